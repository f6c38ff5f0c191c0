/*
 * Implements a two-argument callable whose behaviour is chosen by an integer case index fixed at
 * construction, with two captured values that each case casts to the types it expects. invoke
 * casts both captures and both arguments, hands them to one outside function, and returns A_2.a;
 * cases 1 and 4 instead return whatever their delegated call returns. Many cases run their work
 * only when composer.R, given the low bit of the integer argument and whether its low two bits
 * differ from 2, returns true, and otherwise call composer.U. Case 1 builds a new instance with
 * case 2 around its content, so instances nest. Several cases keep a value across calls through
 * composer.M and composer.k0, rebuilding it when a tracked capture changed or the stored value is
 * identical to k0.m_2.a.
 */
package app.ui

import A.L_2
import A.y0_2

import C.V_2

import F0.B_2
import F0.u_2

import I.C0_2
import I.v_2

import K.x_2

import K8.P_2
import K8.S_2
import K8.b0_2

import L.H_2
import L.I_2
import L.J_2
import L.N_2
import L.O_2
import L.i0_2
import L.p_2

import N8.z_2

import R8.q_2
import R8.t_2
import R8.w_2

import Sa.A_2

import U8.E_2
import U8.F_2

import W0.Q_2
import W0.s0_2

import android.graphics.drawable.Drawable

import androidx.lifecycle.n

import app.compose.screens2.E3_2
import app.compose.screens2.G3_2
import app.compose.screens2.Y4_2
import app.compose.screens2.a3_2
import app.compose.screens2.m1_2
import app.compose.screens2.o3_2
import app.compose.screens2.q3_2

import hb.e_2

import j7.u0_2

import k0.T0_2
import k0.Y_2
import k0.m0_2
import k0.r_2

import kotlin.jvm.internal.y_2

import sb.n0_2

import y0.o_2

/**
 * Two-argument function whose body is picked by [caseIndex]; each body works on the
 * two captured values and the arguments it is invoked with.
 */
