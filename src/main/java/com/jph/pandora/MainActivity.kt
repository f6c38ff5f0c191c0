/*
 * Runs the app's Compose UI behind a splash screen, keeping an AppState that starts from local
 * defaults (dark mode read from the configuration, a default User and AppConfig) and is replaced
 * by each value the MainViewModel's uiState emits. The splash stays up for as long as the view
 * model asks. The content collects the current time zone from the injected monitor and hands it to
 * every screen below PandoraApp, together with the user, config, analytics helper and an ad
 * controller. A separate effect runs ad consent and ad start for the current ad config.
 */
package com.jph.pandora

import analytics.AnalyticsHelper
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import analytics.LocalAnalyticsHelper
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ads.AdControllerProvider
import app.ads.ConsentAdController
import app.startup.ads.startAdsWithConsent
import app.ui.LocalAppConfig
import app.ui.LocalCurrentUser
import app.ui.LocalTimeZone
import kotlinx.datetime.TimeZone
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import app.ui2.AppState
import app.MainViewModel
import app.ads.AdSession
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.model.AppConfig
import app.model.User
import monitor.TimeZoneMonitor
import ui.PandoraApp
import ui.isDarkMode

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var adsManager: AdSession

    @Inject
    lateinit var timeZoneMonitor: TimeZoneMonitor

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    private val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen must be installed before super.onCreate so that the splash theme is in
        // place for the first frame.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        val configuration = resources.configuration
        var themeSettings = isDarkMode(configuration)
        val demoSettings = User()
        // Held in Compose state, so each assignment from the collector below recomposes every part
        // of the content that reads appState.
        var appState by mutableStateOf(
            AppState(themeSettings, false, true, demoSettings, true, AppConfig()),
        )

        // lifecycleScope is cancelled when the activity is destroyed, which ends this collection
        // with it.
        lifecycleScope.launch {
            viewModel.uiState.collect { appState = it }
        }

        // The splash stays visible until this returns false.
        splashScreen.setKeepOnScreenCondition { viewModel.shouldKeepSplashScreen() }

        setContent {
            // Until the monitor emits, the system default zone is used.
            val timeZone by timeZoneMonitor.currentTimeZone
                .collectAsStateWithLifecycle(TimeZone.currentSystemDefault())
            // What the screens read by default: the user, the time zone, the app config, the
            // analytics helper and the ad controller over the activity's ads session.
            CompositionLocalProvider(
                LocalCurrentUser provides appState.user,
                LocalTimeZone provides timeZone,
                LocalAppConfig provides appState.config,
                LocalAnalyticsHelper provides analyticsHelper,
                AdControllerProvider.defaultController provides ConsentAdController(this, adsManager),
            ) {
                PandoraApp(appState)
            }
            // Consent, then the ads start, whenever the config's ad settings change.
            LaunchedEffect(appState.config.adConfig) {
                // LaunchedEffect cancels the previous run and starts a new one when the key
                // changes, so an unchanged ad config does not restart consent on recomposition.
                startAdsWithConsent(this@MainActivity, adsManager, appState.config.adConfig)
            }
        }
    }
}
