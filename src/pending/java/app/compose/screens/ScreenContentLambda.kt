/*
 * Implements one three-argument function whose behaviour is chosen by index. Each index from 0 to
 * 10 has its own branch that casts the three captured values and the three call arguments to fixed
 * types, and every other index falls through to the last branch. Each numbered branch first passes
 * bits of the flags argument to composer.R, and calls composer.U instead of the rest of the branch
 * when R returns false. The column and box branches open a layout node with the same fixed
 * sequence of composer calls. Several branches keep lambdas between calls by comparing composer.M
 * with the value in empty before building new ones.
 */
package app.compose.screens

import app.collection2.CollectionMenuKt
import app.collection2.CollectionScreenUiState
import app.story.AnimatedHeaderState
import app.story.BookmarkCallbacks
import app.story.CollectionsBottomSheetUiState
import app.story.StoryScreenKt
import app.collections.ui.CollectionScreenKt
import app.episode.EpisodeScreenKt
import app.episode.EpisodeUiState
import app.feed.ui.StoryNavigationHandler
import app.foryou.ForYouUiState
import app.image.ImageKt
import app.model.AppConfig
import app.model.MenuState
import app.model.SearchQuery
import app.model.SheetEntry
import app.ui.search.SearchScreenKt
import chat.AiChatScreens
import chat.AiChatUiState
import kotlin.reflect.KFunction

/**
 * Lambda body for the screen content; the [index] selects the branch.
 */
