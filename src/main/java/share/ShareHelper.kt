/*
 * Logs a share event, builds a localized share text from the story's segment type, title and link,
 * and starts the system chooser with it. The composition local has no default value, so reading it
 * with no provider above throws.
 */
package share

import analytics.AnalyticsEvent
import analytics.AnalyticsHelper
import analytics.AnalyticsParam
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.staticCompositionLocalOf
import app.model.SegmentType
import app.model.Story
import com.jph.pandora.R

/** Shares a story through the system's share sheet. */
class ShareHelper(
    private val analytics: AnalyticsHelper,
) {
    /**
     * Logs story_shared, then sends the story's title and link as plain text; the text invites to
     * watch an episodic story and to read a chaptered one.
     */
    fun shareStory(context: Context, story: Story) {
        // The event is logged before the chooser opens, so it counts every share the user starts,
        // including ones they cancel in the chooser.
        analytics.logEvent(AnalyticsEvent("story_shared", listOf(AnalyticsParam("shared_story_id", story.id.value))))
        // The when has no else, so any new SegmentType value needs its own share string here
        // before the code compiles.
        val text = when (story.segmentType) {
            SegmentType.EPISODE -> context.getString(R.string.share_story_watch, story.title, story.shareUrl)
            SegmentType.CHAPTER -> context.getString(R.string.share_story_read, story.title, story.shareUrl)
        }
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        // createChooser always shows the picker under the share title instead of going straight to
        // a default app.
        context.startActivity(Intent.createChooser(send, context.getString(R.string.share)))
    }
}

/** The share helper of the screens, provided by the navigation host. */
val LocalShareHelper = staticCompositionLocalOf<ShareHelper> { error("No ShareHelper provided") }