class SwitchingComposableLambda(
    val caseIndex: Int,
    val firstCapture: Any?,
    val secondCapture: Any?,
) : e_2 {
    // The second argument is not used; the case index comes third.
    constructor(firstCapture: Any?, ignored: Int, caseIndex: Int, secondCapture: Any?) : this(
        caseIndex = caseIndex,
        firstCapture = firstCapture,
        secondCapture = secondCapture,
    )

    /**
     * Every case casts with as, so a capture or argument of the wrong type, or a null where a
     * non-null type is expected, throws before any work is done. Any index outside 0 to 28,
     * negative ones included, falls to the else branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            // Forwards the second capture and the composer to the first capture's method a.
            0 ->
                {
                    val callback = firstCapture as g_2
                    val grpcClient = secondCapture as d_2
                    val composer = p1 as r_2
                    // The cast result is discarded, but the cast still runs, so a non-Int second
                    // argument throws here even though this case never reads it.
                    p2 as Int
                    // The incoming integer is not forwarded; the third argument is computed from
                    // the constant 1, so it is the same on every call whatever p2 holds.
                    callback.a(grpcClient, composer, k0.h_2.G(1))
                    return A_2.a
                }

            // The first argument is a scope and the second carries constraints, so this case is
            // invoked with a different argument shape from the composer-based cases.
            1 ->
                {
                    val picoState = firstCapture as Q_2
                    val content = secondCapture as s0.d_2
                    val scope = p1 as s0_2
                    val constraints = p2 as v1.a_2
                    // The delegated call's result becomes the return value. The nested instance
                    // uses case 2 and captures content together with a v_2 built from this scope
                    // and constraints.a, so when it runs later it hands that v_2 to content.
                    return picoState.d(
                        scope,
                        scope.t(
                            A_2.a,
                            s0.d_2(
                                -431986394,
                                SwitchingComposableLambda(
                                    2,
                                    content,
                                    v_2(scope, constraints.a),
                                ),
                                true,
                            ),
                        ),
                        constraints.a,
                    )
                }

            // Reached through the nested instance built in case 1, which supplies content and the
            // v_2 as its two captures.
            2 ->
                {
                    val content = firstCapture as s0.d_2
                    val scope = secondCapture as v_2
                    val composer = p1 as r_2
                    val changed = p2 as Int
                    // Worked example: changed = 3 passes 1 and true; changed = 2 passes 0 and
                    // false because 2 and 3 is 2; changed = 6 also passes false because 6 and 3 is
                    // 2. Only when R returns true does content run.
                    if (composer.R(changed and 1, changed and 3 != 2)) {
                        // The scope comes from the capture rather than from an argument, and the
                        // trailing 0 is passed whatever value changed had.
                        content.invoke(scope, composer, 0)
                    } else {
                        composer.U()
                    }
                    return A_2.a
                }

            // Resolves a cached key to an index in a freshly produced list, renders that entry if
            // it is found, then passes the key together with a remembered value built from the
            // cache holder.
            3 ->
                {
                    val factory = firstCapture as I_2
                    val cachedContent = secondCapture as H_2
                    val composer = p1 as r_2
                    val changed = p2 as Int
                    if (composer.R(changed and 1, changed and 3 != 2)) {
                        // factory.b is invoked on every pass, so the list may differ between calls
                        // and the cached index has to be checked against it again.
                        val list = factory.b.invoke() as J_2
                        var index = cachedContent.c
                        val key = cachedContent.a
                        // The cached index is stale when it is out of range or points at another key.
                        if (index >= list.a() || !list.e(index).equals(key)) {
                            // The key lookup is only reached when the check above fails. Example:
                            // cached index 5 with a list of size 3 fails the range test; if the
                            // lookup then returns 1, the cache is updated to 1.
                            index = list.d(key)
                            // A result of -1 is not written back, so the cache keeps its old value
                            // and the same check and lookup repeat on the next call.
                            if (index != -1) {
                                cachedContent.c = index
                            }
                        }
                        // If the index is -1, nothing is rendered for the key, but the code after
                        // the if still runs.
                        if (index != -1) {
                            // The two branches call a0 with different constants, so
                            // composer.q(false) below follows exactly one a0 call on either path.
                            composer.a0(-1664741271)
                            // Receives the resolved index and the original key, not the cache
                            // holder, along with factory.a.
                            p_2.d(
                                list,
                                factory.a,
                                index,
                                cachedContent.a,
                                composer,
                                0,
                            )
                        } else {
                            composer.a0(-1668376610)
                        }
                        composer.q(false)
                        // Tracks whether the cache holder changed, so the remembered value is
                        // rebuilt when the holder changes and not just on the first pass.
                        val contentChanged = composer.h(cachedContent)
                        var remembered = composer.M()
                        // The stored value is replaced when the holder changed or when M returns
                        // the very object k0.m_2.a, compared by identity. Otherwise the stored
                        // object is reused.
                        if (contentChanged || remembered === k0.m_2.a) {
                            // The new value is stored through k0 before being used, so the next
                            // call reads it back through M.
                            remembered = y0_2(cachedContent, 19).also { composer.k0(it) }
                        }
                        // Runs whether or not an entry was found, keyed by the cached key read
                        // before any lookup.
                        k0.h_2.c(
                            key,
                            remembered as hb.c,
                            composer,
                        )
                    } else {
                        composer.U()
                    }
                    return A_2.a
                }

            // Returns the result of content.a called with an O_2 that wraps both the captured item
            // scope and the incoming scope, plus constraints.a.
            4 ->
                {
                    val itemScope = firstCapture as I_2
                    val content = secondCapture as N_2
                    val scope = p1 as s0_2
                    val constraints = p2 as v1.a_2
                    return content.a(
                        O_2(
                            itemScope,
                            scope,
                        ),
                        constraints.a,
                    )
                }

            5 ->
                {
                    val content = firstCapture as s0.d_2
                    val scope = secondCapture as i0_2
                    val composer = p1 as r_2
                    val changed = p2 as Int
                    if (composer.R(changed and 1, changed and 3 != 2)) {
                        content.invoke(scope, composer, 0)
                    } else {
                        composer.U()
                    }
                    return A_2.a
                }

            // Turns an absolute float delta into an increment, using the first capture to hold the
            // amount already handled.
            6 ->
                {
                    val previous = firstCapture as y_2
                    val scrollLogic = secondCapture as x_2
                    val delta = p1 as Float
                    p2 as Float
                    // Example: with previous.a = 10 and delta = 25, newOffset is 15. If
                    // scrollLogic.b.a then returns 15, previous.a becomes 25, and a later call
                    // with delta 25 passes 0.
                    val newOffset = delta - previous.a
                    val consumed = scrollLogic.b.a(newOffset)
                    // Only the amount returned by scrollLogic.b.a is added, so a partial result
                    // leaves the remainder to be passed again on the next call.
                    previous.a += consumed
                    return A_2.a
                }

            // The second argument is cast and then ignored; the fourth argument passed on is built
            // from the constant 1, as in case 0.
            7 ->
                {
                    val state = firstCapture as M4.a_2
                    val itineraryViewModel = secondCapture as n
                    val composer = p1 as r_2
                    p2 as Int
                    A8.J_2.F(
                        state,
                        itineraryViewModel,
                        composer,
                        k0.h_2.G(1),
                    )
                    return A_2.a
                }

            // Builds a modifier and measure policy, emits a node through the composer, sets its
            // properties, and then renders itineraryViewModel.c inside it.
            8 ->
                {
                    val itineraryUiState = firstCapture as N8.h_2
                    val itineraryViewModel = secondCapture as b0_2
                    val composer = p1 as r_2
                    val changed = p2 as Int
                    if (composer.R(changed and 1, changed and 3 != 2)) {
                        val size = v1.h_2.a(z_2.d)

                        val baseModifier = o_2.b
                        // The chain starts from baseModifier sized by size, then applies the b
                        // field of the E3_2 read through composer.j, then the a field of the value
                        // held in itineraryUiState.e together with B_2.b.
                        val modifier =
                            C.r_2.e(
                                C0.g_2.a(
                                    C0_2.h(
                                        baseModifier,
                                        size,
                                    ),
                                    (
                                        composer.j(
                                            G3_2.a,
                                        ) as E3_2
                                        ).b,
                                ),
                                (
                                    itineraryUiState.e.value as u_2
                                    ).a,
                                B_2.b,
                            )

                        val measurePolicy: Q_2 =
                            I.p_2.d(
                                y0.c.a,
                                false,
                            )
                        val compoundKey = composer.T
                        // Folds the 64-bit compound key into an Int by xor-ing its high half into
                        // its low half. Example: 0x1_0000_0002 shifted right by 32 gives 1, the
                        // xor gives 0x1_0000_0003, and toInt keeps 3.
                        val hashCode = (compoundKey xor (compoundKey ushr 32)).toInt()
                        val localMap: m0_2 = composer.l()

                        val materializedModifier =
                            y0.a_2.c(
                                composer,
                                modifier,
                            )
                        val factory = Y0.g_2.b

                        // d0 is paired with q(true) at the end of this branch, and every call in
                        // between relies on that order.
                        composer.d0()

                        // When composer.S is true the node is created from factory through k;
                        // otherwise n0 is called and no new node is made.
                        if (composer.S) {
                            composer.k(factory)
                        } else {
                            composer.n0()
                        }

                        // The four D calls and the v and z calls apply the measure policy, the
                        // local map, the folded hash and the materialized modifier through the
                        // Y0.g_2 fields. They must come after the k-or-n0 step and before q(true).
                        k0.h_2.D(Y0.g_2.f, measurePolicy, composer)
                        k0.h_2.D(Y0.g_2.e, localMap, composer)
                        k0.h_2.v(composer, hashCode, Y0.g_2.g)
                        k0.h_2.z(composer, Y0.g_2.h)
                        k0.h_2.D(Y0.g_2.d, materializedModifier, composer)
                        // The child's modifier is built from baseModifier and y0.c.e with C0_2.b,
                        // not from the chained modifier above, which only reaches the outer node.
                        W9.c.a(itineraryViewModel.c, null, I.u_2.a.a(baseModifier, y0.c.e).f(C0_2.b), composer, 48, 2040)
                        composer.q(true)
                    } else {
                        composer.U()
                    }
                    return A_2.a
                }

            // Forwards the list and the collection to N6.b_2.e, with the fourth argument built
            // from the constant 1.
            9 ->
                {
                    val items = firstCapture as List<*>
                    val finderUiState = secondCapture as Collection<*>
                    val composer = p1 as r_2
                    p2 as Int
                    N6.b_2.e(
                        items,
                        finderUiState,
                        composer,
                        k0.h_2.G(1),
                    )
                    return A_2.a
                }

            // Same forwarding shape as case 9, with the captured holder and layout sent to
            // S5.h_2.c.
            10 ->
                {
                    val holder = firstCapture as v0.c
                    val layout = secondCapture as s0.d_2
                    val composer = p1 as r_2
                    p2 as Int
                    S5.h_2.c(
                        holder,
                        layout,
                        composer,
                        k0.h_2.G(1),
                    )
                    return A_2.a
                }

            // Same forwarding shape again, sending the model and layout to t_2.e.
            11 ->
                {
                    val model = firstCapture as q_2
                    val layout = secondCapture as n0_2
                    val composer = p1 as r_2
                    p2 as Int
                    t_2.e(
                        model,
                        layout,
                        composer,
                        k0.h_2.G(1),
                    )
                    return A_2.a
                }

            12 ->
                {
                    val searchUiState = firstCapture as R8.n
                    val action = secondCapture as hb.c
                    val composer = p1 as r_2
                    val changed = p2 as Int
                    if (composer.R(changed and 1, changed and 3 != 2)) {
                        // The first argument comes from searchUiState.c. The slot lambda is built
                        // with key 813257006 around a K.k_2 that wraps action, and the remaining
                        // arguments are the literal label, nulls, and the integer 1597440.
                        z.j_2.b(
                            searchUiState.c,
                            null,
                            null,
                            null,
                            "TopAppBar navigationIcon",
                            null,
                            s0.i_2.d(
                                813257006,
                                K.k_2(
                                    action,
                                    2,
                                ),
                                composer,
                            ),
                            composer,
                            1597440,
                        )
                    } else {
                        composer.U()
                    }
                    return A_2.a
                }

            13 ->
                {
                    val closeAction = firstCapture as hb.a_2
                    val searchUiState = secondCapture as R8.x_2
                    val composer = p1 as r_2
                    val changed = p2 as Int
                    if (composer.R(changed and 1, changed and 3 != 2)) {
                        // The third argument is true only when pb.m_2.S of the text returns false
                        // and the state is not SAVING. For example, a state of SAVING gives false
                        // whatever the text is.
                        q3_2.b(
                            closeAction,
                            null,
                            !pb.m_2.S(
                                searchUiState.a,
                            ) && (searchUiState.b != w_2.SAVING),
                            null,
                            null,
                            null,
                            null,
                            null,
                            s0.i_2.d(
                                427875811,
                                Bb.b_2(
                                    searchUiState,
                                    5,
                                ),
                                composer,
                            ),
                            composer,
                            805306368,
                            506,
                        )
                    } else {
                        composer.U()
                    }
                    return A_2.a
                }

            // Matches case 13, except that the SAVING check uses S8.j_2 and the slot content is
            // the fixed S8.b_2.g rather than a lambda built on each call.
            14 ->
                {
                    val closeAction = firstCapture as hb.a_2
                    val uiState = secondCapture as S8.k_2
                    val composer = p1 as r_2
                    val changed = p2 as Int
                    if (composer.R(changed and 1, changed and 3 != 2)) {
                        q3_2.b(
                            closeAction,
                            null,
                            !pb.m_2.S(
                                uiState.a,
                            ) && (uiState.b != S8.j_2.SAVING),
                            null,
                            null,
                            null,
                            null,
                            null,
                            S8.b_2.g,
                            composer,
                            805306368,
                            506,
                        )
                    } else {
                        composer.U()
                    }
                    return A_2.a
                }

            15 ->
                {
                    val uiState = firstCapture as S8.k_2
                    val onChange = secondCapture as hb.c
                    val composer = p1 as r_2
                    val changed = p2 as Int
                    if (composer.R(changed and 1, changed and 3 != 2)) {
                        // Passes uiState.a and onChange through with C0_2.a, the fixed S8.b_2.j
                        // slot and the integer flags, so editing goes back through onChange and
                        // not through uiState.
                        a3_2.a(
                            uiState.a,
                            onChange,
                            C0_2.a,
                            false,
                            null,
                            null,
                            S8.b_2.j,
                            null,
                            null,
                            null,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            12583296,
                            0,
                            8388472,
                        )
                    } else {
                        composer.U()
                    }
                    return A_2.a
                }

            16 ->
                {
                    val modifier = firstCapture as y0.r_2
                    val coreContacts = secondCapture as hb.a_2
                    val composer = p1 as r_2
                    p2 as Int
                    F_2.g(
                        modifier,
                        coreContacts,
                        composer,
                        k0.h_2.G(1),
                    )
                    return A_2.a
                }

            17 ->
                {
                    val initiativeCard = firstCapture as K8.x_2
                    val selection: T0_2 = secondCapture as Y_2
                    val composer = p1 as r_2
                    val changed = p2 as Int
                    // The card counts as selected only if the selection holds a non-null K8.w_2
                    // whose a equals the card's a.
                    if (composer.R(changed and 1, changed and 3 != 2)) {
                        val cardId = initiativeCard.a
                        // The cast allows null, so an empty selection makes selectedId null and
                        // the flag passed below false. Example: a selection holding a value with a
                        // equal to cardId gives true.
                        val selectedId = (selection.value as K8.w_2?)?.a
                        o3_2.a(
                            if (selectedId != null) cardId.equals(selectedId) else false,
                            null,
                            false,
                            null,
                            composer,
                            48,
                        )
                    } else {
                        composer.U()
                    }
                    return A_2.a
                }

            // Same forwarding shape as case 16, sending the modifier and the captured E_2 to
            // F_2.i.
            18 ->
                {
                    val modifier = firstCapture as y0.r_2
                    val coreSearch = secondCapture as E_2
                    val composer = p1 as r_2
                    p2 as Int
                    F_2.i(
                        modifier,
                        coreSearch,
                        composer,
                        k0.h_2.G(1),
                    )
                    return A_2.a
                }

            19 ->
                {
                    val uiState = firstCapture as U8.I_2
                    val handler = secondCapture as e_2
                    val composer = p1 as r_2
                    val changed = p2 as Int
                    if (composer.R(changed and 1, changed and 3 != 2)) {
                        // Only a change in handler causes a rebuild. A new uiState with the same
                        // handler keeps the earlier A.f_2 object, even though that object was
                        // built with the earlier uiState.
                        val handlerChanged = composer.f(handler)
                        var remembered = composer.M()
                        if (handlerChanged || remembered === k0.m_2.a) {
                            remembered = A.f_2(27, handler, uiState).also { composer.k0(it) }
                        }
                        // The remembered value is passed as the fourth argument, cast to hb.a_2,
                        // next to the current uiState.
                        F_2.l(
                            uiState,
                            false,
                            null,
                            remembered as hb.a_2,
                            composer,
                            6,
                        )
                    } else {
                        composer.U()
                    }
                    return A_2.a
                }

            20 ->
                {
                    val menuDataSource = firstCapture as X.d_2
                    val contextMenu = secondCapture as T.g_2
                    val composer = p1 as r_2
                    val changed = p2 as Int
                    if (composer.R(changed and 1, changed and 3 != 2)) {
                        // The remembered value is keyed only on menuDataSource, so the V_2 built
                        // around it and X.d_2's class is made again only when the source changes.
                        val sourceChanged = composer.f(menuDataSource)
                        var remembered = composer.M()
                        if (sourceChanged || remembered === k0.m_2.a) {
                            remembered = k0.h_2.q(
                                V_2(
                                    0,
                                    menuDataSource,
                                    X.d_2::class.java,
                                    "data",
                                    "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;",
                                    0,
                                    12,
                                ),
                            ).also { composer.k0(it) }
                        }
                        // The remembered value is read through value on every pass and cast to
                        // T.c, so contextMenu gets its current contents even when nothing was
                        // rebuilt.
                        V.n.a(
                            contextMenu,
                            (remembered as T0_2).value as T.c,
                            composer,
                            0,
                        )
                    } else {
                        composer.U()
                    }
                    return A_2.a
                }

            // Same target as case 20, but the T.c state is captured directly and no remembered
            // value is involved.
            21 ->
                {
                    val contextMenu = firstCapture as T.g_2
                    val state = secondCapture as T.c
                    val composer = p1 as r_2
                    p2 as Int
                    V.n.a(
                        contextMenu,
                        state,
                        composer,
                        k0.h_2.G(1),
                    )
                    return A_2.a
                }

            // The third argument is built from the constant 49 instead of 1, and the call goes to
            // a method on the captured renderer instead of a static target.
            22 ->
                {
                    val renderer = firstCapture as V.u_2
                    val slide = secondCapture as Drawable
                    val composer = p1 as r_2
                    p2 as Int
                    renderer.d(
                        slide,
                        composer,
                        k0.h_2.G(49),
                    )
                    return A_2.a
                }

            // Forwards the modifier and slideshow with the third argument built from the constant
            // 7.
            23 ->
                {
                    val modifier = firstCapture as y0.r_2
                    val slideshow = secondCapture as K8.E_2
                    val composer = p1 as r_2
                    p2 as Int
                    V8.b_2.a(
                        modifier,
                        slideshow,
                        composer,
                        k0.h_2.G(7),
                    )
                    return A_2.a
                }

            // Forwards uiState and activity to V8.b_2.d, with the last argument built from the
            // constant 1.
            24 ->
                {
                    val uiState = firstCapture as V8.c
                    val activity = secondCapture as g9.b_2
                    val composer = p1 as r_2
                    p2 as Int
                    V8.b_2.d(
                        uiState,
                        activity,
                        composer,
                        k0.h_2.G(1),
                    )
                    return A_2.a
                }

            // Forwards the captured effect state and content to a9.a_2.g, with the last argument
            // built from the constant 1.
            25 ->
                {
                    val kenBurnsEffectState = firstCapture as a9.p_2
                    val content = secondCapture as r9.f_2
                    val composer = p1 as r_2
                    p2 as Int
                    a9.a_2.g(
                        kenBurnsEffectState,
                        content,
                        composer,
                        k0.h_2.G(1),
                    )
                    return A_2.a
                }

            26 ->
                {
                    val photoState = firstCapture as P_2
                    val photoTransitionState = secondCapture as S_2
                    val composer = p1 as r_2
                    val changed = p2 as Int
                    if (composer.R(changed and 1, changed and 3 != 2)) {
                        val selectedPhoto = photoTransitionState.b
                        // Selected only when photoTransitionState.b is non-null and its a equals
                        // photoState.a. A null b gives false without comparing anything.
                        var isSelected = selectedPhoto != null && (photoState.a == selectedPhoto.a)
                        if (isSelected) {
                            // As in case 3, each branch calls a0 with its own constant, so
                            // composer.q(false) below follows exactly one a0 call.
                            composer.a0(-969582450)
                            // The resource id is resolved through jb.a_2.I with the composer
                            // before it is passed on with fixed nulls, 0L and flags.
                            m1_2.a(
                                jb.a_2.I(
                                    2131165388,
                                    composer,
                                ),
                                null,
                                null,
                                0L,
                                composer,
                                56,
                                12,
                            )
                        } else {
                            composer.a0(-977823924)
                        }
                        composer.q(false)
                    } else {
                        composer.U()
                    }
                    return A_2.a
                }

            27 ->
                {
                    val photoTransitionState = firstCapture as S_2
                    val action = secondCapture as hb.a_2
                    val composer = p1 as r_2
                    val changed = p2 as Int
                    if (composer.R(changed and 1, changed and 3 != 2)) {
                        // The action is rendered only when photoTransitionState.a has at least one
                        // element; an empty value takes the else branch.
                        if (photoTransitionState.a.isNotEmpty()) {
                            composer.a0(-1049533946)
                            q3_2.j(
                                action,
                                null,
                                false,
                                null,
                                null,
                                a9.a_2.f,
                                composer,
                                1572864,
                                62,
                            )
                        } else {
                            composer.a0(-1054518374)
                        }
                        composer.q(false)
                    } else {
                        composer.U()
                    }
                    return A_2.a
                }

            28 ->
                {
                    val insets = firstCapture as Y4_2
                    val photoState = secondCapture as g9.b_2
                    val composer = p1 as r_2
                    val changed = p2 as Int
                    if (composer.R(changed and 1, changed and 3 != 2)) {
                        // The title is a slot lambda with key 2072821743 wrapping an L_2 built
                        // from photoState, and it is passed as the third argument below.
                        val title =
                            s0.i_2.d(
                                2072821743,
                                L_2(
                                    photoState,
                                    26,
                                ),
                                composer,
                            )
                        // insets is passed as the eighth argument, together with the fixed
                        // b.i_2.a, 0.0f and the two integer flags.
                        d0.u_2.b(
                            b.i_2.a,
                            null,
                            title,
                            null,
                            0.0f,
                            null,
                            null,
                            insets,
                            composer,
                            390,
                            122,
                        )
                    } else {
                        composer.U()
                    }
                    return A_2.a
                }

            else ->
                {
                    // Forwards the two captures to u0_2.h with the fourth argument built from the
                    // constant 49.
                    val uiState = firstCapture as y0.r_2
                    val content = secondCapture as s0.d_2
                    val composer = p1 as r_2
                    p2 as Int
                    u0_2.h(
                        uiState,
                        content,
                        composer,
                        k0.h_2.G(49),
                    )
                    return A_2.a
                }
        }
    }
}
