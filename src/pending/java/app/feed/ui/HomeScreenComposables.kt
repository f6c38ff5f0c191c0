/*
 * Picks the home layout from the window and any folding features, then draws the home screen:
 * navigation suite, nav host, a dialog chosen by DialogState, and an effect tied to the activity
 * intent. renderAdaptiveContent turns the window size and fold state into an e0.f_2 value and
 * passes it to renderHomeScreen only when showSettings is true. renderHomeScreen reads the current
 * back stack entry to find the active TopLevelDestination, which drives the navigation items and
 * the suite name. Each composable opens a group, builds a dirty bit mask from its arguments, and
 * caches values read through M and written back through k0. It then stores an object built from
 * its arguments on the scope returned by s, when that scope is not null.
 */
@file:Suppress("UNCHECKED_CAST")

package app.feed.ui

import A.E0_2
import A.P0_2
import A.R0_2
import A8.D_2
import A8.v_2
import C2.q_2
import F0.B_2
import K8.U_2
import K8.V_2
import K8.Y_2
import K8.h_2
import N8.j_2
import N8.y_2
import Q2.A_2
import Q2.G_2
import Q2.i_2
import Q2.n
import Q2.w_2
import Ta.u_2
import Z0.N_2
import Z0.W_2
import Z0.n0_2
import Z0.p0_2
import Z0.z0_2
import android.app.Activity
import android.content.Context
import app.compose.screens2.F3_2
import app.compose.screens2.o1_2
import app.compose.screens2.q3_2
import f0.p_2
import app.adapters.l_2
import app.lambdas2.J_2
import app.lambdas2.O_2
import java.math.BigInteger
import java.util.Arrays
import k0.m_2
import k0.r_2
import v0.k_2
import vb.c0_2
import y0.o_2

/**
 * Each content value wraps a lambda from h9.g_2 or J_2 with a fixed integer key through s0.d_2.
 */
@JvmField
val appBarContent = s0.d_2(748701267, h9.g_2(5), false)

@JvmField
val settingsContent = s0.d_2(-2072136286, h9.g_2(6), false)

/**
 * Passed to q3_2.a as the sixth argument by renderConfirmDialog; confirmIconContent is the
 * seventh.
 */
@JvmField
val dismissIconContent = s0.d_2(1807691623, J_2(12), false)

@JvmField
val confirmIconContent = s0.d_2(-557044824, J_2(13), false)

@JvmField
val fabContent = s0.d_2(686701555, h9.g_2(7), false)

/**
 * Used by renderErrorDialog in the same two argument slots where renderConfirmDialog puts the icon
 * contents.
 */
@JvmField
val emptyStateContent = s0.d_2(-511297697, J_2(14), false)

@JvmField
val listItemContent = s0.d_2(1469864382, J_2(15), false)

/**
 * Parameters left null are filled from composer locals and a saved nav value when the default
 * branch runs. After that the back stack picks the tab, the dialog, the navigation suite with its
 * nav host, and the intent effect.
 */
