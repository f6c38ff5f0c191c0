/*
 * Exposes the collections screen state as a StateFlow merging three sources through
 * CollectionsUiStateCombiner: the local _uiState holding bulk mode and selection, a SQLDelight
 * query flow over the Collection and CollectionItem tables, and preferences.settings. Selection
 * methods change only _uiState; bulk actions launch CollectionsLoadCoroutine in viewModelScope
 * with the current combined state. init and onRefresh both cast the repository to
 * DefaultUserDataRepository, so another implementation throws ClassCastException.
 */
package app.collections.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cash.sqldelight.Query
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.data.DefaultUserDataRepository
import app.collection.UserDataRepository
import app.database.mapper.CollectionQueryMapper
import app.model.BulkItem
import app.model.CollectionId
import app.preferences.PreferencesRepository
import app.segment.driver
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class CollectionsViewModel(
    val userDataRepository: UserDataRepository,
    val preferences: PreferencesRepository
) : ViewModel() {

    /**
     * Starts loading, with no collections, bulk mode off and an empty selection; it is also the
     * value uiState holds before the first combined emission.
     */
    private val _uiState = MutableStateFlow(CollectionsScreenUiState(true, emptyList(), false, emptySet()))
    val uiState: StateFlow<CollectionsScreenUiState>

    init {
        val localDataSource = (userDataRepository as DefaultUserDataRepository).localDataSource
        val collectionQueries = localDataSource.database.collectionQueries
        // CollectionItem too, so a story count follows its items.
        val tables = arrayOf("Collection", "CollectionItem")
        // asFlow emits again whenever either listed table is notified of a change; rows are
        // ordered by pinned_at, then updated_at, both descending.
        val collectionsQuery = (
            Query(
                653909312,
                tables,
                collectionQueries.driver,
                "Collection.sq",
                "select_all_sorted_by_updated",
                "SELECT\n    Collection.id,\n    Collection.title,\n    Collection.pinned_at,\n    Collection.created_at,\n    Collection.updated_at\nFROM\n    Collection\nORDER BY\n    Collection.pinned_at\nDESC,\n    Collection.updated_at\nDESC",
                CollectionQueryMapper(collectionQueries, 8)
            )
        ).asFlow()
        // mapToList runs the query on the local data source's dispatcher and emits the whole list
        // each time.
        val collectionsFlow = collectionsQuery.mapToList(localDataSource.dispatcher)
        // The upstream stays active for 5000 ms after the last subscriber leaves, so a short gap
        // does not restart the query.
        uiState = combine(_uiState, collectionsFlow, preferences.settings, CollectionsUiStateCombiner()).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            _uiState.value
        )
    }

    /**
     * Turning bulk mode off also clears the selection, while turning it on keeps whatever is
     * already selected.
     */
    fun setBulkMode(bulkAction: Boolean) {
        _uiState.update { state ->
            state.copy(
                bulkAction = bulkAction,
                bulkItems = if (bulkAction) state.bulkItems else emptySet()
            )
        }
    }

    fun onBulkActionChange(bulkAction: Boolean) = setBulkMode(bulkAction)

    /** Selects the collection, or deselects it when it is selected. */
    fun onBulkItem(id: CollectionId) {
        // MutableStateFlow.update retries the lambda on a concurrent change, so two quick toggles
        // are both applied.
        _uiState.update { state ->
            val item = BulkItem(id)
            state.copy(bulkItems = if (item in state.bulkItems) state.bulkItems - item else state.bulkItems + item)
        }
    }

    fun onBulkDelete() {
        // uiState.value is the combined state at launch, so later selection changes do not reach
        // this action.
        viewModelScope.launch { CollectionsLoadCoroutine(this@CollectionsViewModel, uiState.value, 0)(this) }
    }

    fun onBulkPin() {
        viewModelScope.launch { CollectionsLoadCoroutine(this@CollectionsViewModel, uiState.value, 1)(this) }
    }

    fun onBulkUnpin() {
        viewModelScope.launch { CollectionsLoadCoroutine(this@CollectionsViewModel, uiState.value, 2)(this) }
    }

    /** Syncs the collections; the list shows loading while it runs. */
    fun onRefresh() {
        val collectionsDataSource = (userDataRepository as DefaultUserDataRepository).collectionsDataSource
        viewModelScope.launch { preferences.whileSyncing { collectionsDataSource.syncCollections() } }
    }
}
