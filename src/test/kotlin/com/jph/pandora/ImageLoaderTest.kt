/*
 * Checks that Coil's process-wide image loader is the one the application's factory makes, and
 * that it loads a cover served by the stub server. The request runs on a worker thread while the
 * test thread idles Robolectric's main looper, so main-thread work the load posts can run.
 */
package com.jph.pandora

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import coil3.SingletonImageLoader
import coil3.annotation.DelicateCoilApi
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

// Native graphics: Android's image decoder, which the legacy mode lacks.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@OptIn(DelicateCoilApi::class)
class ImageLoaderTest {

    @Test
    fun theGraphsImageLoaderLoadsACoverTheServerServes() {
        val server = startStubServer()
        val app = ApplicationProvider.getApplicationContext<PandoraApplication>()
        // Coil's singleton outlives one test's application: let this application's factory make it.
        SingletonImageLoader.reset()
        val loader = SingletonImageLoader.get(app)
        // assertSame passes only if the singleton and app.imageLoader.get() are the same instance.
        assertSame(app.imageLoader.get(), loader)

        val request = ImageRequest.Builder(app).data("${server.baseUrl}covers/story-1.png").build()
        // execute suspends; with runBlocking on the test thread, nothing would idle the main
        // looper, and main-thread work the load waits on would never run.
        val result = Executors.newSingleThreadExecutor().submit<Any> { runBlocking { loader.execute(request) } }
        // The loop idles the main looper every 20 ms until the load finishes.
        while (!result.isDone) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The server is stopped before the assertion, so a failing check does not leave it
        // running.
        server.stop()
        // The result's text is the failure message, so a failed load shows what came back.
        assertTrue(result.get().toString(), result.get() is SuccessResult)
    }
}