fun renderHomeScreen(
    navController: A_2?,
    innerPadding: e0.f_2?,
    appState: h_2?,
    storeArgs: W_2?,
    shared: w8.c?,
    composer: r_2,
    i: Int,
) {
    composer.b0(336644465)
    var dirty: Int
    // Two bits per argument: if the caller left a slot at 0, the function fills it in itself. For
    // innerPadding it asks composer.f and uses 32 or 16. For navController, appState, storeArgs
    // and shared it ORs 2, 0x80, 0x400 and 0x2000 with no comparison.
    if ((i and 6) == 0) {
        dirty = i or 2
    } else {
        dirty = i
    }
    if ((i and 0x30) == 0) {
        dirty = dirty or (if (composer.f(innerPadding)) 32 else 16)
    }
    if ((i and 0x180) == 0) {
        dirty = dirty or 0x80
    }
    if ((i and 0xc00) == 0) {
        dirty = dirty or 0x400
    }
    if ((i and 0x6000) == 0) {
        dirty = dirty or 0x2000
    }
    val nav: A_2?
    val state: h_2?
    val uriHandler: W_2?
    val tracker: w8.c?
    if (composer.R(dirty and 1, (dirty and 0x2493) != 9362)) {
        composer.W()
        val empty = m_2.a
        // Bit 0 of i together with a false z() makes the function take the arguments exactly as
        // passed. Otherwise null defaults are replaced from composer locals.
        if ((i and 1) != 0 && !composer.z()) {
            composer.U()
            nav = navController
            state = appState
            uriHandler = storeArgs
            tracker = shared
        } else {
            // The nav value comes from k_2.e with an empty input array, the l_2 saver and a
            // factory. The factory is rebuilt only when the Context from N_2.b differs or the slot
            // still holds the m_2.a sentinel.
            val navigators = arrayOfNulls<G_2>(0)
            val context = composer.j(N_2.b) as Context
            val saverInputs = Arrays.copyOf(navigators, 0) as Array<Any?>
            val navSaver = l_2(28, v_2(29), L8.f_2(context, 1), false)
            val contextChanged = composer.h(context)
            var navFactory = composer.M()
            if (contextChanged || navFactory === empty) {
                navFactory = F8.a_2(context, 4)
                composer.k0(navFactory)
            }
            nav = k_2.e(saverInputs, navSaver, navFactory as () -> Any?, composer, 0, 4) as A_2
            state = composer.j(j_2.a) as h_2
            uriHandler = composer.j(n0_2.r) as W_2
            tracker = composer.j(w8.f_2.a) as w8.c
        }
        composer.r()
        // nav must be non-null here; the !! throws if the caller passed null along the bit-0
        // branch.
        val backStackFlow = nav!!.b.z
        val navBackEntry = k0.h_2.l(vb.W_2(backStackFlow), null, null, composer, 48, 2).value as Q2.j_2?

        // Find the first top-level destination in the current route's hierarchy.
        var tab: TopLevelDestination? = null
        if (navBackEntry != null) {
            val destination = navBackEntry.b
            if (destination != null) {
                // Walks i_2.c of the destination and maps each route string to a tab. For example,
                // a parent routed "for_you" gives FOR_YOU and stops the loop. If no route matches,
                // tab stays null.
                for (parent in i_2.c(destination)) {
                    tab =
                        when ((parent as w_2).b.e as String?) {
                            "settings_graph" -> TopLevelDestination.SETTINGS
                            "for_you" -> TopLevelDestination.FOR_YOU
                            "search_route" -> TopLevelDestination.SEARCH
                            "collections" -> TopLevelDestination.COLLECTIONS
                            else -> null
                        }
                    if (tab != null) break
                }
            }
        }

        // state.a.a and state.a.b are the keys for k_2.c. The initial DialogState factory r3.c is
        // recreated only when state itself compares as changed.
        val keys = arrayOf<Any?>(state!!.a.a, state.a.b)
        val stateChanged = composer.f(state)
        var initialDialogState = composer.M()
        if (stateChanged || initialDialogState === empty) {
            initialDialogState = r3.c(state, 1)
            composer.k0(initialDialogState)
        }
        val dialogHolder = k_2.c(keys, initialDialogState as () -> Any?, composer, 0) as k0.Y_2
        // The value is read fresh on every pass. The dismiss action is cached per holder instance,
        // and the confirm action is rebuilt when uriHandler or state changes.
        val toggleState = dialogHolder.value as DialogState
        val holderChanged = composer.f(dialogHolder)
        var dismissAction = composer.M()
        if (holderChanged || dismissAction === empty) {
            dismissAction = f9.d_2(dialogHolder, 12)
            composer.k0(dismissAction)
        }
        val onDismiss = dismissAction as () -> Unit
        val confirmChanged = composer.h(uriHandler) or composer.f(state)
        var confirmAction = composer.M()
        if (confirmChanged || confirmAction === empty) {
            confirmAction = V.l_2(22, uriHandler, state)
            composer.k0(confirmAction)
        }
        renderDialog(null, toggleState, onDismiss, confirmAction as () -> Unit, composer, 0)

        // Outside the top-level destinations the navigation suite type is "None".
        val navigationName = if (tab != null) f0.i_2.a(innerPadding!!) else "None"
        // A null tab is keyed as -1 so it never collides with an ordinal. The item builder o1_2 is
        // rebuilt only when the tab or nav changes.
        val tabChanged = composer.d(if (tab == null) -1 else tab.ordinal) or composer.h(nav)
        var navigationItems = composer.M()
        if (tabChanged || navigationItems === empty) {
            navigationItems = o1_2(16, tab, nav)
            composer.k0(navigationItems)
        }
        // StoryOpenHandler(nav, tracker) uses the constructor that sets mode 1, so p_2.e gets the
        // composable branch that builds the nav host. tracker must be non-null at this point.
        p_2.e(
            navigationItems as (Any?) -> Unit,
            null,
            navigationName,
            null,
            0L,
            0L,
            null,
            s0.i_2.d(271581433, StoryOpenHandler(nav, tracker!!), composer),
            composer,
            12582912,
        )

        // Re-run when the activity's intent changes.
        val activity = composer.j(g.h_2.a) as Activity?
        val intent = activity?.intent
        // The effect D_2 is cached per activity and nav pair, and the intent is passed separately
        // as the effect's key. A null activity gives a null intent.
        val activityChanged = composer.h(activity) or composer.h(nav)
        var intentEffect = composer.M()
        if (activityChanged || intentEffect === empty) {
            intentEffect = D_2(activity, nav, null, 15)
            composer.k0(intentEffect)
        }
        k0.h_2.f(intentEffect as suspend (Any?) -> Unit, intent, composer)
    } else {
        composer.U()
        nav = navController
        state = appState
        uriHandler = storeArgs
        tracker = shared
    }
    // The stored P0_2 holds the resolved nav, state, uriHandler and tracker rather than the
    // original nullable arguments, together with innerPadding and i.
    val scope = composer.s()
    if (scope != null) {
        scope.d = P0_2(nav, innerPadding, state, uriHandler, tracker, i, 8)
    }
}

