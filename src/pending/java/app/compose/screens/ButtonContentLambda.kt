/*
 * Uses one three-argument function object for several pieces of button content and for one retry
 * check. For indices 0 to 3, the second argument is the composer, the third is an Int of change
 * bits, and the first is unused. Index 0 shows one of two labels depending on selected. Indices 1
 * and 2 add a progress indicator and spacer before or after a label. Index 3 draws a bookmark
 * toggle. Every other index treats the third argument as a Throwable and returns a Boolean.
 */
package app.compose.screens

import I.C0_2
import app.compose.screens2.D_2
import app.compose.screens2.I4_2
import app.compose.screens2.m3_2
import la.S_2
import la.T_2
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

// Button contents chosen by [index]; the last variant is a retry predicate for failed requests.
class ButtonContentLambda(
	val selected: Boolean,
	val index: Int,
) : (Any?, Any?, Any?) -> Any? {
	override fun invoke(
		first: Any?,
		second: Any?,
		third: Any?,
	): Any? {
		val modifier = y0.o_2.b
		when (this.index) {
			0 -> {
				val composer = second as k0.r_2
				val changed = third as Int
				// composer.R receives the low bit of changed and the test (changed and 0x11) !=
				// 16. When R returns false the branch calls U() and emits nothing.
				if (composer.R(changed and 1, (changed and 0x11) != 16)) {
					val text: String
					if (selected) {
						// Each arm opens its own group key with a0 and closes it with q(false), so
						// either path stays balanced.
						composer.a0(444267)
						text = k4.g_2.g0(2131820659, composer)
						composer.q(false)
					} else {
						composer.a0(529641)
						text = k4.g_2.g0(2131820658, composer)
						composer.q(false)
					}
					I4_2.b(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
				} else {
					composer.U()
				}
				return Unit
			}

			1 -> {
				val composer = second as k0.r_2
				val changed = third as Int
				if (composer.R(changed and 1, (changed and 0x11) != 16)) {
					// Progress indicator and spacer in front of the label while selected
					if (selected) {
						composer.a0(953277075)
						// Both arms open a group, and the single q(false) after the if closes
						// whichever one was opened.
						m3_2.a(C0_2.h(modifier, D_2.e), 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 62)
						I.c.g(composer, C0_2.h(modifier, D_2.f))
					} else {
						composer.a0(945351522)
					}
					composer.q(false)
					I4_2.b(k4.g_2.g0(2131820724, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
				} else {
					composer.U()
				}
				return Unit
			}

			2 -> {
				val composer = second as k0.r_2
				val changed = third as Int
				if (composer.R(changed and 1, (changed and 0x11) != 16)) {
					// This is the mirror of index 1: the label comes first, then the spacer and
					// indicator.
					I4_2.b(k4.g_2.g0(2131820962, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
					// Spacer and progress indicator after the label while selected
					if (selected) {
						composer.a0(-1592576440)
						I.c.g(composer, C0_2.h(modifier, D_2.f))
						m3_2.a(C0_2.h(modifier, D_2.e), 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 62)
					} else {
						composer.a0(-1599721289)
					}
					composer.q(false)
				} else {
					composer.U()
				}
				return Unit
			}

			3 -> {
				val composer = second as k0.r_2
				val changed = third as Int
				if (composer.R(changed and 1, (changed and 0x11) != 16)) {
					// selected is passed as the toggle's first argument, together with the
					// "bookmark" string.
					z.j_2.b(selected, null, null, null, "bookmark", null, h9.f_2.k, composer, 1597440)
				} else {
					composer.U()
				}
				return Unit
			}

			else -> {
				// Timeouts retry only when [selected] is set; cancellations never retry.
				val cause = third as Throwable
				S_2.a
				val unwrapped = wa.a_2.a(cause)
				var retry = true
				// Type checks use the unwrapped cause, but the cancellation check uses the
				// original one. T_2 and ka.a_2 are handled the same as timeouts. Any other error
				// that is not a CancellationException keeps retry true.
				if (unwrapped !is T_2 && unwrapped !is ka.a_2 && unwrapped !is SocketTimeoutException) {
					if (cause is CancellationException) {
						retry = false
					}
				} else {
					retry = selected
				}
				return retry
			}
		}
	}
}
