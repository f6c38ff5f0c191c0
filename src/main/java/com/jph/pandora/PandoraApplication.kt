/*
 * Application entry point for the dependency graph. It gives WorkManager the Hilt worker factory
 * and gives Coil's singleton its injected image loader. At startup it turns on StrictMode thread
 * checks for debuggable builds, starts the session observer, turns off WebView debugging and sets
 * the logging properties.
 */
package com.jph.pandora

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.StrictMode
import android.webkit.WebView
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import coil3.ImageLoader
import coil3.SingletonImageLoader
import dagger.Lazy
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import session.SessionObserver

@HiltAndroidApp
class PandoraApplication : Hilt_PandoraApplication(), SingletonImageLoader.Factory, Configuration.Provider {

    @Inject
    lateinit var imageLoader: Lazy<ImageLoader>

    @Inject
    lateinit var sessionObserver: SessionObserver

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * WorkManager is initialised on demand from this (the manifest has no WorkManager
     * initializer), so it creates the workers through the graph's factories.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    /**
     * Going through Lazy defers building the loader until Coil first asks for it.
     */
    override fun newImageLoader(context: Context): ImageLoader =
        imageLoader.get()

    override fun onCreate() {
        super.onCreate()
        // The StrictMode checks are applied only to builds marked debuggable, and violations are
        // only logged.
        if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            StrictMode.setThreadPolicy(
                StrictMode.ThreadPolicy.Builder()
                    .detectAll()
                    .penaltyLog()
                    .build(),
            )
        }

        // Cancels any running observation and starts a new one
        sessionObserver.start()

        WebView.setWebContentsDebuggingEnabled(false)
        System.setProperty("kotlin-logging-to-android-native", "true")
        // Switches off the SLF4J simple logger's output at every level.
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "off")
    }
}