/**
 * Works out the window size class and fold posture when adaptiveInfo is not taken from the caller.
 * It then shows either renderHomeScreen with that info or the jb.a_2.a content with enabled.
 */
fun renderAdaptiveContent(
    enabled: Boolean,
    showSettings: Boolean,
    adaptiveInfo: e0.f_2?,
    composer: r_2,
    i: Int,
) {
    composer.b0(-2065785352)
    // enabled adds 4 or 2 and showSettings adds 32 or 16. The adaptiveInfo slot is always 0x80,
    // whatever i already holds.
    val dirty = (if (composer.g(enabled)) 4 else 2) or i or (if (composer.g(showSettings)) 32 else 16) or 0x80
    val info: e0.f_2?
    if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
        composer.W()
        val resolvedDirty: Int
        if ((i and 1) != 0 && !composer.z()) {
            composer.U()
            resolvedDirty = dirty and 0x380.inv()
            info = adaptiveInfo
        } else {
            val horizontalOrientation = D3.b_2.g
            val verticalOrientation = D3.b_2.f
            composer.a0(280825064)
            val density = composer.j(n0_2.h) as v1.c
            val windowInfo = composer.j(n0_2.t) as z0_2
            // windowInfo.b is filled at most once from the provider in windowInfo.a. It falls back
            // to p0_2.c when the provider is absent or returns null. Clearing a afterwards means
            // later passes reuse b.
            if (windowInfo.b == null) {
                val sizeProvider = windowInfo.a
                var containerSize: p0_2? = null
                if (sizeProvider != null) {
                    containerSize = sizeProvider.invoke() as p0_2?
                }
                if (containerSize == null) {
                    containerSize = p0_2.c
                }
                windowInfo.b = k0.h_2.x(containerSize)
                windowInfo.a = null
            }
            val containerSizeState = windowInfo.b!!
            val windowSize = density.l(q2.a_2.k((containerSizeState.value as p0_2).a))
            composer.q(false)

            // Largest width and height breakpoints that still fit the window.
            val widthBreakpoints = e0.c.a as Iterable<*>
            val heightBreakpoints = e0.b_2.a as Iterable<*>
            val fittingWidths = ArrayList<Any?>()
            for (breakpoint in widthBreakpoints) {
                val breakpointDp = (breakpoint as v1.f_2).a
                // A breakpoint is kept when comparing the window value to it gives zero or more.
                // With breakpoints 0, 600 and 840 and a value of 700, the list is 0 and 600 and
                // the loop below yields 600.
                if (v1.f_2.a(v1.h_2.b(windowSize), breakpointDp) >= 0) {
                    fittingWidths.add(breakpoint)
                }
            }
            val widthIterator = fittingWidths.iterator()
            // An empty list throws NoSuchElementException instead of falling back to a default.
            if (!widthIterator.hasNext()) {
                throw NoSuchElementException()
            }
            var widthDp = (widthIterator.next() as v1.f_2).a
            while (widthIterator.hasNext()) {
                widthDp = Math.max(widthDp, (widthIterator.next() as v1.f_2).a)
            }
            val fittingHeights = ArrayList<Any?>()
            for (breakpoint in heightBreakpoints) {
                val breakpointDp = (breakpoint as v1.f_2).a
                if (v1.f_2.a(v1.h_2.a(windowSize), breakpointDp) >= 0) {
                    fittingHeights.add(breakpoint)
                }
            }
            val heightIterator = fittingHeights.iterator()
            if (!heightIterator.hasNext()) {
                throw NoSuchElementException()
            }
            var heightDp = (heightIterator.next() as v1.f_2).a
            while (heightIterator.hasNext()) {
                heightDp = Math.max(heightDp, (heightIterator.next() as v1.f_2).a)
            }
            // The chosen width and height are truncated to Int before C3.a_2 builds the class.
            val windowSizeClass = C3.a_2(widthDp.toInt(), heightDp.toInt())

            val context = composer.j(N_2.b) as Context
            val contextChanged = composer.f(context)
            var layoutFlowHolder = composer.M()
            // The backend, tracker and flow are built only when the Context changes or nothing is
            // cached yet. Otherwise the stored A8.G_2 holder is reused.
            if (contextChanged || layoutFlowHolder === m_2.a) {
                var windowBackend = D3.f_2.b.value as E3.a_2?
                if (windowBackend == null) {
                    // Double-checked creation of the shared extension-backed backend.
                    if (G3.l_2.c == null) {
                        val lock = G3.l_2.d
                        lock.lock()
                        try {
                            if (G3.l_2.c == null) {
                                var extensionComponent: G3.j_2?
                                try {
                                    // A component is kept only if a vendor version exists, its
                                    // BigInteger value is at least the one in B3.j_2.f, and e()
                                    // returns true. Otherwise the value is null.
                                    val vendorVersion = G3.i_2.b()
                                    if (vendorVersion != null) {
                                        val minimumVersion = B3.j_2.f
                                        val vendorValue = vendorVersion.e.value as BigInteger
                                        val minimumValue = minimumVersion.e.value as BigInteger
                                        if (vendorValue.compareTo(minimumValue) >= 0) {
                                            extensionComponent = G3.j_2(context)
                                            if (!extensionComponent.e()) {
                                                extensionComponent = null
                                            }
                                        } else {
                                            extensionComponent = null
                                        }
                                    } else {
                                        extensionComponent = null
                                    }
                                } catch (error: Throwable) {
                                    // Any Throwable from the version check or from construction
                                    // leaves the component null instead of propagating.
                                    extensionComponent = null
                                }
                                // G3.l_2 is stored even with a null component, so the check and
                                // construction run only once per process. Both the check and the
                                // store happen under lock, so at most one thread builds it.
                                G3.l_2.c = G3.l_2(extensionComponent)
                            }
                        } finally {
                            lock.unlock()
                        }
                    }
                    windowBackend = G3.l_2.c!!
                }
                val metricsCalculator = D3.m_2()
                val listenerAdapter = D6.f_2(1)
                B3.f_2.a()
                val windowInfoTracker = D3.b_2(metricsCalculator, windowBackend, listenerAdapter)
                // The flow built from R0_2 is passed through c0_2.r with xb.m_2.a before being
                // wrapped with A8.G_2.
                val layoutFlow = c0_2.h(R0_2(windowInfoTracker, context, null, 6))
                val mainLayoutFlow = c0_2.r(layoutFlow, xb.m_2.a)
                layoutFlowHolder = A8.G_2(mainLayoutFlow, 3)
                composer.k0(layoutFlowHolder)
            }
            // The features list starts at u_2.a until the flow emits.
            val foldingFeatures = k0.h_2.l(layoutFlowHolder as vb.j_2, u_2.a, null, composer, 48, 2).value as List<*>

            // Describe every folding feature as a hinge of the posture.
            val fullOcclusion = D3.b_2.e
            val halfOpened = D3.b_2.i
            val hingeList = ArrayList<Any?>()
            var isTabletop = false
            for (feature in foldingFeatures as Iterable<D3.c>) {
                val bounds = feature.a
                // A feature counts as horizontal when bounds.b() is greater than bounds.a(). Equal
                // values count as vertical.
                val orientation = if (bounds.b() > bounds.a()) horizontalOrientation else verticalOrientation
                val featureBounds = feature.a
                val foldState = feature.c
                // isTabletop becomes true if any feature is both horizontal and in the halfOpened
                // state, and it stays true for the rest of the loop.
                if (orientation == horizontalOrientation && foldState == halfOpened) {
                    isTabletop = true
                }
                val hingeBounds = B_2.x(featureBounds.c())
                val isFlat = foldState == D3.b_2.h
                val orientationBounds = feature.a
                val isVertical =
                    (if (orientationBounds.b() > orientationBounds.a()) horizontalOrientation else verticalOrientation) ==
                        verticalOrientation
                val foldType = feature.b
                // && binds tighter than ||, so this is type k, or type j while half opened.
                val isSeparating = foldType == D3.b_2.k || foldType == D3.b_2.j && foldState == halfOpened
                // fullOcclusion is chosen only when both b() and a() of the bounds are nonzero; a
                // zero-sized side selects D3.b_2.d instead.
                val isOccluding =
                    (if (featureBounds.b() != 0 && featureBounds.a() != 0) fullOcclusion else D3.b_2.d) == fullOcclusion
                hingeList.add(e0.d_2(hingeBounds, isFlat, isVertical, isSeparating, isOccluding))
            }
            val posture = e0.e_2(hingeList, isTabletop)
            info = e0.f_2(windowSizeClass, posture)
            // Clearing 0x380 removes the adaptiveInfo slot bits before resolvedDirty is passed on.
            resolvedDirty = dirty and 0x380.inv()
        }
        composer.r()
        // a0 and q(false) wrap each branch in its own keyed group, so the two branches use
        // separate group keys.
        if (showSettings) {
            composer.a0(775126727)
            renderHomeScreen(null, info, null, null, null, composer, 0)
            composer.q(false)
        } else {
            composer.a0(775201654)
            // Shifting left by 3 moves enabled's bits from 0x6 to 0x30, the slot that 0x70 keeps.
            jb.a_2.a(k4.g_2.g0(2131820668, composer), enabled, composer, (resolvedDirty shl 3) and 0x70)
            composer.q(false)
        }
    } else {
        composer.U()
        info = adaptiveInfo
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = AdaptiveContentRestart(enabled, showSettings, info, i)
    }
}

