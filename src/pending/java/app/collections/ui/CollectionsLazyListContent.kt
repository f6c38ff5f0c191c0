/*
 * Fills the lazy list for the collections screen: an empty-state item with the add action when
 * nothing is loaded and loading has finished, then one item per collection rendered by
 * ItemListContent. Item keys and content types are derived from the same collections list that
 * sets the count.
 */
package app.collections.ui

import app.model.BulkItem
import app.model.Collection2

class CollectionsLazyListContent(
    val onAddCollection: () -> Unit,
    val onItemClick: (String) -> Unit,
    val onItemLongClick: (String) -> Unit,
    val collections: List<Collection2>,
    val bulkItems: Set<BulkItem>,
    val lazyListState: sb.n0_2,
    val isLoading: Boolean,
    val bulkAction: Boolean
) : (K.l_2) -> Unit {
    override fun invoke(p1: K.l_2) {
        // empty-state item once loading has finished without results
        if (collections.isEmpty() && !isLoading) {
            val emptyContent = CollectionsItemContent(0, onAddCollection)
            K.d_2.c(p1, null, s0.d_2(618940417, emptyContent, true), 3)
        }
        val itemKey = R2.p_2(12)
        val count = collections.size
        val key = K3.I_2(3, itemKey, collections)
        val contentType = CollectionsListContentType(0, collections)
        val itemContent = ItemListContent(
            collections,
            bulkItems,
            onItemClick,
            onItemLongClick,
            bulkAction,
            lazyListState
        )
        // count equals collections.size, so an empty list adds no items after the empty state.
        p1.n(count, key, contentType, s0.d_2(802480018, itemContent, true))
    }
}
