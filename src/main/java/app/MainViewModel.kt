/*
 * Merges the stored user data and the client config into one UI state, then maps it with the
 * system dark mode into the AppState the activity renders. appConfig emits the default AppConfig
 * first and the synced one after, so combine can emit as soon as the user data arrives. state
 * starts as Loading and is shared while subscribed plus five seconds. SuccessState turns UserData
 * into the answers AppState needs, and shouldKeepSplashScreen reads the current state
 * synchronously.
 */
package app

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.collection.UserDataRepository
import app.model.AppConfig
import app.model.DarkThemeConfig
import app.model.Success
import app.model.User
import app.model.UserData
import app.ui2.AppState
import app.ui2.LoadingState
import app.ui2.UiState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import ui.isDarkMode

/**
 * The app's top-level state: Loading until the user data is first read, then the user's theme
 * choices, the signed-in user (none while signed out) and the app config (cached from the server).
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    userDataRepository: UserDataRepository,
    @ApplicationContext private val context: Context,
) : ViewModel() {

    /** The app config: the default until the cached (or, the first time, fetched) one is read. */
    private val appConfig: Flow<AppConfig> = flow {
        // A failed sync emits nothing more, so the default config from onStart stays in the state.
        val result = userDataRepository.sync(false)
        if (result is Success) emit(result.value)
    }.onStart { emit(AppConfig()) }

    /**
     * combine waits for one value from each flow; because appConfig starts with its default, only
     * the first user data read gates the change away from Loading.
     */
    private val state: StateFlow<UiState> = combine(userDataRepository.stream, appConfig) { userData, config ->
        SuccessState(userData, config)
    }
        .stateIn(
            scope = viewModelScope,
            initialValue = LoadingState.INSTANCE,
            started = SharingStarted.WhileSubscribed(5_000),
        )

    /**
     * Each state combined with the system's dark mode, which is read again for every state and
     * every new collector (a configuration change recreates the activity that collects).
     */
    val uiState: Flow<AppState> = state.map { uiState ->
        val systemDark = isDarkMode(context.resources.configuration)
        // The arguments are positional: dark theme, high contrast, dynamic colour turned off, the
        // user (a blank User while signed out), signed in, and the config.
        AppState(
            uiState.passThrough(systemDark),
            uiState.isError(),
            uiState.isEmpty(),
            uiState.createDefaults(),
            uiState.isReady(),
            uiState.newInitialState(),
        )
    }

    /** The splash stays while the user data hasn't been read. */
    fun shouldKeepSplashScreen(): Boolean = state.value.isLoading()
}

/**
 * The state once the user data is read: the theme follows the user's choices, and the app is
 * signed in while a user is stored.
 */
private class SuccessState(val userData: UserData, val config: AppConfig) : UiState {

    /**
     * Example: with FOLLOW_SYSTEM and the system in dark mode, p is true and so is the result;
     * LIGHT and DARK ignore p.
     */
    override fun passThrough(p: Boolean): Boolean = when (userData.darkThemeConfig) {
        DarkThemeConfig.FOLLOW_SYSTEM -> p
        DarkThemeConfig.LIGHT -> false
        DarkThemeConfig.DARK -> true
    }

    override fun isError(): Boolean = userData.useHighContrast

    override fun isEmpty(): Boolean = !userData.useDynamicColor

    override fun createDefaults(): User = userData.user ?: User()

    override fun isReady(): Boolean = userData.user != null

    override fun newInitialState(): AppConfig = config

    override fun isLoading(): Boolean = false
}
