/*
 * Runs one bulk action over a selection snapshot and then leaves bulk mode. invoke takes the
 * collections data source from the view model's repository, which must be a
 * DefaultUserDataRepository or the cast throws ClassCastException, and runs the task for kind on
 * that source's dispatcher through withContext. CollectionsViewModel launches it with kind 0, 1 or
 * 2; kind 2 falls to the else branch and mode 1.
 */
package app.collections.ui

import app.data.DefaultUserDataRepository
import app.data.DeleteCollectionsTask
import app.data.UpdateCollectionsTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Applies a bulk action to the selected items (kind 0 uses [DeleteCollectionsTask],
 * kinds 1 and other use [UpdateCollectionsTask] with mode 0 and 1) and then leaves bulk mode.
 */
class CollectionsLoadCoroutine(
    val viewModel: CollectionsViewModel,
    val uiState: CollectionsScreenUiState,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val repository = viewModel.userDataRepository
        val bulkItems = uiState.bulkItems
        val collectionsDataSource = (repository as DefaultUserDataRepository).collectionsDataSource
        when (kind) {
            0 -> withContext(
                collectionsDataSource.dispatcher,
                DeleteCollectionsTask(bulkItems, collectionsDataSource)
            )

            1 -> withContext(
                collectionsDataSource.dispatcher,
                UpdateCollectionsTask(0, collectionsDataSource, bulkItems)
            )

            else -> withContext(
                collectionsDataSource.dispatcher,
                UpdateCollectionsTask(1, collectionsDataSource, bulkItems)
            )
        }
        // Reached only after the task returns; an exception from withContext skips it, leaving
        // bulk mode and the selection in place.
        viewModel.setBulkMode(false)
    }
}
