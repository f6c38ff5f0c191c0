/*
 * Drives the Edit profile screen inside the signed-in app that signedInApp launches, with
 * StubServerRule holding the server for the test. It first checks that Reset restores the
 * typed-over name, then saves a new name and a picked avatar. Finally it reads FirebaseAuth's
 * current user to see that both values reached it. The avatar arrives through Robolectric's
 * activity shadow: the test takes the picker intent the screen started and feeds it a result, so
 * no picker UI is involved.
 */
package app.profile.edit

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import app.comments.ui.click
import app.feed.ui.signedInApp
import app.feed.ui.waitForText
import com.google.firebase.auth.FirebaseAuth
import com.jph.pandora.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Edit profile, from the Settings tab: the new name and avatar go to the signed-in user. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class EditProfileTest {

    /**
     * An empty rule sets no content; the activity that hosts the composition is the one
     * signedInApp launches.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val stubServer = StubServerRule()

    @Test
    fun aSavedNameAndAvatarBecomeTheSignedInUsers() {
        compose.signedInApp { scenario ->
            compose.click("Settings")
            compose.click("Edit profile")
            compose.waitForText("Local User")
            // onNode fails when more than one node matches, so this also proves that the name
            // field is the only editable text on the screen.
            val nameField = compose.onNode(hasSetTextAction())
            // Reset puts back the name of the signed-in user.
            nameField.performTextClearance()
            nameField.performTextInput("Someone")
            compose.click("Reset")
            compose.waitForText("Local User")

            nameField.performTextClearance()
            nameField.performTextInput("Nova Reader")
            // Any content Uri will do; it only has to come back unchanged as the user's photoUrl.
            val avatar = Uri.parse("content://media/picked/avatar.png")
            // The avatar's edit button: the one beside the avatar without a label.
            compose.onNode(
                hasClickAction() and hasAnySibling(hasContentDescription("Avatar")) and
                    !hasSetTextAction() and !hasText("Reset") and !hasText("Save"),
            ).performClick()
            scenario.onActivity { activity ->
                val picker = shadowOf(activity).nextStartedActivityForResult
                // The picker must ask for images of any type.
                assertEquals("image/*", picker.intent.type)
                // Delivers the pick as if the user had chosen the file: RESULT_OK, with the Uri as
                // the intent's data.
                shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(avatar))
            }
            compose.click("Save")
            compose.waitForText("DONE")
            // The signed-in user now has the new profile, so there is nothing left to save.
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Save") and isNotEnabled()).fetchSemanticsNodes().isNotEmpty() }
            // Read only after the wait, so the profile update has already reached the signed-in
            // user.
            val user = FirebaseAuth.getInstance().currentUser!!
            assertEquals("Nova Reader", user.displayName)
            assertEquals(avatar, user.photoUrl)
        }
    }
}
