/*
 * A runnable launcher rather than an assertion test. It starts one stub server for the class,
 * launches MainActivity with an optional deep link and optionally signs in through the UI. It then
 * prints the full semantics tree and saves a screenshot, so the app can be inspected outside an
 * emulator.
 */
package com.jph.pandora

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.net.ApiBaseUrl
import java.io.File
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import pandora.stub.StubServer

/**
 * The start command (README, "Start"): `mvn test -Dtest=StartApp`. It starts the stub server,
 * points the app's base URL at it, launches MainActivity as Android would (the launcher intent,
 * or a VIEW intent with -Dpandora.link=<deep link> as its data), signs in through the sign-in
 * screen unless -Dpandora.signIn=false, prints the screen's semantics tree and writes
 * target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        // The native graphics' java.nio lookups are first made here, on the test thread: a JVM
        // that first makes them in a background image decode can abort (JniConstants: "Class not
        // found: java/nio/FloatBuffer"), as the chapter reader's page decodes did.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4))
        val context = app.net.installedApp()
        val intent = Intent(context, MainActivity::class.java)
        // Without the property the intent stays explicit with no action or data, and the app
        // starts at its normal home.
        System.getProperty("pandora.link")?.let { link ->
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(link)
        }
        ActivityScenario.launch<MainActivity>(intent).use { scenario ->
            // The splash lasts until the user data is read: then the sign-in screen (signed out).
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Sign in with Google").isNotEmpty() }
            // Any value other than "false", including an absent property, signs in.
            if (System.getProperty("pandora.signIn") != "false") {
                compose.signInThroughFirebaseUi(scenario)
                // A deep link's screen may have no tab bar, so any node showing non-blank text
                // counts as loaded.
                if (intent.data != null) {
                    compose.waitUntil(10_000) {
                        compose.onAllNodes(SemanticsMatcher("shows text") { node ->
                            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.isNotBlank() }
                        }).fetchSemanticsNodes().isNotEmpty()
                    }
                }
            }
            compose.waitForIdle()
            // An unlimited depth prints the whole tree rather than its top levels.
            println(compose.onRoot().printToString(maxDepth = Int.MAX_VALUE))
            scenario.onActivity { activity ->
                val view = activity.window.decorView
                // The bitmap is sized to the decor view, and view.draw paints the whole window
                // into it.
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                val file = File("target/start.png")
                // PNG is lossless, so the quality value of 100 has no effect; the path is relative
                // to the working directory.
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("Screenshot: ${file.absolutePath}")
            }
        }
    }

    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Starts once per class on a free port; the property is set before the test launches
            // the activity.
            server = StubServer().start(0)
            System.setProperty(ApiBaseUrl.PROPERTY, server.baseUrl)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }
}