/**
 * Shows nothing, renderConfirmDialog or renderErrorDialog according to the ordinal of toggleState.
 * Any other ordinal throws q_2.
 */
fun renderDialog(
    modifier: y0.r_2?,
    toggleState: DialogState,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    composer: r_2,
    i: Int,
) {
    composer.b0(-1922194194)
    // 6 is always ORed in for the modifier slot. toggleState adds 32 or 16, onDismiss 256 or 128,
    // and onConfirm 2048 or 1024.
    val dirty =
        i or 6 or (if (composer.d(toggleState.ordinal)) 32 else 16) or
            (if (composer.h(onDismiss)) 256 else 128) or
            (if (composer.h(onConfirm)) 2048 else 1024)
    var resolvedModifier = modifier
    if (composer.R(dirty and 1, (dirty and 0x493) != 1170)) {
        when (toggleState.ordinal) {
            0 -> {
                composer.a0(711918610)
                composer.q(false)
            }
            1 -> {
                composer.a0(711977944)
                // Shifting right by 3 moves onDismiss's bits from 0x180 to 0x30 and onConfirm's
                // from 0xC00 to 0x180. These are the slots renderConfirmDialog reads, so it skips
                // its own comparison.
                val shifted = dirty shr 3
                renderConfirmDialog(onDismiss, onConfirm, composer, (shifted and 0x380) or ((shifted and 0x70) or 6))
                composer.q(false)
            }
            2 -> {
                composer.a0(712214536)
                // Shifting right by 6 moves onConfirm's 0xC00 bits to 0x30, the onConfirm slot of
                // renderErrorDialog.
                renderErrorDialog(onConfirm, composer, ((dirty shr 6) and 0x70) or 6)
                composer.q(false)
            }
            else -> {
                composer.a0(-392678023)
                composer.q(false)
                throw q_2()
            }
        }
        // The scope gets o_2.b only after drawing; on the else path the caller's modifier is
        // stored as given.
        resolvedModifier = o_2.b
    } else {
        composer.U()
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = y_2(resolvedModifier, toggleState, onDismiss, onConfirm, i)
    }
}

