/*
 * Signs in through the real sign-in button. Robolectric only records the activity-for-result
 * launch, so the helper builds KickoffActivity from that intent itself and hands its result code
 * and data back to MainActivity, as Android would.
 */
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
 * activity; then waits for the signed-in home.
 */
fun ComposeTestRule.signInThroughFirebaseUi(scenario: ActivityScenario<MainActivity>) {
    onNodeWithText("Sign in with Google").performClick()
    // Lets the click's work finish so the started activity is recorded before it is read.
    waitForIdle()
    scenario.onActivity { activity ->
        val started = shadowOf(activity).nextStartedActivityForResult
        // The result is read right after create(), so KickoffActivity must have set it during
        // creation.
        val kickoff = Robolectric.buildActivity(KickoffActivity::class.java, started.intent).create().get()
        shadowOf(activity).receiveResult(started.intent, shadowOf(kickoff).resultCode, shadowOf(kickoff).resultIntent)
    }
    // The signed-in home: its tabs, or the screen a launch link opened (which has no tab bar).
    waitUntil(10_000) { onAllNodesWithText("Sign in with Google").isEmpty() }
}

/**
 * Returns the matching nodes instead of asserting, so callers can poll isEmpty or isNotEmpty
 * inside waitUntil without an exception on zero matches.
 */
fun ComposeTestRule.onAllNodesWithText(text: String) =
    onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes()
