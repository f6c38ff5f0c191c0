/*
 * Builds the chapter reader. A route wires the story view model and the ad controller into
 * callbacks, and a stateless screen draws the top bar, the pull-to-refresh page area, the bottom
 * chapter buttons, the error snackbar and the reading-mode sheet from one ReaderUiState. The
 * screen keeps two saved flags: whether the bars are hidden and whether the mode sheet is open.
 * The top bar, page taps and the sheet change them, and an effect turns the hidden flag into the
 * top bar's collapse offset. Page changes flow up from the pager or list to the view model, and
 * the mode chosen in the sheet comes back down through readerSettings.
 */
package app.reader.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import analytics.TrackScreen
import app.ads.AdController
import app.ads.AdControllerProvider
import app.ads.InlineAdaptiveBanner
import app.model.AppConfig
import app.model.ChapterNumber
import app.model.ChapterReaderSettings
import app.model.LayoutMode
import app.model.LayoutModes
import app.model.Page
import app.ui.errorMessage
import common.LocalAppConfig
import com.jph.pandora.R
import kotlinx.coroutines.launch
import net.engawapg.lib.zoomable.rememberZoomState
import net.engawapg.lib.zoomable.zoomable

/**
 * Route chapter/{story_id}/{segment_id}: the chapter reader. [onNavigate] opens another chapter of
 * the story (the previous / next buttons), once the interstitial (if one is due) is done.
 */
@Composable
fun ChapterReaderRoute(
    onBack: () -> Unit,
    onNavigate: (ChapterNumber) -> Unit,
    appConfig: AppConfig = LocalAppConfig.current,
    viewModel: StoryViewModel = hiltViewModel(),
    adController: AdController = AdControllerProvider.defaultController.current,
) {
    // Tied to this composition, so refreshes and progress saves that are still running are
    // cancelled when the route leaves.
    val scope = rememberCoroutineScope()
    // Every page the reader reports launches its own progress update; navigation runs only from
    // inside the interstitial's callback.
    ReaderScreen(
        uiState = viewModel.uiState,
        appConfig = appConfig,
        onBack = onBack,
        onRefresh = { scope.launch { RefreshCoroutine(viewModel, 0)(this) } },
        onPageChange = { page -> scope.launch { viewModel.updateProgress(page) } },
        onLayoutModeChange = viewModel::onLayoutModeChange,
        onNavigate = { number -> adController.showInterstitial { onNavigate(number) } },
    )
    // The screen name includes the current segment key and is read on each recomposition.
    TrackScreen("Chapter: ${viewModel.getCurrentSegmentKey()}")
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReaderScreen(
    uiState: ReaderUiState,
    appConfig: AppConfig,
    onBack: () -> Unit,
    onRefresh: () -> Unit,
    onPageChange: (Int) -> Unit,
    onLayoutModeChange: (LayoutMode) -> Unit,
    onNavigate: (ChapterNumber) -> Unit,
) {
    // Enter-always: the top bar collapses as content scrolls forward and comes back on any
    // backward scroll.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
    val snackbarHostState = remember { SnackbarHostState() }
    // The bars are hidden by the top bar's action or a tap on a page; a tap shows them again.
    val hideBars = rememberSaveable { mutableStateOf(false) }
    // Saved across configuration changes, so an open sheet reopens after rotation.
    val showModeSheet = rememberSaveable { mutableStateOf(false) }

    // Reruns on each change of the flag: hidden snaps the bar to its full collapse limit, and
    // shown sets the offset back to 0.
    LaunchedEffect(hideBars.value) {
        val state = scrollBehavior.state
        state.heightOffset = if (hideBars.value) state.heightOffsetLimit else 0f
    }

    // The nested scroll connection lets page scrolling drive the top bar's collapse.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = { ReaderTopBar(uiState, onBack, scrollBehavior, hideBars, showModeSheet) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { paddingValues ->
        PullToRefreshBox(
            isRefreshing = uiState.isLoading,
            onRefresh = onRefresh,
            modifier = Modifier.fillMaxSize().padding(paddingValues),
        ) {
            // A tap on a page flips the hidden flag, so one tap hides the bars and the next shows
            // them.
            ReaderBodyContent(
                uiState,
                appConfig,
                onPageChange,
                { hideBars.value = !hideBars.value },
                scrollBehavior,
                onNavigate,
            )
        }
    }

    // Copied to a local so that the null check and the effect key see the same error value.
    val error = uiState.error
    if (error != null) {
        // The message and action label are resolved here, in composition, because the effect's
        // coroutine cannot make composable resource calls.
        val message = errorMessage(error)
        val actionLabel = stringResource(R.string.reader_retry)
        // Keyed on the error: the same error shows once, and a new one cancels the running effect
        // and starts another.
        LaunchedEffect(error) {
            ShowSnackbarAction(snackbarHostState, message, actionLabel, onRefresh, 0)(this)
        }
    }

    // The sheet exists only while the flag is true; its dismiss and pick actions clear the flag to
    // remove it.
    if (showModeSheet.value) {
        LayoutModeSheet(
            layoutMode = uiState.readerSettings.layoutMode,
            showSheet = showModeSheet,
            onLayoutModeChange = onLayoutModeChange,
        )
    }
}