/**
 * Shows q3_2.a with onDismiss as the dismiss request, a confirm button that wraps onConfirm, a
 * dismiss button that wraps onDismiss, and the two icon contents.
 */
fun renderConfirmDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    composer: r_2,
    i: Int,
) {
    composer.b0(356752923)
    val modifier = o_2.b
    var dirty: Int
    if ((i and 6) == 0) {
        dirty = (if (composer.f(modifier)) 4 else 2) or i
    } else {
        dirty = i
    }
    if ((i and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onDismiss)) 32 else 16)
    }
    if ((i and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onConfirm)) 256 else 128)
    }
    // 0x93 covers bit 0 and the three slot bits; 146 is the value when modifier, onDismiss and
    // onConfirm are all unchanged.
    if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
        // The flags shift onDismiss's slot down into 0xe and the modifier's slot up into 0x380,
        // and OR in fixed bits for the other arguments.
        q3_2.a(
            onDismiss,
            s0.i_2.d(-1618264477, N8.u_2(14, onConfirm), composer),
            modifier,
            s0.i_2.d(-2052770075, N8.u_2(15, onDismiss), composer),
            null,
            dismissIconContent,
            confirmIconContent,
            null,
            0L,
            0L,
            0L,
            0L,
            0.0f,
            null,
            composer,
            ((dirty shr 3) and 0xe) or 0x1b0c30 or ((dirty shl 6) and 0x380),
            0,
            16272,
        )
    } else {
        composer.U()
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = E0_2(onDismiss, i, 12, onConfirm)
    }
}

