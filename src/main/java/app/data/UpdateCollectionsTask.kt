/*
 * A suspend function of a scope: it takes each selected item's id string and calls setPinned once
 * with the whole list.
 */
package app.data

import app.model.BulkItem
import kotlinx.coroutines.CoroutineScope

/** Mode 0 pins the selected collections, any other mode unpins them. */
class UpdateCollectionsTask(
    private val mode: Int,
    private val dataSource: CollectionsDataSource,
    private val items: Set<BulkItem>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dataSource.setPinned(items.map { it.id.value }, pinned = mode == 0)
    }
}
