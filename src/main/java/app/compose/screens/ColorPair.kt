/*
 * Holds a cover's two colours, and sorts palette swatches by population.
 */
package app.compose.screens

import androidx.palette.graphics.Palette

/** A cover's colours, as packed Color values: the swatch colour and its text colour. */
data class ColorPair(
    val startColor: Long,
    val endColor: Long,
)

/** Orders a palette's swatches by how much of the image each covers, the largest first. */
class SwatchComparator : Comparator<Palette.Swatch> {
    /**
     * Reversed operands give descending order: with populations 40 and 10, the 40 swatch comes
     * first.
     */
    override fun compare(a: Palette.Swatch, b: Palette.Swatch): Int = b.population.compareTo(a.population)
}
