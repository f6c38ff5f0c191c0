/*
 * Drives the signed-in app through Settings and Manage account. It checks that signing out and
 * deleting the account each end on the sign-in screen with no Firebase user. Each flow must get
 * past a confirmation dialog before anything happens, and sign-out also waits for the sync work to
 * be cancelled.
 */
package app.account

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.comments.ui.click
import app.feed.ui.signedInApp
import app.feed.ui.waitForText
import com.google.firebase.auth.FirebaseAuth
import com.jph.pandora.StubServerRule
import com.jph.pandora.sync.work.workers.SyncWorker
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Manage account, from the Settings tab: sign out and delete the account, each confirmed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ManageAccountTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val stubServer = StubServerRule()

    @Test
    fun signOutShowsTheSignInScreen() {
        compose.signedInApp {
            compose.click("Settings")
            compose.click("Manage account")
            compose.click("Sign out")
            compose.waitForText("Do you want to sign out of this device?")
            // Once the dialog is up, more than one node reads "Sign out"; taking the last
            // clickable one presses the dialog's button rather than the row that opened it.
            compose.onAllNodes(hasText("Sign out") and hasClickAction()).onLast().performClick()
            compose.waitForText("Sign in with Google")
            assertNull(FirebaseAuth.getInstance().currentUser)
            // Polls for up to 10 seconds until every WorkManager job tagged with the sync worker's
            // tag is CANCELLED; all() is true for an empty list, so having no queued work also
            // satisfies the wait.
            compose.waitUntil(10_000) {
                WorkManager.getInstance(ApplicationProvider.getApplicationContext())
                    .getWorkInfosByTag(SyncWorker.TAG).get().all { it.state == WorkInfo.State.CANCELLED }
            }
        }
    }

    @Test
    fun deleteAccountShowsTheSignInScreen() {
        compose.signedInApp {
            compose.click("Settings")
            compose.click("Manage account")
            compose.click("Delete account")
            compose.waitForText("This cannot be undone.")
            compose.click("Delete")
            compose.waitForText("Sign in with Google")
            assertNull(FirebaseAuth.getInstance().currentUser)
        }
    }
}
