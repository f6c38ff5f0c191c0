/*
 * Launches MainActivity signed out, checks the sign-in button, signs in through the UI and checks
 * that the four tabs appear and the button is gone.
 */
package com.jph.pandora

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun setUp() {
        // Both run before each launch, so the app finds its package setup and this test's own
        // WorkManager in place.
        app.net.installedApp()
        initTestWorkManager()
    }

    @Test
    fun signedOutShowsSignInAndSignedInShowsTheFourTabs() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Sign in with Google").isNotEmpty() }
            compose.onNodeWithText("Sign in with Google").assertIsDisplayed()

            compose.signInThroughFirebaseUi(scenario)

            for (tab in listOf("For You", "Search", "Collections", "Settings")) {
                // The tab's name is the assertion message, so a failure names the missing tab.
                assertTrue(tab, compose.onAllNodesWithText(tab).isNotEmpty())
            }
            compose.onNodeWithText("Sign in with Google").assertDoesNotExist()
        }
    }
}
