/*
 * A suspend function of a scope that takes the id strings of the selected items and hands them to
 * deleteCollections in one call.
 */
package app.data

import app.model.BulkItem
import kotlinx.coroutines.CoroutineScope

/** Deletes the selected collections (run on the data source's dispatcher). */
class DeleteCollectionsTask(
    private val items: Set<BulkItem>,
    private val dataSource: CollectionsDataSource,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dataSource.deleteCollections(items.map { it.id.value })
    }
}