/**
 * The chapter's title, back, and the two actions: the reading mode sheet (the bars stay shown
 * while it is open) and hide the bars.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReaderTopBar(
    uiState: ReaderUiState,
    onBack: () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior,
    hideBars: MutableState<Boolean>,
    showModeSheet: MutableState<Boolean>,
) {
    // A missing chapter shows an empty title, and long titles are cut to one line.
    TopAppBar(
        title = { Text(uiState.chapter?.title.orEmpty(), maxLines = 1) },
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.reader_back))
            }
        },
        actions = {
            IconButton(onClick = remember { ToggleStateLambda(hideBars, showModeSheet, 0) }) {
                // Icon of the mode-sheet action. The click handler just above is remembered
                // without keys and keeps the first composition's two state objects, which
                // rememberSaveable keeps identical across recompositions.
                ReaderComposables.bannerLambda()
            }
            IconButton(onClick = {
                hideBars.value = true
                scrollBehavior.state.heightOffset = scrollBehavior.state.heightOffsetLimit
            }) {
                // The hide action sets the flag and collapses the bar at once, instead of waiting
                // for the effect in ReaderScreen.
                ReaderComposables.footerLambda()
            }
        },
        scrollBehavior = scrollBehavior,
    )
}

/**
 * The reader's body over the loaded chapter: the banner and the page indicator at the top, the
 * pages, and the bottom bar, shown on the last page and whenever the top bar is fully shown.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BoxScope.ReaderBodyContent(
    uiState: ReaderUiState,
    appConfig: AppConfig,
    onPageChange: (Int) -> Unit,
    onPageTap: () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior,
    onNavigate: (ChapterNumber) -> Unit,
) {
    // Until a chapter is loaded, nothing is drawn inside the refresh box.
    val chapter = uiState.chapter ?: return
    val currentPageIndex = uiState.currentPageIndex
    val pages = chapter.pages
    val bannerUnit = appConfig.adConfig.banner
    // The banner shows only when ads are enabled and a banner unit id is set.
    val showBanner = appConfig.adConfig.enabled && bannerUnit.isNotEmpty()
    // The banner and the indicator stack at the top start of the box.
    Column(modifier = Modifier.align(Alignment.TopStart)) {
        if (showBanner) {
            InlineAdaptiveBanner(bannerUnit, Modifier.fillMaxWidth().height(60.dp))
        }
        // Page numbers shown are 1-based: index 0 of 12 pages reads as page 1.
        PageIndicator(
            Modifier.padding(start = 8.dp, top = 8.dp),
            pages.size,
            currentPageIndex + 1,
            null,
            Color.Unspecified,
        )
    }
    // Matches the banner's 60dp height, so the first page starts below it.
    val topPadding = if (showBanner) 60.dp else 0.dp
    val density = LocalDensity.current
    // The navigation bar's bottom inset, converted from pixels to dp with the current density.
    val bottomInset = with(density) { WindowInsets.navigationBars.getBottom(density).toDp() }
    // A bottom padding of the 56dp button row plus the inset lets the last page scroll clear of
    // the bottom bar.
    ReaderPages(
        Modifier.fillMaxSize(),
        PaddingValues(top = topPadding, bottom = 56.dp + bottomInset),
        pages,
        currentPageIndex,
        onPageChange,
        onPageTap,
        uiState.readerSettings,
    )
    // The bottom bar always shows on the last page
    val showBottomBar = currentPageIndex == pages.lastIndex ||
        scrollBehavior.state.collapsedFraction <= 0f
    // A collapsedFraction of 0 means the top bar is fully shown. For example, with 12 pages at
    // index 11, lastIndex is 11, so the bar shows whatever state the top bar is in. It slides in
    // from and out to below its own full height, fading at the same time, at the bottom centre of
    // the box.
    AnimatedVisibility(
        visible = showBottomBar,
        modifier = Modifier.align(Alignment.BottomCenter),
        enter = slideInVertically { it } + fadeIn(),
        exit = slideOutVertically { it } + fadeOut(),
    ) {
        // The chapter buttons read prevId and nextId from the state; a null id disables its
        // button.
        ReaderBottomBar(bottomInset, uiState, onNavigate)
    }
}

/**
 * Forwards unchanged to showPageText; ReaderBodyContent passes a null shape and an unspecified
 * color to get the defaults.
 */
@Composable
fun PageIndicator(
    modifier: Modifier,
    count: Int,
    current: Int,
    shape: androidx.compose.ui.graphics.Shape?,
    color: Color,
) = ReaderComposables.showPageText(modifier, count, current, shape, color)

