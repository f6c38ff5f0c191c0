/*
 * Checks that ColorState takes its start colour from the palette of a cover image served by the
 * stub server. The load runs on an IO coroutine while the test thread keeps idling the main
 * looper, because the image loader also needs main-thread work. The test then compares the
 * resulting colour, channel by channel, with the stub's single-colour cover.
 */
package app.compose.screens

import android.os.Looper
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.test.core.app.ApplicationProvider
import com.jph.pandora.PandoraApplication
import com.jph.pandora.startStubServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CoverColorsTest {

    @Test
    fun theColoursFollowTheCoversPaletteLoadedThroughTheAppsImageLoader() {
        val server = startStubServer()
        try {
            val context = ApplicationProvider.getApplicationContext<PandoraApplication>()
            val state = ColorState(context, Color.Gray.value.toLong(), Color.White.value.toLong()) { true }
            // The image loader works on the main thread too: it keeps running while the load waits.
            val load = CoroutineScope(Dispatchers.IO).async { state.updateColors(server.baseUrl + "covers/s2.png") }
            // Each pass runs the main looper's queued tasks, then sleeps briefly so the IO
            // coroutine can move on; await below only rethrows a failure once the load has
            // finished.
            while (!load.isCompleted) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            runBlocking { load.await() }
            // The stub's cover is one colour, taken from its path (a green here).
            val cover = "/covers/s2.png".hashCode() and 0x7F7F7F or 0x404040
            val found = state.startColorState.value.toArgb()
            for (shift in listOf(16, 8, 0)) {
                // toArgb packs alpha, red, green and blue, so shifts 16, 8 and 0 pick red, green
                // and blue; each may differ from the cover's by at most 8 of 255.
                assertTrue(abs((found shr shift and 0xFF) - (cover shr shift and 0xFF)) <= 8)
            }
        } finally {
            server.stop()
        }
    }
}
