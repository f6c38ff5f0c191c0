/*
 * No-argument click action that calls the stored onClick with the chapter's chapterRef and then
 * returns Sa.A_2.a. The kind field selects a branch, and kind 0 and every other kind make the same
 * call.
 */
package app.story;

import app.model.Chapter;

/**
 * Click handler that passes the chapter's number to the callback.
 */
public final class SubscriptionItemClick implements hb.a_2 {
    public final int kind;
    public final I.r_2 onClick;
    public final Chapter item;

    public SubscriptionItemClick(I.r_2 onClick, Chapter item, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            this.onClick.invoke(this.item.chapterRef);
            return Sa.A_2.a;
        } else {
            this.onClick.invoke(this.item.chapterRef);
            return Sa.A_2.a;
        }
    }
}
