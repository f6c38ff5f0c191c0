/*
 * Turns an image's palette into a two-colour pair held as Compose state. findSwatchColor loads the
 * palette for a URL, orders swatches with SwatchComparator and keeps the first that passes
 * isColorValid. The pair is the swatch colour plus its body text colour made opaque. updateColors
 * stores that pair, or the defaults when nothing fits, in the two states. Colours travel as Long
 * values holding Color's packed ULong.
 */
package app.compose.screens

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.palette.graphics.Palette
import app.palette.IdFormatter
import java.util.Collections

class ColorState(
    val context: Context,
    val defaultStartColor: Long,
    val defaultEndColor: Long,
    val isColorValid: (Color) -> Boolean
) {
    /**
     * Both states hold the defaults until updateColors first assigns them.
     */
    val startColorState = mutableStateOf(Color(defaultStartColor.toULong()))
    val endColorState = mutableStateOf(Color(defaultEndColor.toULong()))

    suspend fun findSwatchColor(url: String): ColorPair? {
        val response = IdFormatter.loadPalette(context, url)
        // A palette that cannot be loaded yields null, which updateColors treats like having no
        // valid swatch.
        val swatches: List<Palette.Swatch> = response?.let { Collections.unmodifiableList(it.swatches) } ?: return null
        val sorted = swatches.sortedWith(SwatchComparator())
        // The comparator's order decides which valid swatch wins; the result is null when no
        // swatch passes isColorValid.
        val swatch = sorted
            .firstOrNull {
                val rgb = Color(it.rgb).value.toLong()
                isColorValid(Color(rgb.toULong()))
            } ?: return null
        val startColor = Color(swatch.rgb).value.toLong()
        swatch.titleTextColor
        val textColor = Color(swatch.bodyTextColor).value.toLong()
        val alpha = 1.0f
        // A translucent body text colour still gives an end colour with alpha 1.0.
        val endColor = Color(textColor.toULong()).copy(alpha = alpha).value.toLong()
        return ColorPair(startColor, endColor)
    }

    suspend fun updateColors(url: String) {
        val colors = findSwatchColor(url)
        // A null pair sets both states back to the defaults, so colours left from an earlier URL
        // are cleared.
        val startColor = colors?.startColor ?: defaultStartColor
        startColorState.value = Color(startColor.toULong())
        val endColor = colors?.endColor ?: defaultEndColor
        endColorState.value = Color(endColor.toULong())
    }
}
