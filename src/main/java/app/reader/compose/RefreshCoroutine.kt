/*
 * A suspend callable taking a coroutine scope, which ignores the scope and reloads whichever
 * segment the view model reports as current.
 */
package app.reader.compose

import kotlinx.coroutines.CoroutineScope

class RefreshCoroutine(
    val viewModel: StoryViewModel,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Reloads the segment that is currently selected
        val currentKey = viewModel.getCurrentSegmentKey()
        viewModel.loadSegment(currentKey)
    }
}
