/*
 * Builds the content of one chapter row in a lazy list. It takes the chapter at the given index,
 * looks up its progress in itemStates, and draws ChapterRow when kind is 0 or ChapterRowAlt
 * otherwise. Each branch folds item and index into the changed bits, asks R whether to run, then
 * builds or reuses a progress getter and a SubscriptionItemClick through M and k0. The list and
 * map are only read.
 */
package app.story;

import app.chapters.ViewModelResolver;
import app.model.Chapter;
import app.model.ChapterNumber;
import app.model.ChapterProgress;

import java.util.List;
import java.util.Map;

/**
 * Lazy list item content for a chapter row; kind 0 and kind 1 draw
 * different row composables.
 */
public final class SubscriptionItemLambda implements hb.g_2 {
    public final int kind;
    public final List<Chapter> items;
    /**
     * The map is keyed by chapterRef, and a chapter with no entry gets a null progress getter.
     */
    public final Map<ChapterNumber, ChapterProgress> itemStates;
    public final I.r_2 onClick;

    public SubscriptionItemLambda(List<Chapter> items,
                                  Map<ChapterNumber, ChapterProgress> itemStates,
                                  I.r_2 onClick,
                                  int kind) {
        this.kind = kind;
        this.items = items;
        this.itemStates = itemStates;
        this.onClick = onClick;
    }

    @Override
    public final Object d(Object item, Object index, Object composer, Object changed) {
        // Any nonzero kind takes this branch, not only 1.
        if (this.kind != 0) {
            K.e_2 itemState = (K.e_2) item;
            int itemIndex = ((Number) index).intValue();
            k0.r_2 c = (k0.r_2) composer;
            int bits = ((Number) changed).intValue();
            int flags = bits;
            // These bit fields are filled only when the caller left them zero. f(itemState) adds 4
            // or 2, and d(itemIndex) adds 32 or 16, so changed 0 with both calls false gives 2 |
            // 16 = 18.
            if ((bits & 6) == 0) {
                flags = bits | (c.f(itemState) ? 4 : 2);
            }

            if ((bits & 48) == 0) {
                flags |= c.d(itemIndex) ? 32 : 16;
            }

            // 147 masks bits 0, 1, 4 and 7. R's second argument is false only when bits 1, 4 and 7
            // are set and bit 0 is clear, as with 146 or 150. It is true for 18 or 147.
            if (c.R(flags & 1, (flags & 147) != 146)) {
                // itemIndex is used directly as a list index, so it must lie within 0 to
                // items.size() - 1, or get throws.
                Chapter chapter = this.items.get(itemIndex);
                c.a0(-1118954788);
                // hasProgress comes from containsKey and progress from get, so a key mapped to
                // null gives hasProgress true but no getter.
                boolean hasProgress = this.itemStates.containsKey(chapter.chapterRef);
                ChapterProgress progress = this.itemStates.get(chapter.chapterRef);
                nb.f_2 progressRef;
                if (progress == null) {
                    c.a0(-1118778307);
                    c.q(false);
                    progressRef = null;
                } else {
                    c.a0(-1118778306);
                    // The getter reads a new ChapterProgress holding a copy of progress.value, not
                    // the map entry itself.
                    Object progressValue = new ChapterProgress(progress.value);
                    K.p_2 propertyRef = new K.p_2(
                            0,
                            7,
                            ChapterProgress.class,
                            progressValue,
                            "value",
                            "getValue()F"
                    );
                    // The adapter is rebuilt and stored with k0 only when h reports propertyRef as
                    // changed or M returns k0.m_2.a. Otherwise the object from M is reused.
                    boolean invalidateProgressRef = c.h(propertyRef);
                    Object progressRef2 = c.M();
                    if (invalidateProgressRef || progressRef2 == k0.m_2.a) {
                        progressRef2 = new FunctionReferenceAdapter(0, propertyRef, nb.m_2.class, "get", "get()Ljava/lang/Object;", 0, 1);
                        c.k0(progressRef2);
                    }

                    progressRef = (nb.f_2) progressRef2;
                    c.q(false);
                }

                // The non-short-circuit | runs both f calls every time. The click action is
                // rebuilt when either call reports a change.
                boolean shouldInvalidate = c.f(this.onClick) | c.f(chapter);
                Object action = c.M();
                if (shouldInvalidate || action == k0.m_2.a) {
                    action = new SubscriptionItemClick(this.onClick, chapter, 1);
                    c.k0(action);
                }

                ViewModelResolver.ChapterRowAlt(null, chapter, hasProgress, (hb.a_2) action, (hb.a_2) progressRef, c, 0);
                c.q(false);
            } else {
                c.U();
            }

            return Sa.A_2.a;
        } else {
            K.e_2 itemState = (K.e_2) item;
            int itemIndex = ((Number) index).intValue();
            k0.r_2 c = (k0.r_2) composer;
            int bits = ((Number) changed).intValue();
            int flags = bits;
            if ((bits & 6) == 0) {
                flags = bits | (c.f(itemState) ? 4 : 2);
            }

            if ((bits & 48) == 0) {
                flags |= c.d(itemIndex) ? 32 : 16;
            }

            if (c.R(flags & 1, (flags & 147) != 146)) {
                Chapter chapter = this.items.get(itemIndex);
                c.a0(-158501942);
                boolean hasProgress = this.itemStates.containsKey(chapter.chapterRef);
                ChapterProgress progress = this.itemStates.get(chapter.chapterRef);
                nb.f_2 progressRef;
                if (progress == null) {
                    c.a0(-158325461);
                    c.q(false);
                    progressRef = null;
                } else {
                    c.a0(-158325460);
                    Object progressValue = new ChapterProgress(progress.value);
                    K.p_2 propertyRef = new K.p_2(
                            0,
                            6,
                            ChapterProgress.class,
                            progressValue,
                            "value",
                            "getValue()F"
                    );
                    boolean invalidateProgressRef = c.h(propertyRef);
                    Object progressRef2 = c.M();
                    if (invalidateProgressRef || progressRef2 == k0.m_2.a) {
                        progressRef2 = new C.V_2(0, propertyRef, nb.m_2.class, "get", "get()Ljava/lang/Object;", 0, 28);
                        c.k0(progressRef2);
                    }

                    progressRef = (nb.f_2) progressRef2;
                    c.q(false);
                }

                boolean shouldInvalidate = c.f(this.onClick) | c.f(chapter);
                Object action = c.M();
                if (shouldInvalidate || action == k0.m_2.a) {
                    action = new SubscriptionItemClick(this.onClick, chapter, 0);
                    c.k0(action);
                }

                // This branch differs from the other only in its a0 keys, the K.p_2 argument 6,
                // the C.V_2 adapter, click kind 0 and drawing ChapterRow.
                ViewModelResolver.ChapterRow(null, chapter, hasProgress, (hb.a_2) action, (hb.a_2) progressRef, c, 0);
                c.q(false);
            } else {
                c.U();
            }

            return Sa.A_2.a;
        }
    }
}
