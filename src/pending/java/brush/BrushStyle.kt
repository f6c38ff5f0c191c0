/*
 * Wraps a Brush and an alpha as an AnimationSpec: it hands back the brush as its style and
 * delegates merging and duration to shared helpers.
 */
package brush

import app.compose.screens2.ComposeUtils
import graphics.Brush
import graphics.BrushBase
import graphics.ColorState

data class BrushStyle(
    val value: Brush,
    override val alpha: Float
) : AnimationSpec {

    override fun orElse(block: () -> AnimationSpec): AnimationSpec {
        // Data-class equality compares value and alpha, so only a style equal to unspecified falls
        // back to block.
        if (this != AnimationSpecDefaults.unspecified) {
            return this
        }
        return block()
    }

    override fun merge(other: AnimationSpec): AnimationSpec {
        return ComposeUtils.mergeLength(this, other)
    }

    override fun style(): BrushBase {
        return value
    }

    override fun durationNanos(): Long {
        val unspecifiedIndex = ColorState.unspecifiedIndex
        return ColorState.unspecified
    }
}
