package app.story

import app.collection.SubscriptionRepository

/**
 * caseIndex picks the suspending call; any index outside 0..3 reloads the story, as index 1 does.
 */
class SuspendAction(
    private val viewModel: StoryViewModel,
    private val caseIndex: Int,
) {
    suspend fun run(): Any? {
        return when (caseIndex) {
            // userDataRepository must be a SubscriptionRepository, or the cast throws.
            0 -> {
                (viewModel.userDataRepository as SubscriptionRepository).writeRepository.updateStory(viewModel.storyId)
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
