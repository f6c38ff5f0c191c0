/*
 * Picks one of many unrelated two-argument callbacks using the kind fixed at construction, and
 * casts both arguments to the types that branch expects, so a wrong type makes the cast throw.
 * Kinds 0, 1 and 4 pack values through N_2.a and A8.J_2.J. Kinds 2, 3 and 5 read a wrapped Int
 * back, and PluginInstaller kinds 0 to 3 undo them. Kinds 6, 7 and 12 to 19 drive the k0.r_2
 * argument through R, U, a0 and q. Kinds 20 to 22, 25, 26, 27 and the else branch work as fold
 * steps over CoroutineContext elements, and kind is the only state an instance holds.
 */
package app.lambdas2

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

class ArgPairFunction(
        private val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any kind above 27 falls to the else branch, so a wrong kind there shows up as a failed
        // cast of p1 to xb.w_2 rather than as a missing case.
        return when (kind) {
            0 -> {
                val scope = p1 as v0.b_2
                val value = p2 as app.lambdas2.X_2
                val saver = app.lambdas2.N_2.h
                // Converts all four fields a to d of X_2 with the same saver N_2.h and the same
                // scope, then combines the four results in that order.
                A8.J_2.J(
                    app.lambdas2.N_2.a(value.a, saver, scope),
                    app.lambdas2.N_2.a(value.b, saver, scope),
                    app.lambdas2.N_2.a(value.c, saver, scope),
                    app.lambdas2.N_2.a(value.d, saver, scope)
                )
            }
            1 -> {
                val scope = p1 as v0.b_2
                val value = p2 as app.lambdas2.E_2
                val flag = value.a
                app.lambdas2.N_2.a
                val number = value.b
                // The Boolean field is passed through unchanged; only the number is wrapped in
                // j1.o_2 and converted with j1.r_2.c_3, which is the wrapper PluginInstaller kind
                // 0 builds from an Int.
                A8.J_2.J(flag, app.lambdas2.N_2.a(j1.o_2(number), j1.r_2.c_3, scope))
            }
            2 -> {
                // Kinds 2, 3 and 5 only check the scope type and unwrap the Int field a; they are
                // the inverses of PluginInstaller kinds 0, 1 and 3.
                p1 as v0.b_2
                (p2 as j1.o_2).a
            }
            3 -> {
                p1 as v0.b_2
                (p2 as u1.e_2).a
            }
            4 -> {
                val scope = p1 as v0.b_2
                val value = p2 as u1.s_2
                // Stores value.a, wrapped as u1.r_2 and converted with j1.r_2.f, next to the
                // Boolean value.b; PluginInstaller kind 2 reads element 0 back through the same
                // j1.r_2.f and element 1 as a Boolean.
                A8.J_2.J(app.lambdas2.N_2.a(u1.r_2(value.a), j1.r_2.f, scope), value.b)
            }
            5 -> {
                p1 as v0.b_2
                (p2 as u1.r_2).a
            }
            6 -> {
                val block = p1 as k0.r_2
                // R gets the lowest bit of i and a flag that is false only when the two low bits
                // are 0b10; for example, i = 2 gives R(0, false) and i = 3 gives R(1, true).
                val i = p2 as Int
                // Nothing to draw: skip the group unless the composer asks for it
                if (!block.R(i and 0b1, (i and 0b11) != 0b10)) {
                    block.U()
                }
                Unit
            }
            7 -> {
                val block = p1 as k0.r_2
                val i = p2 as Int
                // Same body as kind 6: U runs only when R returns false, and nothing is emitted
                // either way.
                if (!block.R(i and 0b1, (i and 0b11) != 0b10)) {
                    block.U()
                }
                Unit
            }
            8 -> {
                p1 as la.V_2
                p2 as ua.c
                // Only checks both argument types and returns Unit.
                Unit
            }
            9 -> {
                val request = p1 as ua.c
                val callId = p2 as String
                // Passes the fixed name X-Request-ID and the call id to q2.a_2.i; kind 10 does the
                // same after reading ya.r_2.a, and PluginInstaller kind 19 installs kind 10 when
                // no applier is configured.
                q2.a_2.i(request, "X-Request-ID", callId)
                Unit
            }
            10 -> {
                val request = p1 as ua.c
                val callId = p2 as String
                ya.r_2.a
                q2.a_2.i(request, "X-Request-ID", callId)
                Unit
            }
            11 -> {
                val msg = p1 as r2.J_2
                val t = p2 as Throwable?
                msg.b.f0(
                    t ?: CancellationException(
                        "DataStore scope was cancelled before updateData could complete"
                    )
                )
                Unit
            }
            12 -> {
                val block = p1 as k0.r_2
                val i = p2 as Int
                // Kinds 12 to 15 differ only in the string resource passed through k4.g_2.g0; all
                // other arguments to I4_2.b are fixed, and U runs instead when R returns false.
                if (block.R(i and 0b1, (i and 0b11) != 0b10)) {
                    app.compose.screens2.I4_2.b(k4.g_2.g0(R.string.demo_mode, block), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, block, 0, 0, 262142)
                } else {
                    block.U()
                }
                Unit
            }
            13 -> {
                val block = p1 as k0.r_2
                val i = p2 as Int
                if (block.R(i and 0b1, (i and 0b11) != 0b10)) {
                    app.compose.screens2.I4_2.b(k4.g_2.g0(R.string.authentication_disabled, block), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, block, 0, 0, 262142)
                } else {
                    block.U()
                }
                Unit
            }
            14 -> {
                val block = p1 as k0.r_2
                val i = p2 as Int
                if (block.R(i and 0b1, (i and 0b11) != 0b10)) {
                    app.compose.screens2.I4_2.b(k4.g_2.g0(R.string.internet_and_ip_blocking_disabled, block), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, block, 0, 0, 262142)
                } else {
                    block.U()
                }
                Unit
            }
            15 -> {
                val block = p1 as k0.r_2
                val i = p2 as Int
                if (block.R(i and 0b1, (i and 0b11) != 0b10)) {
                    app.compose.screens2.I4_2.b(k4.g_2.g0(R.string.https_blocking_disabled, block), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, block, 0, 0, 262142)
                } else {
                    block.U()
                }
                Unit
            }
            16 -> {
                val block = p1 as k0.r_2
                p2 as Int
                // Kinds 16 to 19 differ only in the a0 constant and the drawable; a0 runs before
                // the lookup, q(false) runs after it, and the value from jb.a_2.I is returned.
                block.a0(-1054336413)
                val painterResource = jb.a_2.I(R.drawable.cat_bangboo_2, block)
                block.q(false)
                painterResource
            }
            17 -> {
                val block = p1 as k0.r_2
                p2 as Int
                block.a0(1230381800)
                val painterResource = jb.a_2.I(R.drawable.cat_goldenfish_2, block)
                block.q(false)
                painterResource
            }
            18 -> {
                val block = p1 as k0.r_2
                p2 as Int
                block.a0(773796591)
                val painterResource = jb.a_2.I(R.drawable.cat_monkey_confident_2, block)
                block.q(false)
                painterResource
            }
            19 -> {
                val block = p1 as k0.r_2
                p2 as Int
                block.a0(-819759901)
                val painterResource = jb.a_2.I(R.drawable.cat_goose_honk_1, block)
                block.q(false)
                painterResource
            }
            20 -> {
                val result = p1 as Boolean
                p2 as CoroutineContext.Element
                // Ignores the element and returns the Boolean accumulator unchanged.
                result
            }
            // Kinds 21 and 22 both add the element to the accumulated context with plus.
            21, 22 -> {
                (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            }
            23 -> {
                p1 as v0.b_2
                val holder = p2 as v0.d_2
                // Rebuilds holder.a from holder.b: each occupied slot's key gets the map that its
                // value's c() returns, or is removed when that map is empty; the result is null
                // when holder.a ends up empty.
                val map = holder.a
                val registries = holder.b
                val keys = registries.b
                val values = registries.c
                val metadata = registries.a
                // With fewer than two metadata words lastIndex is negative, so no slot is visited
                // and only the emptiness check on map runs.
                val lastIndex = metadata.size - 2
                // Walk the occupied slots of the scatter map, eight control bytes per metadata word
                if (lastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                            // slotCount is 8 for every group before lastIndex and 7 at lastIndex:
                            // for group 0 and lastIndex 1, (-1).inv() is 0 and 0 ushr 31 is 0,
                            // giving 8; for group 1, (0).inv() is -1 and -1 ushr 31 is 1, giving
                            // 7.
                            val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                            for (j in 0 until slotCount) {
                                // A low byte below 128 marks a slot to read; the shift by 8 after
                                // each slot brings the next control byte into the low position.
                                if ((word and 0xffL) < 128L) {
                                    // The slot index is group times 8 plus j, so group 2 with j =
                                    // 3 reads slot 19 of keys and values.
                                    val slot = (group shl 3) + j
                                    val key = keys[slot]
                                    val nestedMap = (values[slot] as v0.f_2).c()
                                    if (nestedMap.isEmpty()) {
                                        map.remove(key)
                                    } else {
                                        map[key] = nestedMap
                                    }
                                }
                                word = word shr 8
                            }
                            // Only the group at lastIndex has fewer than 8 slots, so leaving the
                            // loop here ends the walk.
                            if (slotCount != 8) break
                        }
                        if (group == lastIndex) break
                        group++
                    }
                }
                if (!map.isEmpty()) map else null
            }
            24 -> {
                p1 as v0.b_2
                p2
            }
            25 -> {
                val count = p1 as Int
                p2 as CoroutineContext.Element
                // Adds one per element, so folding from 0 yields the element count.
                count + 1
            }
            26 -> {
                val element = p2 as CoroutineContext.Element
                if (element is xb.t_2) {
                    // A non-Int accumulator counts as 1, so a second xb.t_2 makes it 2. An
                    // accumulator of 0 is replaced by the element itself, and other element types
                    // leave the accumulator unchanged.
                    val count = p1 as? Int ?: 1
                    if (count == 0) element else count + 1
                } else {
                    p1
                }
            }
            27 -> {
                val found = p1 as xb.t_2?
                val element = p2 as CoroutineContext.Element
                // Keeps the first xb.t_2 met; later elements never replace it, and the result
                // stays null until one appears.
                if (found != null) {
                    found
                } else if (element is xb.t_2) {
                    element
                } else {
                    null
                }
            }
            else -> {
                val state = p1 as xb.w_2
                val element = p2 as CoroutineContext.Element
                if (element is xb.t_2) {
                    // For each xb.t_2, stores the value b returns for state.a in state.b and the
                    // element in state.c at the same index d, then advances d; both arrays need
                    // room for every such element.
                    val oldValue = element.b(state.a)
                    val index = state.d
                    state.b[index] = oldValue
                    state.d = index + 1
                    state.c[index] = element
                }
                state
            }
        }
    }
}
