package com.jph.pandora

import analytics.AppSettings
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import app.ui2.AppState
import app.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import entry.AppEntry
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.model.AppConfig
import model.DemoSettings
import state.SessionState
import ui.PandoraApp
import ui.isDarkMode

@AndroidEntryPoint
class MainActivity : ComponentActivity() {

    @Inject
    lateinit var entryPoint: AppEntry

    @Inject
    lateinit var sessionState: SessionState

    @Inject
    lateinit var appSettings: AppSettings

    private val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen has to be installed before super.onCreate so it attaches to the
        // starting window.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        val configuration = resources.configuration
        var themeSettings = isDarkMode(configuration)
        val demoSettings = DemoSettings()
        // This placeholder is shown only until the view model first emits; every emitted state
        // then replaces it as a whole.
        var appState by mutableStateOf(
            AppState(themeSettings, false, true, demoSettings, true, AppConfig()),
        )

        // Collection runs in lifecycleScope, so it stops when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.uiState.collect { appState = it }
        }

        // The splash stays visible for as long as this returns true.
        splashScreen.setKeepOnScreenCondition { viewModel.shouldKeepSplashScreen() }

        setContent {
            PandoraApp(appState)
        }
    }
}
