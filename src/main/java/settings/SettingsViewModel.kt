/*
 * Exposes the stored user data as a StateFlow for the settings screen, and forwards each
 * preference change to the sync manager on the view model's scope. The flow is shared while it has
 * subscribers and is kept for five seconds after the last collector leaves, so a quick
 * configuration change does not restart the upstream read. Each update is launched without waiting
 * for its result; the result reaches the screen only through the repository stream.
 */
package settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.collection.SyncManager
import app.model.AppTheme
import app.model.UserData
import app.collection.UserDataRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The settings tab: the stored theme choices, read from the user preferences and changed through
 * the sync manager's preference writes (which store them and log the change). The whole app reads
 * the same preferences, so it follows a change at once.
 */
@HiltViewModel
class SettingsViewModel @Inject constructor(
    userDataRepository: UserDataRepository,
    private val syncManager: SyncManager,
) : ViewModel() {
    /** Null until the preferences are read. */
    val uiState: StateFlow<UserData?> = userDataRepository.stream
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /**
     * Launched in viewModelScope, so a write still pending when the view model is cleared is
     * cancelled with it.
     */
    fun updateTheme(theme: AppTheme) {
        viewModelScope.launch { syncManager.updateTheme(theme) }
    }

    fun updateDynamicColorPreference(useDynamicColor: Boolean) {
        viewModelScope.launch { syncManager.updateDynamicColorPreference(useDynamicColor) }
    }

    fun updateHighContrastPreference(useHighContrast: Boolean) {
        viewModelScope.launch { syncManager.updateHighContrastPreference(useHighContrast) }
    }
}
