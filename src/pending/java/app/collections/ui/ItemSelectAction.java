/*
 * When invoked with no arguments, it builds a ChapterId from the stored item's id and passes it to
 * one of two receivers, chosen by enabled.
 */
package app.collections.ui;

import Sa.Unit;

import app.model.ChapterId;
import app.model.Collection2;

import hb.Function0;
import hb.Function1;

import sb.n0_2;

public final class ItemSelectAction implements Function0 {
    public final boolean enabled;
    public final Function1 onItemDelete;
    public final Collection2 item;
    public final n0_2 coroutineScope;

    public ItemSelectAction(boolean enabled, Function1 onItemDelete, Collection2 item, n0_2 coroutineScope) {
        this.enabled = enabled;
        this.onItemDelete = onItemDelete;
        this.item = item;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        String id = this.item.id;
        // True sends the ChapterId to onItemDelete and false sends it to coroutineScope's invoke,
        // so exactly one receiver is called per invocation.
        if (this.enabled) {
            ChapterId chapterId = new ChapterId(id);
            this.onItemDelete.invoke(chapterId);
        } else {
            ChapterId chapterId = new ChapterId(id);
            this.coroutineScope.invoke(chapterId);
        }
        return Unit.INSTANCE;
    }
}
