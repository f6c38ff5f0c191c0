/*
 * Turns each combined emission of collection, items and loading flag into screen state by updating
 * the view model's uiState and emitting it. When it is not just loading, it fetches the stories
 * for the item ids and orders them like the items.
 */
package app.collection2

import app.model.Collection2
import app.model.CommentsError
import app.model.Failure
import app.model.Item
import app.model.Story
import app.model.StoryId
import app.model.Success
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.updateAndGet

internal class LoadCollectionCoroutine(
    private val viewModel: CollectionScreenViewModel
) : suspend (FlowCollector<CollectionScreenUiState>, Collection2?, List<Item>, Boolean) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<CollectionScreenUiState>,
        collection: Collection2?,
        collectionItems: List<Item>,
        justLoading: Boolean
    ) {
        // This only marks loading; the collection, stories and error stay as before.
        if (justLoading) {
            collector.emit(
                viewModel.uiState.updateAndGet { state -> state.copy(isLoading = true) }
            )
        } else {
            collector.emit(
                viewModel.uiState.updateAndGet { state ->
                    state.copy(
                        isLoading = true,
                        collection = collection
                    )
                }
            )

            // Item ids are rewrapped as StoryId with the same value.
            val response = viewModel.storyRepository.fetchItems(
                collectionItems.mapTo(ArrayList()) { item -> StoryId(item.id.value) }
            )

            val stories = mutableListOf<Story>()

            // On failure the error is set, but the earlier stories are kept.
            val newState = when (response) {
                is Failure -> viewModel.uiState.updateAndGet { state ->
                    state.copy(
                        isLoading = false,
                        error = response.value as CommentsError?
                    )
                }

                is Success -> {
                    // The order follows collectionItems and drops ids the response lacks: items
                    // 3,1,2 with stories 2,1 give 1,2.
                    collectionItems.forEach { item ->
                        val story = response.value.find { story ->
                            story.id.value == item.id.value
                        }

                        if (story != null) {
                            stories.add(story)
                        }
                    }

                    // A success clears any earlier error.
                    viewModel.uiState.updateAndGet { state ->
                        state.copy(
                            isLoading = false,
                            error = null,
                            collectionItems = stories
                        )
                    }
                }
            }

            // This is a second emit, so one non-loading run emits twice: loading, then the result.
            collector.emit(newState)
        }
    }
}