/**
 * Like the confirm dialog, but with no dismiss button and with the content values
 * emptyStateContent and listItemContent.
 */
fun renderErrorDialog(
    onConfirm: () -> Unit,
    composer: r_2,
    i: Int,
) {
    composer.b0(-470552277)
    val modifier = o_2.b
    var dirty: Int
    if ((i and 6) == 0) {
        dirty = i or (if (composer.f(modifier)) 4 else 2)
    } else {
        dirty = i
    }
    if ((i and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onConfirm)) 32 else 16)
    }
    if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
        // The dismiss request F3_2(14) has no keys, so it is created once while the slot holds the
        // m_2.a sentinel and then reused.
        var dismissRequest = composer.M()
        if (dismissRequest === m_2.a) {
            dismissRequest = F3_2(14)
            composer.k0(dismissRequest)
        }
        q3_2.a(
            dismissRequest as () -> Unit,
            s0.i_2.d(153988579, N8.u_2(16, onConfirm), composer),
            modifier,
            null,
            null,
            emptyStateContent,
            listItemContent,
            null,
            0L,
            0L,
            0L,
            0L,
            0.0f,
            null,
            composer,
            ((dirty shl 6) and 0x380) or 0x1b0036,
            0,
            16280,
        )
    } else {
        composer.U()
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = K.m_2(onConfirm, i, 2)
    }
}

