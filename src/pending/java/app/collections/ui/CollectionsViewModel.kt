package app.collections.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.DefaultUserDataRepository
import app.data.QueryFlows
import app.collection.UserDataRepository
import app.database.mapper.CollectionQueryMapper
import app.preferences.PreferencesRepository
import kotlinx.coroutines.flow.Flow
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
     * Starts as loading with no collections, so no empty-state item shows before the first query
     * result.
     */
    private val _uiState = MutableStateFlow(CollectionsScreenUiState(true, emptyList(), false, emptySet()))
    val uiState: StateFlow<CollectionsScreenUiState>

    init {
        val localDataSource = (userDataRepository as DefaultUserDataRepository).localDataSource
        val collectionQueries = localDataSource.database.collectionQueries
        val tables = arrayOf("Collection")
        // Pinned collections come first by pin time. In SQLite, NULL pinned_at sorts last under
        // DESC, and ties fall back to newest update.
        val collectionsQuery = QueryFlows.asFlow(
            V3.c(
                653909312,
                tables,
                collectionQueries.driver,
                "Collection.sq",
                "select_all_sorted_by_updated",
                "SELECT\n    Collection.id,\n    Collection.title,\n    Collection.pinned_at,\n    Collection.created_at,\n    Collection.updated_at\nFROM\n    Collection\nORDER BY\n    Collection.pinned_at\nDESC,\n    Collection.updated_at\nDESC",
                CollectionQueryMapper(8)
            )
        )
        val collectionsFlow = X3.d_2(collectionsQuery, localDataSource.dispatcher, 0)
        val flows = arrayOf<Flow<*>>(_uiState, collectionsFlow, preferences.settings)
        uiState = g0.H_2(flows, CollectionsUiStateCombiner(4, null)).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            _uiState.value
        )
    }

    fun setBulkMode(bulkAction: Boolean) {
        // Turning bulk mode on keeps the current selection, and turning it off clears it.
        _uiState.update { state ->
            state.copy(
                bulkAction = bulkAction,
                bulkItems = if (bulkAction) state.bulkItems else emptySet()
            )
        }
    }
}
