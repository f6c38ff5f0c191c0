/*
 * Builds the collection screen's state by combining the collection, its items and the settings
 * flag, and runs a collection sync on request. Each combined emission goes to
 * LoadCollectionCoroutine, which updates the shared uiState and emits it. The state property then
 * shares the result with the screen.
 */
package app.collection2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.collection.CachedItemRepository
import app.collection.UserDataRepository
import app.data.DefaultUserDataRepository
import app.settings.SettingsStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class CollectionScreenViewModel(
    stateHandle: SavedStateHandle,
    private val userRepository: UserDataRepository,
    val storyRepository: CachedItemRepository,
    val settings: SettingsStore
) : ViewModel() {
    /**
     * This is a required navigation argument; the !! throws if "id" is missing.
     */
    val collectionId: String = stateHandle["id"]!!

    /**
     * It is kept outside the flow, so each load starts from the last values and earlier stories
     * stay shown while loading.
     */
    val uiState: MutableStateFlow<CollectionScreenUiState> = MutableStateFlow(
        CollectionScreenUiState()
    )

    /**
     * The upstream flows stay active for 5 seconds after the last subscriber leaves, then restart
     * with the next one.
     */
    val state: StateFlow<CollectionScreenUiState> = combineTransform(
        userRepository.getCollection(collectionId),
        userRepository.getCollectionItems(collectionId),
        settings.flow,
        LoadCollectionCoroutine(this)
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), CollectionScreenUiState())

    /** Syncs the collections; the page shows loading meanwhile and loads the stories again after. */
    fun onRefresh() {
        // The cast throws ClassCastException unless the repository is a DefaultUserDataRepository.
        val collectionsDataSource = (userRepository as DefaultUserDataRepository).collectionsDataSource
        viewModelScope.launch { settings.whileSyncing { collectionsDataSource.syncCollections() } }
    }
}