/**
 * Two-argument function whose mode comes from the constructor used. Mode 0 records an item and
 * navigates to it, and any other mode draws the nav host.
 */
class StoryOpenHandler : (Any?, Any?) -> Any? {
    @JvmField
    val mode: Int

    @JvmField
    val navController: A_2

    @JvmField
    val contentStore: w8.c

    /**
     * Argument order picks the mode: (navController, contentStore) gives 1 and (contentStore,
     * navController) gives 0.
     */
    constructor(navController: A_2, contentStore: w8.c) {
        mode = 1
        this.navController = navController
        this.contentStore = contentStore
    }

    constructor(contentStore: w8.c, navController: A_2) {
        mode = 0
        this.contentStore = contentStore
        this.navController = navController
    }

    override fun invoke(first: Any?, second: Any?): Any? =
        when (mode) {
            // Calls W9.c.L with the store and item before navigating. With a = 7 and b = 42,
            // ordinal 0 opens "episode/7/42" and ordinal 1 opens "chapter/7/42". Other ordinals
            // throw q_2.
            0 -> {
                val contentId = first as U_2
                val type = second as V_2
                val storyId = contentId.b
                val markerParent = contentId.a
                W9.c.L(contentStore, contentId)
                when (type.ordinal) {
                    0 -> n.b(navController, "episode/" + markerParent + "/" + storyId, null, 4)
                    1 -> n.b(navController, "chapter/" + markerParent + "/" + storyId, null, 4)
                    else -> throw q_2()
                }
                Unit
            }
            else -> {
                // Here first is the composer and second the changed bits; 3 masked to 2 means bit
                // 0 is clear and the call was reported unchanged.
                val composer = first as r_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Both transition lambdas have no keys, so each is created once and then
                    // reused from its slot.
                    var enterFactory = composer.M()
                    val empty = m_2.a
                    if (enterFactory === empty) {
                        enterFactory = O_2(27)
                        composer.k0(enterFactory)
                    }
                    val enterTransition = enterFactory as (Any?) -> Any?
                    var exitFactory = composer.M()
                    if (exitFactory === empty) {
                        exitFactory = O_2(28)
                        composer.k0(exitFactory)
                    }
                    val exitTransition = exitFactory as (Any?) -> Any?
                    val navChanged = composer.h(navController)
                    val anyChanged = navChanged or composer.h(contentStore)
                    // The graph builder is rebuilt when navController or contentStore changes,
                    // then passed to ac.b_2.c with the two transitions.
                    var graphBuilder = composer.M()
                    if (anyChanged || graphBuilder === empty) {
                        graphBuilder = o1_2(17, navController, contentStore)
                        composer.k0(graphBuilder)
                    }
                    ac.b_2.c(
                        navController,
                        null,
                        null,
                        enterTransition,
                        exitTransition,
                        null,
                        null,
                        graphBuilder as (Any?) -> Unit,
                        composer,
                        1769520,
                    )
                } else {
                    composer.U()
                }
                Unit
            }
        }
}

/**
 * Takes a link of type Y_2 and reads its a value. It calls W9.c.M with the store and that value,
 * then jb.a_2.G with navController; every mode value runs these same steps.
 */
class StoryNavigationHandler(
    contentStore: w8.c,
    navController: A_2,
    mode: Int,
) : (Any?) -> Any? {
    @JvmField
    val mode: Int = mode

    @JvmField
    val contentStore: w8.c = contentStore

    @JvmField
    val navController: A_2 = navController

    override fun invoke(link: Any?): Any? =
        when (mode) {
            0 -> {
                val uri = (link as Y_2).a
                W9.c.M(contentStore, uri)
                jb.a_2.G(navController, uri)
                Unit
            }
            1 -> {
                val uri = (link as Y_2).a
                W9.c.M(contentStore, uri)
                jb.a_2.G(navController, uri)
                Unit
            }
            2 -> {
                val uri = (link as Y_2).a
                W9.c.M(contentStore, uri)
                jb.a_2.G(navController, uri)
                Unit
            }
            else -> {
                val uri = (link as Y_2).a
                W9.c.M(contentStore, uri)
                jb.a_2.G(navController, uri)
                Unit
            }
        }
}
