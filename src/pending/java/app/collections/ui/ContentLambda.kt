/*
 * Implements a four-argument function whose behavior is fixed at construction by an integer kind,
 * so one class can serve four different callbacks. Kinds 0 and 2 and the fallback branch take a
 * boolean or a SubscribeState in p2 and a k0.r_2 composer in p3, and emit calls on that composer
 * with no value returned beyond Unit. Kind 1 ignores any composer and builds a TextSelectionState
 * from all four arguments. Every argument arrives as Any? and is cast by position, so a caller
 * passing the wrong types gets a ClassCastException, not a null or default result.
 */
package app.collections.ui

import I.C0_2
import I.w0_2
import I.y0_2
import android.content.Context
import app.story.SubscribeState
import app.textselection.TextSelectionHistory
import app.textselection.TextSelectionState
import app.compose.screens2.I4_2
import app.compose.screens2.m1_2
import app.compose.screens2.m3_2
import k0.m0_2
import kotlin.jvm.functions.Function4

/**
 * The kind is read on every invoke and never changes, so the same instance always runs the same
 * branch; any value other than 0, 1 or 2 runs the fallback branch.
 */
class ContentLambda(@JvmField val kind: Int) : Function4<Any?,Any?,Any?,Any?,Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                var composer1: k0.r_2 = p3 as k0.r_2
                // p2 must be a non-null java.lang.Boolean; only the false case calls I4_2.b, while
                // true calls a0 with a different key and emits nothing else.
                if (!(p2 as java.lang.Boolean).booleanValue()) {
                    composer1.a0(529053543)
                    I4_2.b(k4.g_2.g0(2131820716, composer1),
                        null,
                        0L,
                        0L,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer1,
                        0,
                        0,
                        262142)
                } else {
                    composer1.a0(525695158)
                }
                // Both paths above make exactly one a0 call, so this single q(false) matches
                // whichever one ran.
                composer1.q(false)
                return Unit
            }
            1 -> {
                var ctx: Context = p2 as Context
                var history: TextSelectionHistory = p3 as TextSelectionHistory
                var scope: q1.c = p4 as q1.c
                // Argument order differs from the cast order above: p1 becomes the first
                // constructor argument, then p2, p3 and p4.
                return TextSelectionState(p1 as Wa.h_2, ctx, history, scope)
            }
            2 -> {
                var composer2: k0.r_2 = p3 as k0.r_2
                var subState: SubscribeState = p2 as SubscribeState
                // Inlined column node: measure policy, key hash, locals and materialized modifier
                var measurePolicy: y0_2 = w0_2.a(I.h_2.a, y0.c.j, composer2, 0)
                var compositeHash: Long = composer2.T
                // Folds the 64-bit T into an Int by XOR-ing its high half into its low half, e.g.
                // T = 0x0000000100000002 gives 0x0000000100000003 after the XOR and 3 after toInt
                // keeps the low 32 bits.
                var keyHash: Int = (compositeHash xor (compositeHash ushr 32)).toInt()
                var localMap: m0_2 = composer2.l()
                var modifier: y0.o_2 = y0.o_2.b
                var materialized: y0.r_2 = y0.a_2.c(composer2, modifier)
                var nodeFactory: Y0.f_2 = Y0.g_2.b
                composer2.d0()
                // Exactly one of k(nodeFactory) or n0() runs depending on S, and the five k0.h_2
                // calls after it run in both cases.
                if (composer2.S) {
                    composer2.k(nodeFactory)
                } else {
                    composer2.n0()
                }
                k0.h_2.D(Y0.g_2.f, measurePolicy, composer2)
                k0.h_2.D(Y0.g_2.e, localMap, composer2)
                k0.h_2.v(composer2, keyHash, Y0.g_2.g)
                k0.h_2.z(composer2, Y0.g_2.h)
                k0.h_2.D(Y0.g_2.d, materialized, composer2)
                // Each subscription branch calls m1_2.a, I.c.g and I4_2.b in the same order with
                // the same modifiers and differs only in its a0 key and the two integer ids passed
                // in; each closes its own a0 with q(false).
                if (subState.isSubscribed) {
                    composer2.a0(-927112578)
                    m1_2.a(jb.a_2.I(2131165550, composer2), null, C0_2.h(modifier, app.compose.screens2.D_2.e), 0L, composer2, 56, 8)
                    I.c.g(composer2, C0_2.h(modifier, app.compose.screens2.D_2.f))
                    I4_2.b(k4.g_2.g0(2131820763, composer2),
                        null,
                        0L,
                        0L,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer2,
                        0,
                        0,
                        262142)
                    composer2.q(false)
                } else {
                    composer2.a0(-926661435)
                    m1_2.a(jb.a_2.I(2131165549, composer2), null, C0_2.h(modifier, app.compose.screens2.D_2.e), 0L, composer2, 56, 8)
                    I.c.g(composer2, C0_2.h(modifier, app.compose.screens2.D_2.f))
                    I4_2.b(k4.g_2.g0(2131820762, composer2),
                        null,
                        0L,
                        0L,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer2,
                        0,
                        0,
                        262142)
                    composer2.q(false)
                }
                // Checked independently of isSubscribed, so a loading state adds the spacer and
                // m3_2.a below either subscription branch.
                if (subState.isLoading) {
                    composer2.a0(-926187848)
                    I.c.g(composer2, C0_2.h(modifier, app.compose.screens2.D_2.f))
                    m3_2.a(C0_2.h(modifier, app.compose.screens2.D_2.e), 0L, 0.0F, 0L, 0, 0.0F, composer2, 0, 62)
                } else {
                    composer2.a0(-941812065)
                }
                // Shared q(false) for whichever a0 the loading check made, kept outside the if so
                // both paths are matched.
                composer2.q(false)
                // Runs only after every a0 in this branch has been matched by a q(false), and is
                // the one call taking true, following the d0 call made before the child content.
                composer2.q(true)
                return Unit
            }
            else -> {
                // The fallback branch repeats the kind 2 layout with a boolean in p2 in place of a
                // SubscribeState, and it has no loading check.
                var composer: k0.r_2 = p3 as k0.r_2
                var enabled: Boolean = (p2 as java.lang.Boolean).booleanValue()
                // Inlined column node: measure policy, key hash, locals and materialized modifier
                var measurePolicy: y0_2 = w0_2.a(I.h_2.a, y0.c.j, composer, 0)
                var compositeHash: Long = composer.T
                var keyHash: Int = (compositeHash xor (compositeHash ushr 32)).toInt()
                var localMap: m0_2 = composer.l()
                var modifier: y0.o_2 = y0.o_2.b
                var materialized: y0.r_2 = y0.a_2.c(composer, modifier)
                var nodeFactory: Y0.f_2 = Y0.g_2.b
                composer.d0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.n0()
                }
                k0.h_2.D(Y0.g_2.f, measurePolicy, composer)
                k0.h_2.D(Y0.g_2.e, localMap, composer)
                k0.h_2.v(composer, keyHash, Y0.g_2.g)
                k0.h_2.z(composer, Y0.g_2.h)
                k0.h_2.D(Y0.g_2.d, materialized, composer)
                // The two sides differ only in the a0 key and the integer ids given to jb.a_2.I
                // and k4.g_2.g0; the modifiers and the order of the three calls match.
                if (enabled) {
                    composer.a0(2015803735)
                    m1_2.a(jb.a_2.I(2131165378, composer), null, C0_2.h(modifier, app.compose.screens2.D_2.e), 0L, composer, 56, 8)
                    I.c.g(composer, C0_2.h(modifier, app.compose.screens2.D_2.f))
                    I4_2.b(k4.g_2.g0(2131820753, composer),
                        null,
                        0L,
                        0L,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        262142)
                    composer.q(false)
                } else {
                    composer.a0(2016207634)
                    m1_2.a(jb.a_2.I(2131165377, composer), null, C0_2.h(modifier, app.compose.screens2.D_2.e), 0L, composer, 56, 8)
                    I.c.g(composer, C0_2.h(modifier, app.compose.screens2.D_2.f))
                    I4_2.b(k4.g_2.g0(2131820752, composer), null,
                        0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                    composer.q(false)
                }
                // Unlike kind 2 there is no extra a0/q(false) pair before this, since no loading
                // section follows the enabled choice.
                composer.q(true)
                return Unit
            }
        }
    }
}
