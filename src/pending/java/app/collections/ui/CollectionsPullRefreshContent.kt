/*
 * Wraps the collections list for the pull-to-refresh area. It checks each input through p2 and
 * rebuilds CollectionsLazyListContent only when one differs or p2.M() returns the k0.m_2.a marker,
 * passing the new content to p2.k0. The content then goes to k4.g_2.a with the padding and
 * modifier built here.
 */
package app.collections.ui

import app.model.BulkItem
import app.model.Collection2

class CollectionsPullRefreshContent(
    val onAddCollection: () -> Unit,
    val onItemClick: (String) -> Unit,
    val onItemLongClick: (String) -> Unit,
    val collections: List<Collection2>,
    val bulkItems: Set<BulkItem>,
    val lazyListState: sb.n0_2,
    val isLoading: Boolean,
    val bulkAction: Boolean
) : (I.t_2, k0.r_2, Int) -> Unit {
    override fun invoke(p1: I.t_2, p2: k0.r_2, p3: Int) {
        // e.g. p3 of 16 passes 0 and false to R, so p2.U() runs and no list is built.
        if (p2.R(p3 and 1, (p3 and 0x11) != 16)) {
            val contentPadding = I.c.d(0.0f, 8, 1)
            val modifier = I.C0_2.c_3
            // Kotlin's or on Booleans does not short-circuit, so every input is still passed to p2
            // even after one has already reported a change.
            val changed = p2.h(collections) or
                p2.g(isLoading) or
                p2.f(onAddCollection) or
                p2.h(bulkItems) or
                p2.g(bulkAction) or
                p2.f(onItemClick) or
                p2.f(onItemLongClick) or
                p2.f(lazyListState)
            var content = p2.M()
            // the list content is remembered until one of its inputs changes
            if (changed || content === k0.m_2.a) {
                val listContent = CollectionsLazyListContent(
                    onAddCollection,
                    onItemClick,
                    onItemLongClick,
                    collections,
                    bulkItems,
                    lazyListState,
                    isLoading,
                    bulkAction
                )
                p2.k0(listContent)
                content = listContent
            }
            k4.g_2.a(
                modifier,
                null,
                contentPadding,
                null,
                null,
                null,
                false,
                null,
                content as (K.l_2) -> Unit,
                p2,
                390,
                506
            )
        } else {
            p2.U()
        }
    }
}
