/*
 * Routes one three-argument call to one of thirteen bodies, picked by caseId; ids 0 to 11 each
 * have their own branch, and any other id runs the span branch at the end. Most branches are
 * Compose content bodies that take a scope, a composer and change flags. They cache objects in
 * composer slots: read the slot with M, compare it by identity with the empty marker, and store a
 * new value with k0 when needed. Group calls (a0, d0) must pair with q calls in the same order.
 * Case 1 instead returns a snap target computed from a velocity and two bounds. The last branch
 * resolves a typeface and sets it as a span on captured text. No state lives in the instance
 * beyond the two captured values.
 */
package app.ui

import E.s0_2
import F0.B_2
import F0.u_2
import I.C0_2
import I.p_2
import I.q0_2
import I.t_2
import I.w0_2
import I.w_2
import I.z_2
import K.C_2
import M.E_2
import M.I_2
import Q.j0_2
import S0.J_2
import Z0.W_2
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import controls.ControlsContent
import app.compose.screens2.I4_2
import app.compose.screens2.b5_2
import app.compose.screens2.c5_2
import app.compose.screens2.g1_2
import app.compose.screens2.l0_2
import app.compose.screens2.m0_2
import app.compose.screens2.v1_2
import app.compose.screens2.z1_2
import date.DateCard
import detail.DetailActions
import entry.EntryState
import format.formatDate
import app.lambdas2.P_2
import k0.T0_2
import k0.Y_2
import k0.r_2
import listing.ListingState
import model.CatalogItem
import model.Choice
import model.Choices
import model.Server
import n1.s_2
import notice.NoticeText
import options.ChoiceRadioLambda
import options.OptionsSheetContent
import options.SelectChoiceLambda
import sb.D_2
import server.ServerDetails
import server.ServerScreenState
import shared.AccentState
import shared.Dimens
import shared.IndexedLambda
import shared.ValueLambda
import v1.n

/**
 * Several three-argument lambdas merged into one class; [caseId] selects which body runs.
 */