/**
 * The pages as the reading mode lays them out: a pager right to left or left to right, a vertical
 * pager, or one continuous column (webtoon). A page zooms by pinch and double tap; a tap shows or
 * hides the bars.
 */
@Composable
fun ReaderPages(
    modifier: Modifier,
    contentPadding: PaddingValues,
    pages: List<Page>,
    currentPageIndex: Int,
    onPageChange: (Int) -> Unit,
    onPageTap: () -> Unit,
    settings: ChapterReaderSettings,
) {
    // The three pager modes share one branch, and webtoon uses the continuous list.
    when (val layoutMode = settings.layoutMode) {
        LayoutModes.RtlMode, LayoutModes.LtrMode, LayoutModes.VerticalMode -> {
            // RTL mirrors the horizontal pager, so page 0 sits on the right and the next page
            // comes in from the left; vertical and LTR both use LTR.
            val direction = if (layoutMode == LayoutModes.RtlMode) LayoutDirection.Rtl else LayoutDirection.Ltr
            // The direction applies to the whole pager subtree, including the page images and
            // their zoom.
            CompositionLocalProvider(LocalLayoutDirection provides direction) {
                // Keyed on the mode, so switching modes opens the new layout at the current page.
                androidx.compose.runtime.key(layoutMode) {
                    // Each page fills the pager and fits inside it. The zoom state is remembered
                    // per page, so leaving a page's composition resets its zoom.
                    ReaderComposables.showPager(
                        modifier,
                        contentPadding,
                        pages,
                        currentPageIndex,
                        layoutMode == LayoutModes.VerticalMode,
                        onPageChange,
                    ) { index ->
                        ReaderComposables.showAsyncImage(
                            Modifier.fillMaxSize(),
                            pages[index].imageUrl,
                            ContentScale.Fit,
                            Modifier.fillMaxSize().zoomable(rememberZoomState(), onTap = { onPageTap() }),
                        )
                    }
                }
            }
        }
        // Leaving the pager branch discards its state, so the list opens at the current page index
        // when switched to.
        LayoutModes.WebtoonMode -> {
            // Pages take 90% of the list's width and get their height from the image's aspect
            // ratio, with zoom and tap handling on the image.
            ReaderComposables.showPageList(
                modifier,
                contentPadding,
                pages,
                currentPageIndex,
                onPageChange,
            ) { index ->
                ReaderComposables.showAsyncImage(
                    Modifier.fillParentMaxWidth(0.9f),
                    pages[index].imageUrl,
                    ContentScale.FillWidth,
                    Modifier.fillMaxWidth().zoomable(rememberZoomState(), onTap = { onPageTap() }),
                )
            }
        }
    }
}

@Composable
fun ReaderBottomBar(
    bottomInset: Dp,
    uiState: ReaderUiState,
    onNavigate: (ChapterNumber) -> Unit,
) {
    // Tonal elevation sets the bar apart from the pages; drawSlider gets a null modifier and uses
    // its own default.
    Surface(tonalElevation = 3.dp) {
        ReaderComposables.drawSlider(null, bottomInset, uiState.prevId, uiState.nextId, onNavigate)
    }
}

/** The reading modes, one radio row each; picking one closes the sheet. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LayoutModeSheet(
    layoutMode: LayoutMode,
    showSheet: MutableState<Boolean>,
    onLayoutModeChange: (LayoutMode) -> Unit,
) {
    // The casts let one generic callback type hold the typed mode callback and the sheet flag; it
    // is remembered per callback, not per flag.
    @Suppress("UNCHECKED_CAST")
    val onPick = remember(onLayoutModeChange) {
        ActionCallbacks(onLayoutModeChange as (Any?) -> Unit, showSheet as MutableState<Any?>, 0)
    }
    // Dismissing by swipe or scrim clears the flag, which removes the sheet from ReaderScreen.
    ModalBottomSheet(onDismissRequest = { showSheet.value = false }) {
        // One row per LayoutModes entry; the row that matches the current mode shows as selected.
        LayoutModes.entries.forEach { mode ->
            ListItem(
                headlineContent = { Text(stringResource(layoutModeLabel(mode))) },
                modifier = Modifier.selectable(
                    selected = mode == layoutMode,
                    role = Role.RadioButton,
                    onClick = { onPick(mode) },
                ),
                leadingContent = { RadioButton(selected = mode == layoutMode, onClick = null) },
            )
        }
    }
}

/**
 * Maps each reading mode to its label resource for the sheet rows.
 */
private fun layoutModeLabel(mode: LayoutMode): Int = when (mode) {
    LayoutModes.RtlMode -> R.string.reader_mode_rtl
    LayoutModes.LtrMode -> R.string.reader_mode_ltr
    LayoutModes.VerticalMode -> R.string.reader_mode_vertical
    LayoutModes.WebtoonMode -> R.string.reader_mode_webtoon
}
