/*
 * Hosts InlineAdaptiveBanner in a fixed 320 by 100 dp box and inspects the AdView it places in the
 * activity's view tree. The test checks that the view carries the given unit id and takes the
 * box's size. It also checks that changing the unit id through Compose state yields a view of the
 * new unit.
 */
package app.ads

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.unit.dp
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InlineAdaptiveBannerTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun theBannerIsAnAdViewOfItsUnitSizedToTheSpaceGiven() {
        var unit by mutableStateOf("banner-unit")
        compose.setContent {
            Box(Modifier.size(320.dp, 100.dp)) { InlineAdaptiveBanner(unit) }
        }
        compose.waitForIdle()

        val adView = findAdView(compose.activity.window.decorView)!!
        assertEquals("banner-unit", adView.adUnitId)
        assertEquals(320, adView.adSize.width)
        // AdSize is measured in dp, so the sizes match the box's dp values rather than pixels.
        assertEquals(100, adView.adSize.height)

        // A new unit id makes a new view of that unit.
        unit = "other-unit"
        compose.waitForIdle()
        assertEquals("other-unit", findAdView(compose.activity.window.decorView)!!.adUnitId)
    }

    /**
     * Searches depth-first from the given view and returns the first AdView found, or null when
     * the tree holds none.
     */
    private fun findAdView(view: View): AdView? = when (view) {
        is AdView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findAdView(view.getChildAt(it)) }
        else -> null
    }
}
