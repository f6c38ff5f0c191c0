/*
 * Runs one of several unrelated bodies from a single two-argument function, chosen by the opId
 * fixed at construction. Each case casts receiver and capture to the types it expects and reads
 * p1, and in some cases p2, as its call arguments. Most cases pass p1, cast to k0.r_2, to another
 * function along with k0.h_2.G(1). Cases 2, 15 and the default first test bits of p2 through
 * context.R and call context.U() instead when that test fails. Case 2 and the default cache a
 * lambda through context.M and context.k0.
 */
package app.textselection

import A.z0_2
import android.content.Context
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.jph.pandora.MainActivity
import app.compose.screens2.B0_2
import app.compose.screens2.C0_2
import app.compose.screens2.D0_2
import app.compose.screens2.H0_2
import app.compose.screens2.I0_2
import app.compose.screens2.S3_2
import app.compose.screens2.T3_2
import app.compose.screens2.q2_2
import app.compose.screens2.s4_2
import app.compose.screens2.y0_2
import k0.A0_2
import k0.J0_2
import k0.h0_2
import k0.r0_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

/** Several merged composable and callback lambdas; [opId] selects which one [invoke] runs. */
class LambdaDispatcher(
    private val opId: Int,
    private val receiver: Any?,
    private val capture: Any?,
) : Function2<Any?, Any?, Any?> {

    // The second argument is not used.
    constructor(receiver: Any?, flags: Int, opId: Int, capture: Any?) : this(opId, receiver, capture)

    /**
     * The meaning of p1 and p2 depends on opId, and arguments of any other type throw
     * ClassCastException at the casts, before any work is done.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Cases 2 and the default compare context.M() against this value by identity, to tell an
        // empty cached slot from a stored lambda.
        val emptySlot = k0.m_2.a
        // Any opId outside 0 to 16 falls to the else branch, so it is handled as the MainActivity
        // case rather than rejected.
        when (opId) {
            0 -> {
                val this_ = receiver as TextMenuState
                val processText = capture as CoroutineScope
                val textView = p1 as S.a_2
                val context = p2 as Context

                val isLight = this_.isEditable()
                val displayText = this_.currentText()?.b
                // The selection is a packed Long with start in the high 32 bits and end in the low
                // 32 bits. For example, (3 shl 32) or 7 gives start 3 and end 7; each is mapped
                // through offsetMapping.b and then packed again by j1.r_2.b.
                val displayRange = this_.selection?.let {
                    val offsetMapping = this_.offsetMapping
                    j1.r_2.b(
                        offsetMapping.b((it.a shr 32).toInt()),
                        offsetMapping.b((it.a and 0xffffffffL).toInt())
                    )
                }?.let { app.lambdas2.Y_2(it) }
                val controller = this_.selectionHandler

                // The callback is built before the branch so that both paths use the same
                // instance.
                val callback = E.g_2(this_, processText, context, 14)

                // All four conditions must hold: API 28 or later, non-null text, non-null range
                // and a SelectionHost controller. Only then is the callback handed to the host
                // with the text and range instead of being invoked here.
                if (Build.VERSION.SDK_INT >= 28 && displayText != null && displayRange != null && controller is SelectionHost) {
                    controller.addClassificationItems(textView, displayText, displayRange.a, callback)
                    R.b_2.a(textView, context, isLight, displayText, displayRange.a)
                } else {
                    // In the fallback the callback runs on textView at once, and R.b_2.a still
                    // runs when text and range both exist.
                    callback.invoke(textView)
                    if (displayText != null && displayRange != null) {
                        R.b_2.a(textView, context, isLight, displayText, displayRange.a)
                    }
                }
            }
            // Forwards the receiver, capture and p1 unchanged to c9.b_2.b.
            1 -> {
                val editInfo = receiver as g9.b_2
                val queryHandler = capture as Function0<*>
                val context = p1 as k0.r_2
                c9.b_2.b(
                    editInfo,
                    queryHandler,
                    context,
                    k0.h_2.G(1)
                )
            }
            2 -> {
                val flag = receiver as K8.y_2?
                val callback = capture as Function1<*, *>
                val context = p1 as k0.r_2
                val p3 = p2 as Int
                // The first argument is bit 0 of p3, and the second is whether the low two bits
                // differ from 2. For example, p3 = 3 gives 1 and true, while p3 = 2 gives 0 and
                // false.
                if (context.R(p3.toLong().toInt() and 0x1, (p3.toLong().toInt() and 0x3).toLong().toInt() != 0x2)) {
                    // A null flag, or any value other than DARK or LIGHT, maps to 0, which defers
                    // to the system night mode below.
                    val displayStyle = when (flag) {
                        K8.y_2.DARK -> 1
                        K8.y_2.LIGHT -> 2
                        else -> 0
                    }
                    val isDark = when (displayStyle) {
                        1 -> {
                            // Each branch pairs its own distinct context.a0 constant with
                            // context.q(false), and the branch value is returned after q runs.
                            context.a0(749478957)
                            true.apply { context.q(false) }
                        }
                        2 -> {
                            context.a0(749532562)
                            false.apply { context.q(false) }
                        }
                        else -> {
                            // The result is true only when the uiMode night bits equal
                            // UI_MODE_NIGHT_YES, so UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED
                            // both give false.
                            context.a0(1271105651)
                            ((context.j(Z0.N_2.a) as android.content.res.Configuration).uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK == android.content.res.Configuration.UI_MODE_NIGHT_YES).let { isDark ->
                                context.q(false)
                                isDark
                            }
                        }
                    }
                    val obs1 = context.f(callback)
                    val memoized = context.M()
                    // A new z0_2 lambda is made and stored with k0 when context.f(callback)
                    // reports true or the slot is empty. Otherwise the cached one is reused, so
                    // s4_2.a gets the same instance across calls.
                    val last = if (obs1 || memoized === emptySlot) {
                        val lambda = z0_2(2, callback)
                        context.k0(lambda)
                        lambda
                    } else {
                        memoized
                    }
                    s4_2.a(isDark, last as Function1<*, *>, null, false, null, context, 0)
                } else {
                    context.U()
                }
            }
            // Cases 3 to 8 share one shape, calling the receiver's a method with capture, context
            // and G(1); only the cast types differ.
            3 -> {
                val parcel = receiver as y0_2
                val callback = capture as H7.A_2
                val context = p1 as k0.r_2
                parcel.a(callback, context, k0.h_2.G(1))
            }
            4 -> {
                val parcel = receiver as B0_2
                val callback = capture as q2_2
                val context = p1 as k0.r_2
                parcel.a(callback, context, k0.h_2.G(1))
            }
            5 -> {
                val parcel = receiver as C0_2
                val callback = capture as a6.q_2
                val context = p1 as k0.r_2
                parcel.a(callback, context, k0.h_2.G(1))
            }
            6 -> {
                val parcel = receiver as D0_2
                val callback = capture as S3_2
                val context = p1 as k0.r_2
                parcel.a(callback, context, k0.h_2.G(1))
            }
            7 -> {
                val parcel = receiver as H0_2
                val callback = capture as T3_2
                val context = p1 as k0.r_2
                parcel.a(callback, context, k0.h_2.G(1))
            }
            8 -> {
                val parcel = receiver as I0_2
                val callback = capture as K3.A_2
                val context = p1 as k0.r_2
                parcel.a(callback, context, k0.h_2.G(1))
            }
            9 -> {
                val state = receiver as e9.h_2
                val callback = capture as g9.b_2
                val context = p1 as k0.r_2
                e9.a_2.b(
                    state,
                    callback,
                    context,
                    k0.h_2.G(1)
                )
            }
            // Forwards the receiver, capture and p1 unchanged to f0.p_2.a.
            10 -> {
                val overscrollEvent = receiver as Function2<*, *, *>
                val flingEvent = capture as Function2<*, *, *>
                val context = p1 as k0.r_2
                f0.p_2.a(
                    overscrollEvent,
                    flingEvent,
                    context,
                    k0.h_2.G(1)
                )
            }
            11 -> {
                val singleEvent = receiver as Function0<*>
                val rawEvent = capture as Function0<*>
                val context = p1 as k0.r_2
                val baseCtx = context
                // Unlike its neighbours, this call passes G(7) rather than G(1).
                f9.a_2.a(singleEvent, rawEvent, baseCtx, k0.h_2.G(7))
            }
            12 -> {
                val earlyEvent = receiver as f9.h_2
                val callback = capture as g9.b_2
                val context = p1 as k0.r_2
                f9.a_2.b(
                    earlyEvent,
                    callback,
                    context,
                    k0.h_2.G(1)
                )
            }
            13 -> {
                val metadata = receiver as y0.r_2
                val callback = capture as String
                val context = p1 as k0.r_2
                val baseCtx = context
                // The argument order here differs from the other cases: G(1) comes first and the
                // receiver comes last.
                h9.f_2.d(k0.h_2.G(1), callback, baseCtx, metadata)
            }
            14 -> {
                val container = receiver as v8.h_2
                val callback = capture as r9.e_2
                val flag = p1 as K8.U_2
                val message = p2 as K8.V_2
                // No context is used here; p1 and p2 are wrapped with the callback by E.h_2 and
                // handed to container.d.
                container.d(E.h_2(callback, flag, message, 15))
            }
            15 -> {
                val parcel = receiver as k0.V_2
                val context = p1 as k0.r_2
                val p3 = p2 as Int
                if (context.R(p3.toLong().toInt() and 0x1, (p3.toLong().toInt() and 0x3).toLong().toInt() != 0x2)) {
                    // capture is passed through uncast, together with the context and 0.
                    parcel.a.invoke(capture, context, 0)
                } else {
                    context.U()
                }
            }
            16 -> {
                val applier = receiver as s0.j_2
                val method = capture as J0_2
                val id = p1 as Int
                val flag = p2
                // For A0_2 and r0_2, k0.h_2.C runs before the type-specific call. A D0_2 does
                // nothing, and so does any other type or null, because this when has no else
                // branch.
                when (flag) {
                    is k0.i_2 -> {
                        applier.f.b(flag)
                    }
                    is k0.D0_2 -> {
                        // No-op for this case
                    }
                    is A0_2 -> {
                        k0.h_2.C(method, id, flag)
                        applier.e(flag)
                    }
                    is r0_2 -> {
                        k0.h_2.C(method, id, flag)
                        flag.d()
                    }
                }
            }
            else -> {
                val host = receiver as MainActivity
                val state = capture as h0_2
                val context = p1 as k0.r_2
                val p3 = p2 as Int
                if (context.R(p3.toLong().toInt() and 0x1, (p3.toLong().toInt() and 0x3).toLong().toInt() != 0x2)) {
                    val service = host.adsManager
                    // A new v8.a_2 is built on each pass that gets past the R check, and the key
                    // v8.r_2.a pairs it with its value below.
                    val controller = v8.a_2(host, service)

                    val time = host.timeZoneMonitor.b
                    val arg = Db.n.a()
                    val obs1 = context.j(I2.h_2.a) as LifecycleOwner
                    val owner1 = Lifecycle.State.STARTED
                    // The LifecycleOwner read through context.j(I2.h_2.a) supplies the lifecycle,
                    // and STARTED is passed with it. The result's value is read below as Db.o_2.
                    val timezone = K3.w_2.n(time, arg, obs1.lifecycle, owner1, EmptyCoroutineContext, context, 0)

                    // Each of the five items pairs a key's a() with one value, taken in turn from
                    // state.value's d field, the timezone value, state.value's f field,
                    // analyticsHelper and the controller.
                    val arg2 = (state.value as u8.a_2).d
                    val key = N8.l_2.a
                    val owner2 = key.a(arg2)

                    val arg3 = timezone.value as Db.o_2
                    val key2 = N8.k_2.a
                    val owner3 = key2.a(arg3)

                    val arg4 = (state.value as u8.a_2).f
                    val key3 = N8.j_2.a
                    val owner4 = key3.a(arg4)

                    val key4 = w8.f_2.a
                    val owner5 = host.analyticsHelper
                    val owner6 = key4.a(owner5)

                    val key5 = v8.r_2.a
                    val owner7 = controller
                    val owner8 = key5.a(owner7)

                    val items = arrayOf(
                        owner2,
                        owner3,
                        owner4,
                        owner6,
                        owner8
                    )
                    val body = s0.i_2.d(-773151686, u8.i_2(state, 0), context)
                    // The five items and the body built by s0.i_2.d are passed together to
                    // k0.h_2.b with 56.
                    k0.h_2.b(items, body, context, 56)

                    val remaining = (state.value as u8.a_2).f.b
                    // Using or rather than || means both context.f(state) and context.h(host) are
                    // always called, even when the first returns true.
                    val obs2 = context.f(state) or context.h(host)
                    val memoized = context.M()
                    val last = if (obs2 || memoized === emptySlot) {
                        // The a4.r_2 lambda captures host and state and is rebuilt only when
                        // either of them reports a change or the slot is empty.
                        val lambda = a4.r_2(
                            host,
                            state,
                            null,
                            25
                        )
                        context.k0(lambda)
                        lambda
                    } else {
                        memoized
                    }
                    // The cached or fresh lambda is passed to k0.h_2.f together with state.value's
                    // f.b.
                    k0.h_2.f(last as Function2<*, *, *>, remaining, context)
                } else {
                    context.U()
                }
            }
        }
        // Every opId returns Unit, so callers get no result from any case.
        return Unit
    }
}
