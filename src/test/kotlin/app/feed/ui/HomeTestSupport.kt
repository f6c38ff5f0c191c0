package app.feed.ui

import android.content.Intent
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.firebase.ui.auth.KickoffActivity
import com.jph.pandora.MainActivity
import com.jph.pandora.initTestWorkManager
import app.net.installedApp
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

fun ComposeTestRule.waitForText(text: String) {
    try {
        waitUntil(10_000) { onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: Throwable) {
        println(onRoot().printToString(Int.MAX_VALUE))
        throw e
    }
}

/**
 * Starts MainActivity (with [intent], else the launcher's) as an installed app with a fresh
 * WorkManager, signs in through the sign-in screen and runs [block] on the signed-in app.
 */
fun ComposeTestRule.signedInApp(intent: Intent? = null, block: (ActivityScenario<MainActivity>) -> Unit) {
    installedApp()
    initTestWorkManager()
    val launch = intent ?: Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
    ActivityScenario.launch<MainActivity>(launch).use { scenario ->
        waitForText("Sign in with Google")
        onNodeWithText("Sign in with Google").performClick()
        waitForIdle()
        scenario.onActivity { activity ->
            val started = shadowOf(activity).nextStartedActivityForResult
            val kickoff = Robolectric.buildActivity(KickoffActivity::class.java, started.intent).create().get()
            shadowOf(activity).receiveResult(started.intent, shadowOf(kickoff).resultCode, shadowOf(kickoff).resultIntent)
        }
        block(scenario)
    }
}