class ScreenContentLambda(
    val firstCaptured: Any?,
    val secondCaptured: Any?,
    val thirdCaptured: Any?,
    val index: Int,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * All parameters and captured values are Any?, so a mismatch between index and the captured
     * values only shows up here, as a ClassCastException from the first failing cast in the chosen
     * branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // modifier and empty are read once per call and shared by all branches; empty is compared
        // by identity (===) with what composer.M returns, never by equality.
        val modifier = y0.o_2.b
        val empty = k0.m_2.a
        when (index) {
            0 -> {
                val title = firstCaptured as String
                val subtitle = secondCaptured as String
                val label = thirdCaptured as String
                val scope = p1 as I.z_2
                val composer = p2 as k0.r_2
                val flags = p3 as Int
                // Worked example of the condition passed to R: flags = 16 gives 16 and 0x11 = 16,
                // so false; flags = 17 gives 17, so true; flags = 0 gives 0, so true. The low bit
                // is passed separately as flags and 1.
                if (composer.R(flags and 1, (flags and 0x11) != 16)) {
                    val imageSize = CardLayout.imageSize
                    val fillWidth = I.C0_2.a
                    // The first captured string is passed to the image call, and the same
                    // CardLayout.imageSize value feeds both size arguments.
                    ImageKt.image(
                        title, null,
                        I.C0_2.i(modifier, v1.h_2.b(imageSize), v1.h_2.a(imageSize)),
                        composer, 1573296, 1976)
                    val alignment = y0.c.n
                    val columnModifier = I.c.x(I.C0_2.l(CardLayout.contentModifier), 8f, 16f)
                    val measurePolicy = I.w_2.a(I.h_2.c, alignment, composer, 48)
                    // Emits the column's layout node
                    val keyHash = composer.T
                    // Folds the 64-bit key into an Int by xoring its high half into its low half;
                    // for example, 0x0000000100000002 xor 0x1 gives 0x0000000100000003, and toInt
                    // keeps 3.
                    val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composer.l()
                    val materialized = y0.a_2.c(composer, columnModifier)
                    val factory = Y0.g_2.b
                    // The steps from d0 through the five k0.h_2 calls must run in this order
                    // before any children. Depending on composer.S, either k(factory) or n0 runs,
                    // then the measure policy, local map, key and modifier are bound, and the
                    // composer.q(true) after the children pairs with this d0.
                    composer.d0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.n0()
                    }
                    k0.h_2.D(Y0.g_2.f, measurePolicy, composer)
                    k0.h_2.D(Y0.g_2.e, localMap, composer)
                    k0.h_2.v(composer, compositeKey, Y0.g_2.g)
                    k0.h_2.z(composer, Y0.g_2.h)
                    k0.h_2.D(Y0.g_2.d, materialized, composer)
                    val typography = d0.c5_2.a
                    // The subtitle is drawn with the j style and the label with the k style, both
                    // read from the value that composer.j returns for typography, so both follow
                    // whatever that lookup yields.
                    app.compose.screens2.I4_2.b(
                        subtitle, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0,
                        (composer.j(typography) as d0.b5_2).j, composer, 0, 24960, 110590)
                    // Emitted between the subtitle and label calls, using modifier and 4f.
                    I.c.g(composer, I.C0_2.c(modifier, 4f))
                    val bodyStyle = (composer.j(typography) as d0.b5_2).k
                    app.compose.screens2.I4_2.b(
                        label, null, (composer.j(d0.m0_2.a) as d0.l0_2).s, 0L, 0L, null, 0L, 0, false, 0, 0,
                        bodyStyle, composer, 0, 0, 131066)
                    composer.q(true)
                } else {
                    composer.U()
                }
            }
            1 -> {
                val uiState = firstCaptured as CollectionScreenUiState
                val onBack = secondCaptured as () -> Unit
                val navHandler = thirdCaptured as StoryNavigationHandler
                val padding = p1 as I.q0_2
                val composer = p2 as k0.r_2
                var flags = p3 as Int
                // When flags has neither bit of mask 6 set, composer.f(padding) picks 4 or 2. For
                // example, flags = 0 with f true becomes 4, and 4 and 0x13 = 0 differs from 18, so
                // R gets true. flags = 18 already has bit 2, stays 18, and 18 and 0x13 = 18, so R
                // gets false.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.f(padding)) 4 else 2)
                }
                if (composer.R(flags and 1, (flags and 0x13) != 18)) {
                    // Padding from the caller is folded into modifier through I.c.v, so the
                    // content below receives it through paddedModifier rather than as a separate
                    // argument.
                    val paddedModifier = I.c.v(modifier, padding)
                    // The content lambda is built by s0.i_2.d from a fixed key and D.i_2(4,
                    // uiState, navHandler); branch 4 uses the same shape with tag 6, state and
                    // config.
                    i0.k_2.b(
                        uiState.isLoading, onBack, paddedModifier, null, null, null,
                        s0.i_2.d(331686793, D.i_2(4, uiState, navHandler), composer), composer,
                        1572864)
                } else {
                    composer.U()
                }
            }
            2 -> {
                val menuExpanded = firstCaptured as k0.Y_2<*>
                val firstActionState = secondCaptured as k0.Y_2<*>
                val secondActionState = thirdCaptured as k0.Y_2<*>
                val scope = p1 as I.z0_2
                val composer = p2 as k0.r_2
                val flags = p3 as Int
                if (composer.R(flags and 1, (flags and 0x11) != 16)) {
                    val measurePolicy = I.p_2.d(y0.c.a, false)
                    // Emits the box's layout node
                    val keyHash = composer.T
                    val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composer.l()
                    val materialized = y0.a_2.c(composer, modifier)
                    val factory = Y0.g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.n0()
                    }
                    k0.h_2.D(Y0.g_2.f, measurePolicy, composer)
                    k0.h_2.D(Y0.g_2.e, localMap, composer)
                    k0.h_2.v(composer, compositeKey, Y0.g_2.g)
                    k0.h_2.z(composer, Y0.g_2.h)
                    k0.h_2.D(Y0.g_2.d, materialized, composer)
                    // The menu-open lambda is built only when composer.M returns empty, then
                    // handed to k0, so later calls reuse the stored lambda that captures
                    // menuExpanded.
                    var onOpenMenu = composer.M()
                    if (onOpenMenu === empty) {
                        onOpenMenu = K.o_2(menuExpanded, 15)
                        composer.k0(onOpenMenu)
                    }
                    d0.q3_2.j(
                        onOpenMenu as () -> Unit, null, false, null, null, CollectionMenuKt.menuIcon,
                        composer, 1572870, 62)
                    // menuExpanded.value is read on every call, while the dismiss and action
                    // lambdas below are created once. Those lambdas capture menuExpanded itself
                    // rather than this Boolean, so they act on its current state.
                    val flag = menuExpanded.value as Boolean
                    var onDismiss = composer.M()
                    if (onDismiss === empty) {
                        onDismiss = K.o_2(menuExpanded, 13)
                        composer.k0(onDismiss)
                    }
                    var onFirstAction = composer.M()
                    if (onFirstAction === empty) {
                        // Both action lambdas capture menuExpanded along with their own action
                        // state, and differ only in the state and the tags 1 and 2.
                        onFirstAction = P8.k_2(firstActionState, menuExpanded, 1)
                        composer.k0(onFirstAction)
                    }
                    var onSecondAction = composer.M()
                    if (onSecondAction === empty) {
                        onSecondAction = P8.k_2(secondActionState, menuExpanded, 2)
                        composer.k0(onSecondAction)
                    }
                    CollectionMenuKt.overflowMenu(
                        null, flag, onDismiss as () -> Unit, onFirstAction as () -> Unit,
                        onSecondAction as () -> Unit, composer, 28032)
                    composer.q(true)
                } else {
                    composer.U()
                }
            }
            3 -> {
                val items = firstCaptured as List<SheetEntry>
                val selected = secondCaptured as SheetEntry
                val onSelect = thirdCaptured as (SheetEntry) -> Unit
                val scope = p1 as I.z_2
                val composer = p2 as k0.r_2
                val flags = p3 as Int
                if (composer.R(flags and 1, (flags and 0x11) != 16)) {
                    // The column's modifier comes from C.r_2.p applied to modifier and
                    // C.r_2.o(composer), instead of the plain modifier used by the box branch.
                    val scrollModifier = C.r_2.p(modifier, C.r_2.o(composer), true)
                    val measurePolicy = I.w_2.a(I.h_2.c, y0.c.m, composer, 0)
                    // Emits the column's layout node
                    val keyHash = composer.T
                    val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composer.l()
                    val materialized = y0.a_2.c(composer, scrollModifier)
                    val factory = Y0.g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.n0()
                    }
                    k0.h_2.D(Y0.g_2.f, measurePolicy, composer)
                    k0.h_2.D(Y0.g_2.e, localMap, composer)
                    k0.h_2.v(composer, compositeKey, Y0.g_2.g)
                    k0.h_2.z(composer, Y0.g_2.h)
                    k0.h_2.D(Y0.g_2.d, materialized, composer)
                    // The placeholder runs before the loop, so an empty items list produces a
                    // column holding only the placeholder.
                    EpisodeScreenKt.placeholder(0, composer)
                    // The a0 call with this key is matched by the composer.q(false) after the
                    // loop; the column itself is closed by the following q(true).
                    composer.a0(-573824058)
                    for (entry in items) {
                        // Selection uses ==, so if items holds duplicates equal to selected, every
                        // one of them is marked selected.
                        val isSelected = entry == selected
                        // The bitwise or runs both f calls on every pass, so neither check is
                        // skipped. The click lambda is rebuilt when either reports a change or
                        // nothing is stored yet.
                        val changed = composer.f(onSelect) or composer.f(entry)
                        var onClick = composer.M()
                        if (changed || onClick === empty) {
                            onClick = V.l_2(2, onSelect, entry)
                            composer.k0(onClick)
                        }
                        EpisodeScreenKt.entryRow(null, entry, isSelected, onClick as () -> Unit, composer, 0)
                    }
                    composer.q(false)
                    composer.q(true)
                } else {
                    composer.U()
                }
            }
            4 -> {
                val state = firstCaptured as EpisodeUiState
                val onAction = secondCaptured as () -> Unit
                val config = thirdCaptured as AppConfig
                val padding = p1 as I.q0_2
                val composer = p2 as k0.r_2
                var flags = p3 as Int
                // Same flag handling as branch 1: with mask 6 clear, f(padding) adds 4 or 2 before
                // the 0x13 test against 18.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.f(padding)) 4 else 2)
                }
                if (composer.R(flags and 1, (flags and 0x13) != 18)) {
                    i0.k_2.b(
                        state.isLoading, onAction, I.c.v(modifier, padding), null, null, null,
                        s0.i_2.d(853021379, D.i_2(6, state, config), composer), composer, 1572864)
                } else {
                    composer.U()
                }
            }
            5 -> {
                val listState = firstCaptured as K.C_2
                val state = secondCaptured as ForYouUiState
                val nav = thirdCaptured as StoryNavigationHandler
                val scope = p1 as I.t_2
                val composer = p2 as k0.r_2
                val flags = p3 as Int
                if (composer.R(flags and 1, (flags and 0x11) != 16)) {
                    // The value 16f sets both the arrangement spacing and an argument of the
                    // content padding; the 0.0f and 1 arguments to I.c.d stay fixed.
                    val size = 16f
                    val arrangement = I.h_2.g(size)
                    val contentPadding = I.c.d(0.0f, size, 1)
                    // The list callback is rebuilt when f reports a change in state or nav, so the
                    // callback stays tied to the current state and nav values.
                    val changed = composer.f(state) or composer.f(nav)
                    var callback = composer.M()
                    if (changed || callback === empty) {
                        callback = a_2(26, state, nav)
                        composer.k0(callback)
                    }
                    k4.g_2.a(
                        null, listState, contentPadding, arrangement, null, null, false, null,
                        callback as (Any?) -> Unit, composer, 24960, 489)
                } else {
                    composer.U()
                }
            }
            6 -> {
                val search = firstCaptured as SearchQuery
                val field = secondCaptured as d0.t4
                val onChange = thirdCaptured as () -> Unit
                val inner = p1 as (Any?, Any?) -> Unit
                val composer = p2 as k0.r_2
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    // This branch tests the inner lambda with composer.h, where branches 1 and 4
                    // test padding with composer.f.
                    flags = flags or (if (composer.h(inner)) 4 else 2)
                }
                if (composer.R(flags and 1, (flags and 0x13) != 18)) {
                    val defaults = d0.y4.a
                    val term = search.term
                    val remembered = composer.M()
                    // Uses the value from composer.M unless it is empty, in which case the result
                    // of A.j_2.v(composer) is used.
                    val interactionSource = (if (remembered === empty) A.j_2.v(composer) else remembered) as G.k_2
                    val labelContent = SearchScreenKt.labelContent
                    val placeholderContent = SearchScreenKt.placeholderContent
                    val leadingContent = s0.i_2.d(1660081864, D.f_2(27, search, onChange), composer)
                    val containerContent = SearchScreenKt.containerContent
                    defaults.b(
                        term, inner, true, true, o1.F_2.a, interactionSource,
                        null, labelContent, placeholderContent, leadingContent, null, field, null, containerContent,
                        composer, ((flags shl 3) and 0x70) or 0x36036d80, 113246214, 96448)
                } else {
                    composer.U()
                }
            }
            7 -> {
                var text: String? = null
                val search = firstCaptured as SearchQuery
                // sort is read from the captured query before the R check, so it is read even when
                // the branch goes on to call U.
                val sortOption = search.sort
                val inner = secondCaptured as (Any?, Any?) -> Unit
                val list = thirdCaptured as List<*>
                val item = p1 as K.e_2
                val composer = p2 as k0.r_2
                val flags = p3 as Int
                if (composer.R(flags and 1, (flags and 0x11) != 16)) {
                    // The dropdown state starts as k0.h_2.x(false) and is created only when
                    // composer.M returns empty, so it persists across calls.
                    var remembered = composer.M()
                    if (remembered === empty) {
                        remembered = k0.h_2.x(false)
                        composer.k0(remembered)
                    }
                    val state = remembered as k0.Y_2<*>
                    val flag = state.value as Boolean
                    val hasSort = sortOption != null
                    val icon = jb.a_2.I(2131165566, composer)
                    // text stays null when sort is null or its label is null, and both cases fall
                    // back to the string resource below.
                    if (sortOption != null) {
                        text = sortOption.label
                    }
                    if (text == null) {
                        // The two paths open a0 with different keys, and a single
                        // composer.q(false) closes whichever one ran.
                        composer.a0(-2063506127)
                        text = k4.g_2.g0(2131820736, composer)
                    } else {
                        composer.a0(-2063506778)
                    }
                    composer.q(false)
                    var onOpen = composer.M()
                    if (onOpen === empty) {
                        // The open and dismiss lambdas capture the same state with tags 24 and 25,
                        // so both act on the one remembered value that flag was read from.
                        onOpen = K.o_2(state, 24)
                        composer.k0(onOpen)
                    }
                    var onDismiss = composer.M()
                    if (onDismiss === empty) {
                        onDismiss = K.o_2(state, 25)
                        composer.k0(onDismiss)
                    }
                    SearchScreenKt.searchField(
                        null,
                        flag,
                        hasSort,
                        icon,
                        text,
                        onOpen as () -> Unit,
                        onDismiss as () -> Unit,
                        s0.i_2.d(253575455, D.e_2(inner, search, list, state, 4), composer),
                        composer,
                        14356480)
                } else {
                    composer.U()
                }
            }
            8 -> {
                val chat = firstCaptured as AiChatUiState
                val link = secondCaptured as j1.v_2
                val state = thirdCaptured as k0.T0_2<*>
                val item = p1 as K.e_2
                val composer = p2 as k0.r_2
                val flags = p3 as Int
                if (composer.R(flags and 1, (flags and 0x11) != 16)) {
                    // Passes the captured response together with field a of state.value, which is
                    // cast to F0.u_2 each time this branch runs.
                    AiChatScreens.chatMessage(
                        chat.response, null, (state.value as F0.u_2).a, null,
                        link, composer, 0, 22)
                } else {
                    composer.U()
                }
            }
            9 -> {
                val label = firstCaptured as String
                val handler = secondCaptured as qb.f_2
                val link = thirdCaptured as j1.v_2
                val scope = p1 as I.z_2
                val composer = p2 as k0.r_2
                val flags = p3 as Int
                if (composer.R(flags and 1, (flags and 0x11) != 16)) {
                    // Passes the captured label, handler and link straight through, and adds
                    // nothing beyond the flag check.
                    AiChatScreens.noFlags(label, handler, link, null, composer, 0, 16)
                } else {
                    composer.U()
                }
            }
            10 -> {
                val callbacks = firstCaptured as BookmarkCallbacks
                val state = secondCaptured as k0.Y_2<*>
                val uiState = thirdCaptured as k0.T0_2<*>
                val scope = p1 as I.z_2
                val composer = p2 as k0.r_2
                val flags = p3 as Int
                if (composer.R(flags and 1, (flags and 0x11) != 16)) {
                    val tonalElevation = d0.v1_2.a
                    val colors = d0.v1_2.a((composer.j(d0.m0_2.a) as d0.l0_2).I, composer)
                    d0.z1_2.a(
                        StoryScreenKt.headerCache, null, null, null,
                        null, s0.i_2.d(2035703499, U8.i_2(state, 2), composer), colors, 0.0f, 0.0f,
                        composer, 196614, 414)
                    // Three outcomes follow from the state read here. A non-empty collections list
                    // shows the tags row. An empty list that is not loading shows
                    // collectionContent. An empty list while loading emits nothing beyond its a0
                    // key. Each outcome ends with q(false).
                    if (!(uiState.value as CollectionsBottomSheetUiState).collections.isEmpty()) {
                        composer.a0(1462588529)
                        val some = (uiState.value as CollectionsBottomSheetUiState).collections
                        val selectedIds = (uiState.value as CollectionsBottomSheetUiState).selectedIds
                        // Changes in callbacks are checked with composer.h. A new function
                        // reference to onBookmarkCheckedChange is stored only when callbacks
                        // changed or nothing is stored yet.
                        val changed = composer.h(callbacks)
                        var callback = composer.M()
                        if (changed || callback === empty) {
                            val callbackRef = callbacks::onBookmarkCheckedChange
                            composer.k0(callbackRef)
                            callback = callbackRef
                        }
                        StoryScreenKt.storyTagsRow(
                            null, some, selectedIds,
                            (callback as KFunction<*>) as (Any?, Any?) -> Unit, composer, 0)
                        composer.q(false)
                    } else {
                        if (!(uiState.value as CollectionsBottomSheetUiState).isLoading) {
                            composer.a0(1462843597)
                            CollectionScreenKt.collectionContent(null, null, composer, 0, 3)
                        } else {
                            composer.a0(1459452538)
                        }
                        composer.q(false)
                    }
                } else {
                    composer.U()
                }
            }
            else -> {
                // Reached for index values above 10 and for negative ones. This branch makes no
                // flags check and never calls U; p3 is cast only to enforce its type.
                val header = firstCaptured as AnimatedHeaderState
                val onDismiss = secondCaptured as () -> Unit
                val menu = thirdCaptured as MenuState
                val scope = p1 as z.B_2
                val composer = p2 as k0.r_2
                p3 as Int
                val visible = header.isVisible
                // Both content lambdas come from e9.b_2 with different tags, one capturing menu
                // and one capturing header, and header.isVisible is passed as the visibility
                // argument.
                d0.g1_2.a(
                    s0.i_2.d(-1370546792, e9.b_2(menu, 1), composer),
                    s0.i_2.d(689375705, e9.b_2(header, 2), composer),
                    onDismiss, null, visible, null, 0L, 0L, null, composer, 54)
            }
        }
    }
}
