/*
 * Runs one suspending operation on a StoryViewModel, picked by the case index fixed at
 * construction. Case 0 saves a story view and cases 1 and any unmatched index reload story state,
 * all returning Unit. Cases 2 and 3 fetch items by story id and return what was fetched.
 */
package app.story

class SuspendAction(
    private val viewModel: StoryViewModel,
    private val caseIndex: Int,
) {
    suspend fun run(): Any? {
        return when (caseIndex) {
            // Records the story view (the viewed-story row, then sync).
            0 -> {
                viewModel.userDataRepository.saveStoryView(viewModel.storyId)
                Unit
            }
            1 -> {
                viewModel.loadStoryState()
                Unit
            }
            2 -> viewModel.segmentStore.fetchItem(viewModel.storyId)
            3 -> viewModel.storyRepository.fetchItems(viewModel.storyId)
            else -> {
                viewModel.loadStoryState()
                Unit
            }
        }
    }
}
