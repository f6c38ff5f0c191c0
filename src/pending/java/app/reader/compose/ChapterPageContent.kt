/*
 * Renders the page image at a given index, loading its imageUrl through showAsyncImage. Kind 0
 * draws it as a horizontal pager page and draws it every time. Any other kind draws it as a lazy
 * list item and first folds the item scope and the index into a dirty mask, which decides whether
 * to draw or take the skip path.
 */
package app.reader.compose

import app.model.Page

class ChapterPageContent(
    private val chapters: ArrayList<Page>,
    private val kind: Int
) : Function4<Any, Int, k0.r_2, Int, Unit> {
    override fun invoke(
        scope: Any,
        index: Int,
        composer: k0.r_2,
        changed: Int
    ) {
        when (kind) {
            // Page of the horizontal pager
            0 -> {
                val fillModifier = I.C0_2.c_3
                // The index must lie within chapters, or the lookup throws
                // IndexOutOfBoundsException.
                val url = chapters[index].imageUrl
                val imageModifier = Vb.p_2.h(fillModifier, Vb.p_2.g(composer))
                ReaderComposables.showAsyncImage(fillModifier, url, W0.h_2.b, imageModifier, composer, 390)
            }

            // Item of the lazy list
            else -> {
                val itemScope = scope as K.e_2
                var dirty = changed
                // When the low bits 6 of changed are clear, the scope's check adds 4 or 2, so
                // changed 0 becomes 4 or 2.
                if ((changed and 6) == 0) {
                    dirty = (if (composer.f(itemScope)) 4 else 2) or changed
                }
                // The index adds 32 or 16 in the same way, so changed 0 with both checks true ends
                // as 36.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.d(index)) 32 else 16
                }
                // Skip the body when the composer reports nothing changed
                if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
                    val fillModifier = I.C0_2.a
                    ReaderComposables.showAsyncImage(
                        itemScope.a(fillModifier, 0.9f),
                        chapters[index].imageUrl,
                        W0.h_2.c,
                        fillModifier,
                        composer,
                        3456
                    )
                } else {
                    composer.U()
                }
            }
        }
    }
}
