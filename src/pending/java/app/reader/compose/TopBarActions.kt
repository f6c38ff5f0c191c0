/*
 * Supplies two top bar buttons for a row, each built by d0.q3_2.j from a click lambda over the
 * Boolean states and an icon lambda. Kind 0 uses the reader's banner and footer icons. Its lambdas
 * are created only when the value read from the composer is identical to k0.m_2.a. Other kinds use
 * the episode screen's toggle and dismiss icons, and they also create new lambdas whenever
 * composer.f(state) is true. The early return serves as the skip path for both kinds.
 */
package app.reader.compose

import androidx.compose.foundation.layout.RowScope
import app.episode.EpisodeScreenKt
import app.lambdas.StateSetterLambda

class TopBarActions(
    private val state: k0.Y_2<Boolean>,
    private val secondState: k0.Y_2<Boolean>,
    private val kind: Int
) : Function3<RowScope, k0.r_2, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: RowScope,
        composer: k0.r_2,
        changed: Int
    ) {
        // Skip the body when the composer reports nothing changed
        if (!composer.R(changed and 1, (changed and 0x11) != 16)) {
            composer.U()
            return
        }
        // Read once, then compared by identity with every value read back below.
        val empty = k0.m_2.a
        when (kind) {
            0 -> {
                // The toggle lambda sees both states (StatePairLambda variant 0), while the
                // dismiss lambda below sees only state (StateSetterLambda variant 2).
                var toggleAction = composer.M()
                if (toggleAction === empty) {
                    toggleAction = StatePairLambda(state, secondState, 0)
                    composer.k0(toggleAction)
                }
                d0.q3_2.j(
                    toggleAction as Function0<Unit>, null, false, null, null,
                    ReaderComposables.bannerLambda, composer, 1572870, 62
                )

                var dismissAction = composer.M()
                if (dismissAction === empty) {
                    dismissAction = StateSetterLambda(state, 2)
                    composer.k0(dismissAction)
                }
                d0.q3_2.j(
                    dismissAction as Function0<Unit>, null, false, null, null,
                    ReaderComposables.footerLambda, composer, 1572870, 62
                )
            }

            else -> {
                // A true result here forces a new toggle lambda even when one was read back, so it
                // follows the current state object; kind 0 has no such check.
                val stateChanged = composer.f(state)
                var toggleAction = composer.M()
                if (stateChanged || toggleAction === empty) {
                    toggleAction = StatePairLambda(state, secondState, 3)
                    composer.k0(toggleAction)
                }
                d0.q3_2.j(
                    toggleAction as Function0<Unit>, null, false, null, null,
                    EpisodeScreenKt.toggleIcon, composer, 1572864, 62
                )

                // State is checked again for the second lambda instead of reusing stateChanged.
                // The dismiss setter here uses variant 20, where kind 0 uses variant 2.
                val stateChangedAgain = composer.f(state)
                var dismissAction = composer.M()
                if (stateChangedAgain || dismissAction === empty) {
                    dismissAction = StateSetterLambda(state, 20)
                    composer.k0(dismissAction)
                }
                d0.q3_2.j(
                    dismissAction as Function0<Unit>, null, false, null, null,
                    EpisodeScreenKt.dismissIcon, composer, 1572864, 62
                )
            }
        }
    }
}
