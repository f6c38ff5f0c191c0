package com.jph.pandora

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.firebase.ui.auth.KickoffActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Signs in the way a user does: the sign-in screen's button starts FirebaseUI (its stand-in's
 * KickoffActivity, which Robolectric doesn't start by itself), whose result goes back to the
 * activity; then waits for [until] (the home scaffold's Collections tab by default).
 */
fun ComposeTestRule.signInThroughFirebaseUi(scenario: ActivityScenario<MainActivity>, until: String = "Collections") {
    onNodeWithText("Sign in with Google").performClick()
    waitForIdle()
    scenario.onActivity { activity ->
        val started = shadowOf(activity).nextStartedActivityForResult
        val kickoff = Robolectric.buildActivity(KickoffActivity::class.java, started.intent).create().get()
        shadowOf(activity).receiveResult(started.intent, shadowOf(kickoff).resultCode, shadowOf(kickoff).resultIntent)
    }
    waitUntil(10_000) { onAllNodesWithText(until).isNotEmpty() }
}

fun ComposeTestRule.onAllNodesWithText(text: String) =
    onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes()
