package app.feed.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.jph.pandora.MainActivity
import com.jph.pandora.startStubServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pandora.stub.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class HomeNavigationTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun tappingAForYouStoryOpensIt() {
        compose.signedInApp {
            compose.waitForText("Harbor of Stars")
            compose.onAllNodes(hasText("Harbor of Stars")).onFirst().performClick()
            compose.waitForText("Two rival cartographers")
        }
    }

    @Test
    fun aStoryLinkGivenToMainActivityOpensTheStory() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("story://s2"), context, MainActivity::class.java)
        compose.signedInApp(intent) {
            compose.waitForText("Two rival cartographers")
        }
    }

    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = startStubServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }
}
