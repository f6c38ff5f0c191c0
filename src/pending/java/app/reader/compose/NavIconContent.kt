/*
 * Draws the selection mark for one layout option. Kind maps 0, 1 and 2 to the right-to-left,
 * left-to-right and vertical modes and any other value to webtoon mode, and the mark is on only
 * when target equals that mode.
 */
package app.reader.compose

import app.model.LayoutMode
import app.model.LayoutModes

class NavIconContent(
    val target: LayoutMode,
    val kind: Int
) : Function2<k0.r_2, Int, Unit> {
    override fun invoke(composer: k0.r_2, changed: Int) {
        // Skip the body when the composer reports nothing changed
        if (composer.R(changed and 1, (changed and 3) != 2)) {
            val option = when (kind) {
                0 -> LayoutModes.RtlMode
                1 -> LayoutModes.LtrMode
                2 -> LayoutModes.VerticalMode
                else -> LayoutModes.WebtoonMode
            }
            d0.o3_2.a(target == option, null, false, null, composer, 48)
        } else {
            composer.U()
        }
    }
}
