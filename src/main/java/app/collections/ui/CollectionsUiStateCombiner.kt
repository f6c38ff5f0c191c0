/*
 * A suspend function object that copies the screen state with the new collections and with the
 * flag as isLoading, leaving every other field as it was.
 */
package app.collections.ui

import app.model.Collection

/**
 * The combine of the screen state, the collections and the sync flag: the collections and
 * loading replaced, the bulk selection kept. StateCopyCoroutine.java is this body as compiled.
 */
class CollectionsUiStateCombiner : suspend (CollectionsScreenUiState, List<Collection>, Boolean) -> CollectionsScreenUiState {
    override suspend fun invoke(
        state: CollectionsScreenUiState,
        items: List<Collection>,
        flag: Boolean,
    ): CollectionsScreenUiState = state.copy(isLoading = flag, collections = items)
}