class ComposeLambda(
    @JvmField val caseId: Int,
    @JvmField val capturedFirst: Any?,
    @JvmField val capturedSecond: Any?,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Takes its arguments in a different order with capturedFirst typed as a one-argument
     * function, and passes them to the primary constructor in its order. Callers of either
     * constructor get the same instance layout.
     */
    constructor(
        capturedSecond: Any?,
        capturedFirst: (Any?) -> Any?,
        caseId: Int,
    ) : this(caseId, capturedFirst, capturedSecond)

    /**
     * The meaning of p1, p2 and p3 depends on caseId. Each branch casts the captured fields and
     * the arguments to the types it expects, so passing values of the wrong type for a case throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Shared base value that cases 2, 3 and 7 build on when chaining layout settings, so each
        // chain starts from the same empty value.
        val modifier = y0.o_2.b
        // Marker that composer.M() returns for a slot that holds nothing yet. Each cache check
        // below compares against it by identity (===) and stores a fresh object via k0 only then,
        // or when a tracked input changed.
        val ZERO = k0.m_2.a
        val UNIT = Unit

        when (caseId) {
            0 -> {
                val content = capturedFirst as (Any?) -> Any?
                val state = capturedSecond as ItemListStyle
                val columnScope = p1 as z_2
                val composer = p2 as r_2
                val flags = p3 as Int
                // Skip guard shared by cases 0, 2, 4, 5, 6, 7 and 9. The second argument is false
                // only when bits 0x11 of flags equal exactly 16: flags 16 gives false, flags 0 or
                // 17 gives true. When R returns false, the body is skipped and composer.U() is
                // called instead.
                if (composer.R(flags and 1, (flags and 0x11) != 16)) {
                    // The builder is created only on the first pass and kept in the slot, so later
                    // passes reuse the same instance.
                    var gstate = composer.M()
                    if (gstate === ZERO) {
                        gstate = ItemListBuilder()
                        composer.k0(gstate)
                    }
                    val gstate2 = gstate as ItemListBuilder
                    // Clearing before content runs means that each pass starts from an empty list.
                    // Without it, items from earlier passes would pile up, because content appends
                    // into the reused builder.
                    gstate2.items.clear()
                    content.invoke(gstate2)
                    // Renders whatever content just added, using the captured style.
                    gstate2.Content(state, composer, 0)
                } else composer.U()
                return UNIT
            }
            1 -> {
                // Picks the value to settle on after a fling. It returns upperBound, lowerBound,
                // or the result of the closer-bound rule, depending on velocity and the current
                // fractional offset.
                val pagerState: E_2 = capturedFirst as M.c
                val layoutDir = capturedSecond as n
                val velocity = p1 as Float
                var lowerBound = p2 as Float
                val upperBound = p3 as Float
                var forward = N6.b_2.D(pagerState, velocity)
                // Horizontal scrolling is mirrored when the layout is not left-to-right.
                if (pagerState.l().e != s0_2.Vertical && layoutDir != n.Ltr) {
                    forward = !forward
                }
                val pageSize = pagerState.l().b
                // Offset expressed in pages. A page size of 0 yields 0 instead of dividing by
                // zero. Example: offset 150 and page size 100 give 1.5.
                val offsetInPages = if (pageSize == 0) 0f else N6.b_2.o(pagerState) / pageSize
                // Fractional part of the page offset; toInt truncates toward zero. Example: 1.5
                // gives 0.5, and -1.3 gives about -0.3, which is why the checks below use abs.
                val currentPage = offsetInPages - offsetInPages.toInt()
                val density = pagerState.q
                val direction: Int
                // Velocity below the density-converted threshold counts as no fling (0), positive
                // velocity counts as 1 and negative as 2. Example: with a threshold of 400, a
                // velocity of -250 gives 0 and 900 gives 1.
                direction = if (Math.abs(velocity) < density.a0(F.k_2.a)) 0
                    else if (velocity > 0f) 1
                    else 2
                if (direction == 0) {
                    // For a slow release, more than half a page past the boundary follows forward.
                    // If the full offset reaches the ratio min(threshold, n()/2)/n(), the result
                    // is !forward. Otherwise the bound with the smaller magnitude wins. Example:
                    // lower -30 and upper 70 keep -30, while lower -80 and upper 20 pick 20.
                    val snapToUpper = if (Math.abs(currentPage) > 0.5f) forward
                        else if (Math.abs(offsetInPages) >=
                            Math.abs(Math.min(pagerState.q.a0(I_2.a), pagerState.n() / 2f) / pagerState.n())
                        ) !forward
                        else !(Math.abs(lowerBound) < Math.abs(upperBound))
                    if (snapToUpper) lowerBound = upperBound
                } else if (direction != 1) {
                    if (direction != 2) lowerBound = 0f
                } else {
                    // Positive velocity always settles on upperBound.
                    lowerBound = upperBound
                }
                return lowerBound
            }
            2 -> {
                // Draws a titled, scrollable column of four options. Each option is marked
                // selected when the captured Choice equals its matching Choices constant.
                val state = capturedSecond as Choice
                val onSelect = capturedFirst as (Any?) -> Any?
                val columnScope = p1 as z_2
                val composer = p2 as r_2
                val flags = p3 as Int
                if (composer.R(flags and 1, (flags and 0x11) != 16)) {
                    val elevation = v1_2.a
                    // Colors for the title row are derived from one field of the color set that
                    // composer.j looks up.
                    val colors = v1_2.a((composer.j(m0_2.a) as l0_2).I, composer)
                    z1_2.a(OptionsSheetContent.sheetTitle, null, null, null, null, null, colors, 0f, 0f, composer, 6, 446)
                    // The column scrolls vertically, using a scroll state that C.r_2.o remembers
                    // through the composer.
                    val scrollModifier = C.r_2.p(modifier, C.r_2.o(composer), true)
                    val measurePolicy = w_2.a(I.h_2.c, y0.c.m, composer, 0)
                    val keyHash = composer.T
                    // Folds the 64-bit key hash into 32 bits by xoring its high and low halves.
                    // Example: 0x1_0000_0002 xor 0x1 is 0x1_0000_0003, which truncates to 3.
                    val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
                    val locals = composer.l()
                    val materialized = y0.a_2.c(composer, scrollModifier)
                    val factory = Y0.g_2.b
                    // Opens the node. When composer.S is true, a new node is built from the
                    // factory; otherwise the existing node is reused. The property setters that
                    // follow must come in this order, and the node is closed by composer.q(true)
                    // after the last option.
                    composer.d0()
                    if (composer.S) composer.k(factory)
                    else composer.n0()
                    k0.h_2.D(Y0.g_2.f, measurePolicy, composer)
                    k0.h_2.D(Y0.g_2.e, locals, composer)
                    k0.h_2.v(composer, compositeKey, Y0.g_2.g)
                    k0.h_2.z(composer, Y0.g_2.h)
                    k0.h_2.D(Y0.g_2.d, materialized, composer)
                    // Only the first row shows as selected when the state is Choices.first. Each
                    // of the four rows repeats the same pattern with its own constant and index.
                    val firstSelected = state == Choices.first
                    val firstRole = g1.j_2(3)
                    // Calling f before M keeps the change check and the slot read in a fixed
                    // order. The click action is rebuilt when onSelect differs from the previous
                    // pass or the slot is still empty.
                    val firstChanged = composer.f(onSelect)
                    var firstClick = composer.M()
                    if (firstChanged ||
                        firstClick === ZERO
                    ) {
                        // Index 0 tells SelectChoiceLambda which option this row reports, so that
                        // onSelect receives the first choice.
                        firstClick = SelectChoiceLambda(0, onSelect)
                        composer.k0(firstClick)
                    }
                    // Combines the base value with the selected flag, role and remembered click
                    // action.
                    val firstModifier = O.c.b(modifier, firstSelected, firstRole, firstClick as () -> Any?)
                    // The trailing radio content comes from ChoiceRadioLambda with the row's
                    // index, wrapped under a key constant that differs for each row.
                    z1_2.a(
                        OptionsSheetContent.firstHeadline, firstModifier, null, OptionsSheetContent.firstSupporting,
                        OptionsSheetContent.firstIcon, s0.i_2.d(-399326569, ChoiceRadioLambda(state, 0), composer),
                        null, 0f, 0f, composer, 224262, 452
                    )
                    val secondSelected = state == Choices.second
                    val secondRole = g1.j_2(3)
                    val secondChanged = composer.f(onSelect)
                    var secondClick = composer.M()
                    if (secondChanged ||
                        secondClick === ZERO
                    ) {
                        // Same pattern as the first row, with index 1 for the second option.
                        secondClick = SelectChoiceLambda(1, onSelect)
                        composer.k0(secondClick)
                    }
                    val secondModifier = O.c.b(modifier, secondSelected, secondRole, secondClick as () -> Any?)
                    z1_2.a(
                        OptionsSheetContent.secondHeadline, secondModifier, null, OptionsSheetContent.secondSupporting,
                        OptionsSheetContent.secondIcon, s0.i_2.d(-234379890, ChoiceRadioLambda(state, 1), composer),
                        null, 0f, 0f, composer, 224262, 452
                    )
                    val thirdSelected = state == Choices.third
                    val thirdRole = g1.j_2(3)
                    val thirdChanged = composer.f(onSelect)
                    var thirdClick = composer.M()
                    if (thirdChanged ||
                        thirdClick === ZERO
                    ) {
                        // Index 2 for the third option.
                        thirdClick = SelectChoiceLambda(2, onSelect)
                        composer.k0(thirdClick)
                    }
                    val thirdModifier = O.c.b(modifier, thirdSelected, thirdRole, thirdClick as () -> Any?)
                    z1_2.a(
                        OptionsSheetContent.thirdHeadline, thirdModifier, null, OptionsSheetContent.thirdSupporting,
                        OptionsSheetContent.thirdIcon, s0.i_2.d(2021123919, ChoiceRadioLambda(state, 2), composer),
                        null, 0f, 0f, composer, 224262, 452
                    )
                    val fourthSelected = state == Choices.fourth
                    val fourthRole = g1.j_2(3)
                    val fourthChanged = composer.f(onSelect)
                    var fourthClick = composer.M()
                    if (fourthChanged ||
                        fourthClick === ZERO
                    ) {
                        // Index 3 for the fourth option.
                        fourthClick = SelectChoiceLambda(3, onSelect)
                        composer.k0(fourthClick)
                    }
                    val fourthModifier = O.c.b(modifier, fourthSelected, fourthRole, fourthClick as () -> Any?)
                    z1_2.a(
                        OptionsSheetContent.fourthHeadline, fourthModifier, null, OptionsSheetContent.fourthSupporting,
                        OptionsSheetContent.fourthIcon, s0.i_2.d(-18339568, ChoiceRadioLambda(state, 3), composer),
                        null, 0f, 0f, composer, 224262, 452
                    )
                    // Closes the column node opened before the four rows.
                    composer.q(true)
                } else composer.U()
                return UNIT
            }
            3 -> {
                // Builds and returns a pointer-input value wired to drag handling. The whole body
                // sits in one group, opened by a0 here and closed by q(false) just before the
                // return.
                val onDragEnd = capturedFirst as (Any?) -> Any?
                val interactionSource = capturedSecond as G.k_2
                val receiver = p1 as y0.r_2
                val composer = p2 as r_2
                p3 as Int
                composer.a0(-102778667)
                // The coroutine scope and the drag-state holder are each created once, on the
                // first pass. Later passes reuse them from their slots.
                var scope = composer.M()
                if (scope === ZERO) {
                    scope = k0.h_2.o(composer)
                    composer.k0(scope)
                }
                val coroutineScope = scope as D_2
                var holder = composer.M()
                if (holder === ZERO) {
                    holder = k0.h_2.x(null)
                    composer.k0(holder)
                }
                val dragState = holder as Y_2
                // The wrapped onDragEnd takes part in the handler's change check below.
                val currentOnDragEnd = k0.h_2.B(onDragEnd, composer)
                val sourceChanged = composer.f(interactionSource)
                var disposer = composer.M()
                // The disposer closes over dragState and interactionSource. It is rebuilt when the
                // source changes, and k0.h_2.c is keyed on that same source.
                if (sourceChanged || disposer === ZERO) {
                    disposer = IndexedLambda(3, dragState, interactionSource)
                    composer.k0(disposer)
                }
                k0.h_2.c(interactionSource, disposer as (Any?) -> Any?, composer)
                // Non-short-circuit or runs all three checks on every pass, so each check is
                // consulted every time even when an earlier one already reports a change.
                val changed = composer.h(coroutineScope) or composer.f(interactionSource) or composer.f(currentOnDragEnd)
                var handlerValue = composer.M()
                if (changed ||
                    handlerValue === ZERO
                ) {
                    // The handler is rebuilt whenever the scope, source or callback differs from
                    // the previous pass. Otherwise the cached one is reused.
                    handlerValue = j0_2(coroutineScope, dragState, interactionSource, currentOnDragEnd)
                    composer.k0(handlerValue)
                }
                val handler = handlerValue as PointerInputEventHandler
                // The value returned to the caller is built from the source and the handler.
                val pointerInput = J_2(interactionSource, null, handler, 6)
                composer.q(false)
                return pointerInput
            }
            4 -> {
                // Hosts a list that fills the box. Its item content comes from IndexedLambda case
                // 20 and is rebuilt only when the listing state or controller changes.
                val listingState = capturedFirst as ListingState
                val controller = capturedSecond as r9.f_2
                val boxScope = p1 as t_2
                val composer = p2 as r_2
                val flags = p3 as Int
                if (composer.R(flags and 1, (flags and 0x11) != 16)) {
                    val fillSize = C0_2.c_3
                    val changed = composer.h(listingState) or composer.f(controller)
                    var listContent = composer.M()
                    if (changed ||
                        listContent === ZERO
                    ) {
                        listContent = IndexedLambda(20, listingState, controller)
                        composer.k0(listContent)
                    }
                    k4.g_2.a(fillSize, null, null, null, null, null, false, null, listContent as (Any?) -> Any?, composer, 6, 510)
                } else composer.U()
                return UNIT
            }
            5 -> {
                // Forwards the entry text, whether entryState.extra is non-null, and the captured
                // action to one call.
                val entryState = capturedFirst as EntryState
                val action = capturedSecond as () -> Any?
                val itemScope = p1 as K.e_2
                val composer = p2 as r_2
                val flags = p3 as Int
                if (composer.R(flags and 1, (flags and 0x11) != 16)) {
                    android.support.v4.media.session.a_2.c(null, entryState.text, entryState.extra != null, action, composer, 0)
                } else composer.U()
                return UNIT
            }
            6 -> {
                // Shows the server details in a scrollable column that fills the box, and adds the
                // notice only when the selected server's notice is visible.
                val screenState = capturedFirst as ServerScreenState
                val selectedServer = capturedSecond as Server
                val boxScope = p1 as t_2
                val composer = p2 as r_2
                val flags = p3 as Int
                if (composer.R(flags and 1, (flags and 0x11) != 16)) {
                    val scrollModifier = C.r_2.p(C0_2.c_3, C.r_2.o(composer), true)
                    val measurePolicy = w_2.a(I.h_2.c, y0.c.m, composer, 0)
                    val keyHash = composer.T
                    val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
                    val locals = composer.l()
                    val materialized = y0.a_2.c(composer, scrollModifier)
                    val factory = Y0.g_2.b
                    composer.d0()
                    if (composer.S) composer.k(factory)
                    else composer.n0()
                    k0.h_2.D(Y0.g_2.f, measurePolicy, composer)
                    k0.h_2.D(Y0.g_2.e, locals, composer)
                    k0.h_2.v(composer, compositeKey, Y0.g_2.g)
                    k0.h_2.z(composer, Y0.g_2.h)
                    k0.h_2.D(Y0.g_2.d, materialized, composer)
                    val details = screenState.details
                    // Details are drawn full width at a fixed aspect ratio.
                    ServerDetails(I.c.j(C0_2.a, 1.3333334f), details, composer, 6)
                    val notice = selectedServer.notice
                    // The two branches open groups with different keys, so showing or hiding the
                    // notice changes the group the composer sees. The shared q(false) below closes
                    // whichever one was opened.
                    if (notice.visible) {
                        composer.a0(1820337629)
                        val text = notice.text
                        if (!(1.0f > 0.0)) J.a_2.a("invalid weight; must be greater than zero")
                        // The notice takes weight 1 with fill set to true inside the column.
                        NoticeText(0, text, composer, I.j0_2(1.0f, true))
                    } else composer.a0(1815656629)
                    composer.q(false)
                    // Closes the column node.
                    composer.q(true)
                } else composer.U()
                return UNIT
            }
            7 -> {
                // Draws a catalog card: a fixed-height box filled with the accent color and
                // holding the centered image, then a 16-unit padded column for name and
                // description, a spacer, and a full-width row with the subtitle.
                val heroState = capturedFirst as AccentState
                val item = capturedSecond as CatalogItem
                val cardScope = p1 as z_2
                val composer = p2 as r_2
                val flags = p3 as Int
                if (composer.R(flags and 1, (flags and 0x11) != 16)) {
                    val fillWidth = C0_2.a
                    // The box background takes its color from the current value of
                    // heroState.accentColor, so the card reflects that state each time this body
                    // runs.
                    val background = C.r_2.e(
                        C0_2.c(fillWidth, Dimens.cardImageHeight),
                        (heroState.accentColor.value as u_2).a,
                        B_2.b
                    )
                    val boxPolicy = p_2.d(y0.c.a, false)
                    val boxHash = composer.T
                    val boxKey = (boxHash xor (boxHash ushr 32)).toInt()
                    val boxLocals = composer.l()
                    val boxModifier = y0.a_2.c(composer, background)
                    // One node factory and one set of property setters are kept in locals and
                    // reused for the box, the column and the row.
                    val factory = Y0.g_2.b
                    composer.d0()
                    if (composer.S) composer.k(factory)
                    else composer.n0()
                    val setMeasurePolicy = Y0.g_2.f
                    k0.h_2.D(setMeasurePolicy, boxPolicy, composer)
                    val setLocals = Y0.g_2.e
                    k0.h_2.D(setLocals, boxLocals, composer)
                    val setKeyHash = Y0.g_2.g
                    k0.h_2.v(composer, boxKey, setKeyHash)
                    val setReuse = Y0.g_2.h
                    k0.h_2.z(composer, setReuse)
                    val setModifier = Y0.g_2.d
                    k0.h_2.D(setModifier, boxModifier, composer)
                    val imageUrl = item.imageUrl
                    val center = y0.c.e
                    W9.c.a(imageUrl, null, I.u_2.a.a(modifier, center).f(C0_2.b), composer, 48, 2040)
                    // Closes the image box before the text column opens. The column and the row
                    // each close later with their own q(true).
                    composer.q(true)
                    val padding = 16f
                    val paddedModifier = I.c.w(modifier, padding)
                    val columnPolicy = w_2.a(I.h_2.c, y0.c.m, composer, 0)
                    val columnHash = composer.T
                    val columnKey = (columnHash xor (columnHash ushr 32)).toInt()
                    val columnLocals = composer.l()
                    val columnModifier = y0.a_2.c(composer, paddedModifier)
                    composer.d0()
                    if (composer.S) composer.k(factory)
                    else composer.n0()
                    k0.h_2.D(setMeasurePolicy, columnPolicy, composer)
                    k0.h_2.D(setLocals, columnLocals, composer)
                    k0.h_2.v(composer, columnKey, setKeyHash)
                    k0.h_2.z(composer, setReuse)
                    k0.h_2.D(setModifier, columnModifier, composer)
                    val name = item.name
                    val typography = c5_2.a
                    I4_2.b(name, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, (composer.j(typography) as b5_2).g, composer, 0, 0, 131070)
                    val description = item.description
                    // A null description still opens a group, under a different key, so the
                    // q(false) below always has a group to close.
                    if (description == null) composer.a0(1514828899)
                    else {
                        composer.a0(1514828900)
                        val bodyStyle = (composer.j(typography) as b5_2).k
                        // The description uses the body style and a secondary color taken from the
                        // color set.
                        I4_2.b(
                            description, null, (composer.j(m0_2.a) as l0_2).s, 0L, 0L, null, 0L, 2, false, 3, 0,
                            bodyStyle, composer, 0, 24960, 110586
                        )
                    }
                    composer.q(false)
                    // Spacer of the same padding height between the text column and the subtitle
                    // row.
                    I.c.g(composer, C0_2.c(modifier, padding))
                    val rowPolicy = w0_2.a(I.h_2.f, y0.c.k, composer, 54)
                    val rowHash = composer.T
                    val rowKey = (rowHash xor (rowHash ushr 32)).toInt()
                    val rowLocals = composer.l()
                    val rowModifier = y0.a_2.c(composer, fillWidth)
                    composer.d0()
                    if (composer.S) composer.k(factory)
                    else composer.n0()
                    k0.h_2.D(setMeasurePolicy, rowPolicy, composer)
                    k0.h_2.D(setLocals, rowLocals, composer)
                    k0.h_2.v(composer, rowKey, setKeyHash)
                    k0.h_2.z(composer, setReuse)
                    k0.h_2.D(setModifier, rowModifier, composer)
                    val primaryName = item.primaryLabel.name
                    val secondaryLabel = item.secondaryLabel
                    val secondaryName = if (secondaryLabel != null) secondaryLabel.name else null
                    val premiered = item.premiered
                    // Groups the subtitle building, because formatDate takes the composer. The
                    // group is closed right after the string is built.
                    composer.a0(-884277504)
                    // Joins the labels with " • ". Example: primary "Drama" with no secondary
                    // gives "Drama • " followed by the formatted premiered date, and a secondary
                    // "Crime" gives "Drama • Crime • " followed by the date.
                    val builder = StringBuilder(16)
                    builder.append(primaryName)
                    if (secondaryName != null) {
                        builder.append(" • ")
                        builder.append(secondaryName)
                    }
                    val subtitle = builder.append(" • ").append(formatDate(premiered, composer)).toString()
                    composer.q(false)
                    val captionStyle = (composer.j(typography) as b5_2).k
                    I4_2.b(
                        subtitle, null, (composer.j(m0_2.a) as l0_2).s, 0L, 0L, null, 0L, 0, false, 0, 0,
                        captionStyle, composer, 0, 0, 131066
                    )
                    // The first q closes the row, the second closes the column.
                    composer.q(true)
                    composer.q(true)
                } else composer.U()
                return UNIT
            }
            8 -> {
                // Has no skip guard, so it runs on every call whatever the flags. The p3 cast only
                // checks that an Int was passed.
                val listState = capturedFirst as C_2
                val scrollState = capturedSecond as Q2.l_2
                val visibilityScope = p1 as z.B_2
                val composer = p2 as r_2
                p3 as Int
                // The negation of listState.c() is passed as the fifth argument below.
                val isNotLast = !listState.c()
                g1_2.a(
                    ControlsContent.primaryContent, ControlsContent.secondaryContent, scrollState, null, isNotLast,
                    null, 0L, 0L, null, composer, 54
                )
                return UNIT
            }
            9 -> {
                // Draws a date card for the captured episode string and date.
                val episode = capturedFirst as String
                val date = capturedSecond as qb.f_2
                val cardScope = p1 as z_2
                val composer = p2 as r_2
                val flags = p3 as Int
                if (composer.R(flags and 1, (flags and 0x11) != 16)) {
                    DateCard(episode, date, null, null, composer, 0, 28)
                } else composer.U()
                return UNIT
            }
            10 -> {
                // Returns the result of wrapper, given a provider that reads animated state. The
                // body is wrapped in a group opened by a0 and closed by q(false).
                val content = capturedSecond as () -> Any?
                val wrapper = capturedFirst as (Any?) -> Any?
                val receiver = p1 as y0.r_2
                val composer = p2 as r_2
                p3 as Int
                composer.a0(759876635)
                // The slot is filled only when it is empty, so the tracked value keeps whatever
                // content produced on the first pass.
                var track = composer.M()
                if (track === ZERO) {
                    track = k0.h_2.q(content)
                    composer.k0(track)
                }
                val track2 = track as T0_2
                var anim = composer.M()
                // The animation starts from the tracked value's current field, together with the
                // converter and threshold taken from app.textselection.D_2. It is created once and
                // then cached.
                if (anim === ZERO) {
                    val initialValue = (track2.value as E0.b_2).a
                    val initial = E0.b_2(initialValue)
                    val converter = app.textselection.D_2.b
                    val thresholdValue = app.textselection.D_2.c
                    val threshold = E0.b_2(thresholdValue)
                    anim = A.d_2(initial, converter, threshold, 8)
                    composer.k0(anim)
                }
                val anim2 = anim as A.d_2
                val animChanged = composer.h(anim2)
                var effect = composer.M()
                if (animChanged || effect === ZERO) {
                    // The effect links the tracked value to the animation. It is rebuilt when the
                    // animation object changes.
                    effect = a4.r_2(track2, anim2, null, 1)
                    composer.k0(effect)
                }
                // The effect is keyed on Unit, so its key never changes between passes.
                k0.h_2.f(effect as (Any?, Any?) -> Any?, UNIT, composer)
                val animState = anim2.c_3
                val stateChanged = composer.f(animState)
                var valueProvider = composer.M()
                if (stateChanged || valueProvider === ZERO) {
                    // ValueLambda case 2 reads the animation's state. It is rebuilt only when that
                    // state object changes, so wrapper sees a stable provider.
                    valueProvider = ValueLambda(animState, 2)
                    composer.k0(valueProvider)
                }
                val result = wrapper.invoke(valueProvider as () -> Any?) as y0.r_2
                composer.q(false)
                return result
            }
            11 -> {
                val context = capturedFirst as Context
                val selection = capturedSecond as W_2
                val rowScope = p1 as q0_2
                val composer = p2 as r_2
                val changed = p3 as Int
                // Passes the change flags through unchanged, so DetailActions handles its own
                // skipping.
                DetailActions(context, selection, rowScope, composer, changed)
                return UNIT
            }
            else -> {
                // Every caseId outside 0 to 11 lands here. It resolves a typeface for the span
                // style and applies it to spannable from start to end.
                val spannable = capturedFirst as Spannable
                val fontOwner = capturedSecond as K.k_2
                val spanStyle = p1 as P_2
                val start = p2 as Int
                val end = p3 as Int
                val fontFamily = spanStyle.f
                val weight = spanStyle.c
                // Missing weight, style or synthesis fall back to n1.k_2.c, 0 and 65535
                // respectively before resolution.
                val fontWeight = weight ?: n1.k_2.c
                val style = spanStyle.d
                val fontStyle = style?.a ?: 0
                val synthesis = spanStyle.e
                val fontSynthesis = synthesis?.a ?: 65535
                val resolver = fontOwner.b as r1.c
                val result = (resolver.e as n1.f_2).b(fontFamily, fontWeight, fontStyle, fontSynthesis)
                val typeface: Typeface
                // A result of type s_2 already carries the typeface in its field a. Any other
                // result is linked to resolver.j, and the typeface is read from the new link.
                if (result !is s_2) {
                    // Keep the resolved result alive alongside the earlier ones.
                    val previous = resolver.j
                    val stored = f0.h_2(result, previous)
                    resolver.j = stored
                    typeface = stored.c_3 as Typeface
                } else {
                    typeface = result.a as Typeface
                }
                // The span covers start to end. An end outside the text or before start makes
                // setSpan throw.
                spannable.setSpan(m1.b_2(typeface, 1), start, end, 33)
                return UNIT
            }
        }
    }
}
