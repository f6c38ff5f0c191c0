package app.compose.screens

import android.content.Context
import app.palette.IdFormatter
import `j$`.util.DesugarCollections

class ColorState(
    val context: Context,
    val defaultStartColor: Long,
    val defaultEndColor: Long,
    val isColorValid: (F0.u_2) -> Boolean
) {
    val startColorState = k0.h_2.x(F0.u_2(defaultStartColor))
    val endColorState = k0.h_2.x(F0.u_2(defaultEndColor))

    suspend fun findSwatchColor(url: String): ColorPair? {
        val response = IdFormatter.loadPalette(context, url)
        val swatches: List<W2.d_2> = response?.let { DesugarCollections.unmodifiableList(it.a) } ?: return null
        val sorted = swatches.sortedWith(SwatchComparator())
        val swatch = sorted
            .firstOrNull {
                val rgb = F0.B_2.c(it.d)
                isColorValid(F0.u_2(rgb))
            } ?: return null
        val startColor = F0.B_2.c(swatch.d)
        swatch.a()
        val textColor = F0.B_2.c(swatch.h)
        val alpha = 1.0f
        val endColor = F0.u_2.b(textColor, alpha)
        return ColorPair(startColor, endColor)
    }

    suspend fun updateColors(url: String) {
        val colors = findSwatchColor(url)
        val startColor = colors?.startColor ?: defaultStartColor
        startColorState.value = F0.u_2(startColor)
        val endColor = colors?.endColor ?: defaultEndColor
        endColorState.value = F0.u_2(endColor)
    }
}
