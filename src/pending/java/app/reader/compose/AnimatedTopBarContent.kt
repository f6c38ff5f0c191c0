/*
 * Draws the chapter slider inside an animated visibility block, passing the top bar offset, the
 * state's previous and next chapter ids and the chapter callback; the scope and change flags go
 * unused.
 */
package app.reader.compose

import androidx.compose.animation.AnimatedVisibilityScope
import app.model.ChapterNumber

class AnimatedTopBarContent(
    private val topBarOffset: Float,
    private val uiState: ReaderUiState,
    private val content: Function1<ChapterNumber, Unit>
) : Function3<AnimatedVisibilityScope, k0.r_2, Int, Unit> {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: k0.r_2,
        changed: Int
    ) {
        ReaderComposables.drawSlider(null, topBarOffset, uiState.prevId, uiState.nextId, content, composer, 0)
    }
}
