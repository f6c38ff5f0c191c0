/*
 * Shows an AdMob inline adaptive banner sized from the layout constraints, with a
 * container-coloured surface and the AdView inside one box. The size is remembered per bounds and
 * the view factory per ad unit and size. key then drops the old AndroidView, so a changed unit or
 * size builds and loads a fresh AdView.
 */
package app.ads

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

/**
 * The inline adaptive banner: as wide as the space it is given and at most as tall, over a
 * container-coloured surface. The banner branch of app.ui.lambdas.ComposeLambda is this body as
 * compiled (with AdSize.getInlineAdaptiveBannerAdSize inlined into it).
 */
@Composable
fun InlineAdaptiveBanner(adUnitId: String, modifier: Modifier = Modifier) {
    BoxWithConstraints(modifier) {
        // Dp values are truncated to whole dp; for example, a 360.7dp width gives 360.
        val width = maxWidth.value.toInt()
        val height = maxHeight.value.toInt()
        // The ad size is rebuilt only when the bounds change, so other recompositions keep the view.
        val adSize = remember(maxWidth, maxHeight) { AdSize.getInlineAdaptiveBannerAdSize(width, height) }
        Surface(Modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.surfaceContainer) {}
        // A new ad unit id or a new size makes a new view.
        val createView = remember(adUnitId, adSize) {
            { context: android.content.Context ->
                AdView(context).apply {
                    setAdSize(adSize)
                    this.adUnitId = adUnitId
                    loadAd(AdRequest.Builder().build())
                }
            }
        }
        // AndroidView calls its factory only once, so without key a new factory would be ignored
        // and the old view kept.
        key(adUnitId, adSize) { AndroidView(factory = createView) }
    }
}
