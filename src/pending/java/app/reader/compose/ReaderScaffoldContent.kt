/*
 * One scaffold body class serves two screens, chosen by kind. The reader constructor fixes kind 0
 * and the collections constructor fixes kind 1, and both store their arguments in untyped fields
 * that invoke casts back. For the reader, the padded body wraps ReaderBodyContent and hands it to
 * i0.k_2.b with the loading flag and onBack. For collections, it calls CollectionContent with the
 * state's lists and a confirm setter that is created once. Both branches add the padding to the
 * dirty mask first, and skip drawing when told to.
 */
package app.reader.compose

import app.collections.ui.CollectionScreenKt
import app.collections.ui.CollectionsScreenUiState
import app.lambdas.StateSetterLambda
import app.model.AppConfig
import app.model.ChapterNumber
import app.model.PagedList

/**
 * Fields are filled by position, not by name. For the reader, onNavigate carries onLogin, onSelect
 * the AppConfig, onChange handleAction and scaffoldState the host state. For collections, onChange
 * carries the coroutine scope and scaffoldState the confirm state.
 */
class ReaderScaffoldContent private constructor(
    private val kind: Int,
    private val model: Any?,
    private val onNavigate: Any?,
    private val onBack: Any?,
    private val onSelect: Any?,
    private val onChange: Any?,
    private val scaffoldState: Any?
) : Function3<I.q0_2, k0.r_2, Int, Unit> {

    /**
     * Argument order here must stay in step with the casts in branch 0, since each field is read
     * back as a fixed type.
     */
    constructor(
        uiState: ReaderUiState,
        onBack: Function0<Unit>,
        appConfig: AppConfig,
        handleAction: Function2<PagedList?, ReaderUiState, Unit>,
        hostState: app.compose.screens2.S0_2,
        onLogin: (ChapterNumber) -> Unit
    ) : this(
        0,
        uiState,
        onLogin,
        onBack,
        appConfig,
        handleAction,
        hostState
    )

    /**
     * Any kind other than 0 takes the collections branch, so this constructor's kind 1 is the only
     * other value in use.
     */
    constructor(
        uiState: CollectionsScreenUiState,
        onNavigate: (EpisodeRoute) -> Unit,
        onSelect: (List<MalId>) -> Unit,
        coroutineScope: sb.n0_2,
        onBack: () -> Unit,
        confirmState: k0.Y_2<Boolean>
    ) : this(1, uiState, onNavigate, onBack, onSelect, coroutineScope, confirmState)

    /**
     * The casts hold only because each constructor pairs its kind with matching field types. A
     * mismatched class fails at the cast, but for generic function types it fails only when the
     * value is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        paddingValues: I.q0_2,
        composer: k0.r_2,
        c: Int
    ) {
        when (kind) {
            0 -> {
                val m = model as ReaderUiState
                val appConfig = onSelect as AppConfig
                val handleAction = onChange as Function2<PagedList?, ReaderUiState, Unit>
                val hostState = scaffoldState as app.compose.screens2.S0_2
                var dirty = c
                // With c = 0 the padding check adds 4 or 2, and in the test below a mask of 18
                // (0x12) turns the second argument false while other patterns of those bits turn
                // it true.
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.f(paddingValues)) 4 else 2
                }
                // Skip the body when the composer reports nothing changed
                if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
                    val isRefreshing = m.isLoading
                    val modifier = I.c.v(I.C0_2.c_3, paddingValues)
                    // The body lambda gets a fixed key and receives onNavigate cast back to the
                    // chapter callback, which is the onLogin given to the constructor.
                    val content = s0.i_2.d(
                        221297315,
                        ReaderBodyContent(
                            m,
                            appConfig,
                            handleAction,
                            hostState,
                            onNavigate as (ChapterNumber) -> Unit,
                            0
                        ),
                        composer
                    )
                    // The state's isLoading and the stored onBack lead the arguments, followed by
                    // the padded modifier and the wrapped body.
                    i0.k_2.b(
                        isRefreshing,
                        onBack as Function0<Unit>,
                        modifier,
                        null,
                        null,
                        null,
                        content,
                        composer,
                        1572864
                    )
                } else {
                    composer.U()
                }
            }

            else -> {
                val m = model as CollectionsScreenUiState
                val onToggleMode = onSelect as (List<MalId>) -> Unit
                val scope = onChange as sb.n0_2
                val confirmState = scaffoldState as k0.Y_2<Boolean>
                var dirty = c
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.f(paddingValues)) 4 else 2
                }
                // Skip the body when the composer reports nothing changed
                if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
                    val modifier = I.c.v(I.C0_2.c_3, paddingValues)
                    val isLoading = m.isLoading
                    val collections = m.collections
                    val selectedIds = m.bulkItems
                    val action = m.bulkAction
                    // A new StateSetterLambda over confirmState (variant 7) is created and handed
                    // to composer.k0 only when the value read is identical to k0.m_2.a. Otherwise
                    // the object read back is reused, since confirmState is never checked here.
                    var onConfirmAction = composer.M()
                    if (onConfirmAction === k0.m_2.a) {
                        onConfirmAction = StateSetterLambda(confirmState, 7)
                        composer.k0(onConfirmAction)
                    }
                    // Passes the state's collections, bulk selection and bulk action with the
                    // stored callbacks and scope cast back to their types.
                    CollectionScreenKt.CollectionContent(
                        modifier,
                        isLoading,
                        collections,
                        selectedIds,
                        action,
                        onNavigate as (EpisodeRoute) -> Unit,
                        onToggleMode,
                        scope,
                        onBack as () -> Unit,
                        onConfirmAction as () -> Unit,
                        composer,
                        805306368
                    )
                } else {
                    composer.U()
                }
            }
        }
    }
}
