/*
 * Runs under Robolectric with a shadow for FirebaseAnalytics that appends each logged event name
 * and its string parameters to a shared list. The test composes a screen that tracks itself, then
 * logs two events directly through AnalyticsTracker. It then checks the exact order and contents
 * of what reached Firebase. The shadow stores values as given, so the 100-character cut it expects
 * must happen before logEvent is called.
 */
package analytics

import android.app.Application
import android.os.Bundle
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [AnalyticsTest.RecordingFirebaseAnalytics::class])
class AnalyticsTest {
    /** Firebase Analytics collects nothing under Robolectric; this records what reaches it. */
    @Implements(FirebaseAnalytics::class)
    class RecordingFirebaseAnalytics {
        @Implementation
        fun logEvent(name: String, params: Bundle?) {
            // The !! fails the test if an event arrives without a parameter bundle. Each value is
            // read with getString, so a non-string value would be recorded as null.
            logged += name to params!!.keySet().associateWith { params.getString(it) }
        }
    }

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun eventsLoggedByAScreenReachFirebaseAnalyticsWithTheirParameters() {
        // The shadow appends to the companion's list from any instance, so the list is cleared
        // first so that events from another test in the same process are not carried over.
        logged.clear()
        val tracker = AnalyticsTracker(FirebaseAnalytics.getInstance(ApplicationProvider.getApplicationContext()))

        compose.setContent {
            CompositionLocalProvider(LocalAnalyticsHelper provides tracker) { TrackScreen("Collections") }
        }
        // waitForIdle lets the composition and its effects run, so screen_view is logged before
        // the two direct events.
        compose.waitForIdle()
        tracker.logStoryOpened("story-1")
        tracker.logEvent(AnalyticsEvent("story_shared", listOf(AnalyticsParam("shared_story_id", "s".repeat(120)))))

        assertEquals(
            listOf(
                "screen_view" to mapOf("screen_name" to "Collections"),
                "story_opened" to mapOf("opened_story_id" to "story-1"),
                // Firebase's limit: string values are cut to 100 characters.
                "story_shared" to mapOf("shared_story_id" to "s".repeat(100)),
            ),
            logged,
        )
    }

    companion object {
        val logged = mutableListOf<Pair<String, Map<String, String?>>>()
    }
}
