/*
 * Fills in one row of the collection list. It is given the item scope, the index, the composer and
 * the change flags. It takes the Collection2 at that index, checks whether its ChapterId is in the
 * selected set, and builds or reuses two actions. These are an ItemClickAction with variant 0 and
 * an ItemSelectAction, both built around the same Collection2 and delete function. The actions are
 * combined with the scope's modifier and handed to CollectionScreenKt.CollectionItemRow.
 */
package app.collections.ui;

import Sa.Unit;

import app.model.ChapterId;
import app.model.Collection2;

import hb.Function0;
import hb.Function1;

import java.util.List;
import java.util.Set;

import sb.n0_2;

public final class ItemListContent implements hb.g_2 {
    public final boolean $enabled;
    public final List<Collection2> $items;
    public final Function1 $onItemClick;
    public final Function1 $onItemDelete;
    public final Set<ChapterId> $selectedKeys;
    public final n0_2 $coroutineScope;

    public ItemListContent(List items, Set selectedKeys, Function1 onItemClick, Function1 onItemDelete, boolean enabled, n0_2 coroutineScope) {
        this.$items = items;
        this.$selectedKeys = selectedKeys;
        this.$onItemClick = onItemClick;
        this.$onItemDelete = onItemDelete;
        this.$enabled = enabled;
        this.$coroutineScope = coroutineScope;
    }

    @Override
    public final Object d(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        K.e_2 itemState = (K.e_2) scope;
        int index = ((Number) indexArg).intValue();
        k0.r_2 composer = (k0.r_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // dirty adds bits to changed for the scope (4 or 2, only when changed & 6 is 0) and for
        // the index (32 or 16, only when changed & 48 is 0).
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(itemState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // Example: changed = 146 leaves dirty at 146, and 146 & 0x93 is 146, so the second
        // argument is false. With changed = 0 and both checks false, dirty is 18, and 18 & 0x93 is
        // 18, so it is true.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            Collection2 collection2 = (Collection2) this.$items.get(index);
            composer.a0(-872939972);
            ChapterId chapterId = new ChapterId(collection2.id);
            boolean contains = this.$selectedKeys.contains(chapterId);
            y0.r_2 modifier = K.d_2.a(itemState);
            boolean changedClick = composer.f(this.$onItemClick);
            Function1 onProductDelete = this.$onItemDelete;
            boolean changedInstance = changedClick | composer.f(onProductDelete) | composer.f(collection2);
            Object changedValue = composer.M();
            // A new ItemClickAction is built and passed to k0 only when some f result is true or M
            // returned k0.m_2.a; otherwise the earlier one is reused. ItemSelectAction below
            // follows the same rule with its own inputs.
            if (changedInstance || changedValue == k0.m_2.a) {
                changedValue = new ItemClickAction(this.$onItemClick, onProductDelete, collection2, 0);
                composer.k0(changedValue);
            }
            boolean enabled = this.$enabled;
            boolean changedInstance2 = composer.g(enabled) | composer.f(onProductDelete) | composer.f(collection2);
            n0_2 coroutineScope = this.$coroutineScope;
            boolean changedInstance3 = changedInstance2 | composer.f(coroutineScope);
            Object changedValue2 = composer.M();
            if (changedInstance3 || changedValue2 == k0.m_2.a) {
                changedValue2 = new ItemSelectAction(enabled, onProductDelete, collection2, coroutineScope);
                composer.k0(changedValue2);
            }
            CollectionScreenKt.CollectionItemRow(C.r_2.k(modifier, (Function0) changedValue, (Function0) changedValue2), collection2, this.$enabled, contains, composer, 0);
            composer.q(false);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
