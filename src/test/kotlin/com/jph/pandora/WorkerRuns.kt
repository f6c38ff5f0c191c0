/*
 * Shared helpers for Robolectric tests. Each wait loop polls every 20 ms and idles the main looper
 * in between, because work posted to Robolectric's main thread runs only when the looper is idled.
 * The stub server helpers point the app's base URL at a server on a free port.
 */
package com.jph.pandora

import android.os.Looper
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.test.core.app.ApplicationProvider
import app.net.ApiBaseUrl
import com.firebase.ui.auth.AuthUI
import com.firebase.ui.auth.KickoffActivity
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import pandora.stub.StubServer

/** Creates the worker through the app's worker factory and runs it, keeping the main looper going. */
inline fun <reified W : ListenableWorker> runWorker(): ListenableWorker.Result {
    val app = ApplicationProvider.getApplicationContext<PandoraApplication>()
    // The app's worker factory builds the worker with the same dependencies the app would give it.
    val worker = TestListenableWorkerBuilder<W>(app).setWorkerFactory(app.workerFactory).build()
    val result = worker.startWork()
    while (!result.isDone) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    return result.get()
}

/** A stub server the app's base URL points at; the app is an installed package (its User-Agent). */
fun startStubServer(): StubServer {
    app.net.installedApp()
    // The property is set only after start, so baseUrl includes the chosen port.
    return StubServer().start(0).also { System.setProperty(ApiBaseUrl.PROPERTY, it.baseUrl) }
}

/** A stub server ([startStubServer]) for each test, stopped after it. */
class StubServerRule : org.junit.rules.ExternalResource() {
    lateinit var server: StubServer
        /**
         * Only before() assigns the server; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        private set

    override fun before() {
        server = startStubServer()
    }

    override fun after() = server.stop()
}

/** Signs the local user in through the FirebaseUI stand-in, as the sign-in button does. */
fun signInLocalUser() {
    val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestIdToken("web-client").build()
    val intent = AuthUI.getInstance().createSignInIntentBuilder()
        .setAvailableProviders(listOf(AuthUI.IdpConfig.GoogleBuilder().setSignInOptions(options).build()))
        .build()
    // Creating the activity is enough: the sign-in happens during its creation, and its result is
    // not read.
    Robolectric.buildActivity(KickoffActivity::class.java, intent).create()
}

/** A Play services task's result, waited for on the test's (main) thread. */
fun <T> awaitTask(task: com.google.android.gms.tasks.Task<T>): T {
    while (!task.isComplete) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    // Task.getResult throws if the task failed, so a failed task fails the calling test.
    return task.result
}

/**
 * WorkManager for one test: synchronous, the app's worker factory, constraints unmet (so enqueued
 * work stays enqueued). Without it the app would reach a WorkManager left by an earlier test's app.
 */
fun initTestWorkManager() {
    val app = ApplicationProvider.getApplicationContext<PandoraApplication>()
    val config = androidx.work.Configuration.Builder()
        .setExecutor(androidx.work.testing.SynchronousExecutor())
        .setWorkerFactory(app.workerFactory)
        .build()
    androidx.work.testing.WorkManagerTestInitHelper.initializeTestWorkManager(app, config)
}
