/*
 * Stateless Compose pieces that the reader screen assembles: top-bar icons, the previous and next
 * chapter buttons, the page indicator, page images with retry, and the paged and continuous page
 * layouts. The two layouts own their scroll state, start at the given page index and report page
 * changes back through a callback. The scroll state is only seeded once, so tracking the index
 * afterwards is left to the caller's state. Images pair a loading placeholder with a retry button
 * that restarts the request.
 */
package app.reader.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.NavigateBefore
import androidx.compose.material.icons.automirrored.filled.NavigateNext
import androidx.compose.material.icons.filled.Fullscreen
import androidx.compose.material.icons.filled.ViewCarousel
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.model.ChapterNumber
import app.model.Page
import coil3.compose.SubcomposeAsyncImage
import com.jph.pandora.R
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The reader's building blocks. ChapterPageContent, SplitPanelLambda, BorderedBoxLambda,
 * ResourceTextLambda, ListContentLambda, GridContentLambda, ModifierLambda and
 * ModifierCallbackLambda are these members as the Compose compiler emitted them.
 */
object ReaderComposables {

    /** The reader top bar's first action: the reading mode sheet. */
    val bannerLambda: @Composable () -> Unit = {
        Icon(Icons.Default.ViewCarousel, contentDescription = stringResource(R.string.reader_mode))
    }

    /** The reader top bar's second action: hide the bars. */
    val footerLambda: @Composable () -> Unit = {
        Icon(Icons.Default.Fullscreen, contentDescription = stringResource(R.string.reader_hide_bars))
    }

    /**
     * Previous-chapter label with the icon before the text; the icon has no description because
     * the text names the action.
     */
    val leadingButtonContent: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.NavigateBefore, contentDescription = null)
        Text(stringResource(R.string.reader_previous_chapter))
    }

    /**
     * Next-chapter label, the mirror of the previous one, with the icon after the text.
     */
    val trailingButtonContent: @Composable () -> Unit = {
        Text(stringResource(R.string.reader_next_chapter))
        Icon(Icons.AutoMirrored.Filled.NavigateNext, contentDescription = null)
    }

    /**
     * The previous / next chapter buttons, each half the row wide and disabled at either end of
     * the story, over a spacer of [bottomInset] (the navigation bar).
     */
    @Composable
    fun drawSlider(
        modifier: Modifier?,
        bottomInset: Dp,
        prevId: ChapterNumber?,
        nextId: ChapterNumber?,
        onClick: (ChapterNumber) -> Unit,
    ) {
        // A null modifier falls back to the empty Modifier.
        Column(modifier ?: Modifier) {
            // The row is 56dp high. ReaderBodyContent pads the pages by the same 56dp plus the
            // inset, so the last page can scroll clear of it.
            Row(
                modifier = Modifier.height(56.dp).padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The click wrapper is remembered per chapter id and callback, so it is rebuilt
                // only when one of them changes.
                Button(
                    onClick = remember(prevId, onClick) { OptionalClickLambda(prevId, onClick, 0) },
                    modifier = Modifier.weight(0.5f),
                    enabled = prevId != null,
                ) { leadingButtonContent() }
                // The weights split what is left after this fixed gap and the row's 16dp side
                // padding, so each button gets half of the width minus 40dp.
                Spacer(Modifier.width(8.dp))
                Button(
                    onClick = remember(nextId, onClick) { OptionalClickLambda(nextId, onClick, 1) },
                    modifier = Modifier.weight(0.5f),
                    enabled = nextId != null,
                ) { trailingButtonContent() }
            }
            // Pushes the buttons up by the navigation bar's height.
            Spacer(Modifier.height(bottomInset))
        }
    }

    /**
     * A page image: a placeholder while it loads, a retry button when it fails. [modifier] sizes
     * the slot and [imageModifier] the image in it.
     */
    @Composable
    fun showAsyncImage(
        modifier: Modifier,
        url: String,
        contentScale: ContentScale,
        imageModifier: Modifier,
    ) {
        // A retry restarts the request by recreating the image under a new key.
        var attempt by remember(url) { mutableIntStateOf(0) }
        // Changing the key throws away the old image composable and its request, so the same url
        // is fetched again. Because attempt is remembered per url, a new url starts back at 0.
        key(attempt) {
            // The loading and error slots use a fixed 320dp height, so a page has a size before
            // its image size is known.
            SubcomposeAsyncImage(
                model = url,
                contentDescription = null,
                modifier = modifier.then(imageModifier),
                loading = { showPlaceholder(Modifier.fillMaxWidth().height(320.dp)) },
                error = { showRetryButton(Modifier.fillMaxWidth().height(320.dp)) { attempt++ } },
                contentScale = contentScale,
            )
        }
    }

    /** The page indicator: "current/count" on a small surface. */
    @Composable
    fun showPageText(
        modifier: Modifier,
        count: Int,
        current: Int,
        shape: Shape?,
        color: Color,
    ) {
        // Color.Unspecified selects the theme's surface color and a null shape selects a plain
        // rectangle, which is what PageIndicator passes.
        Surface(
            modifier = modifier,
            shape = shape ?: RectangleShape,
            color = if (color == Color.Unspecified) MaterialTheme.colorScheme.surface else color,
        ) {
            // The resource formats current before count; callers pass a 1-based current.
            Text(
                stringResource(R.string.reader_page_indicator, current, count),
                modifier = Modifier.padding(4.dp),
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }

    /**
     * The pages one under another (webtoon), opened at [currentPageIndex]; the first visible page
     * is reported to [onPageChange].
     */
    @Composable
    fun showPageList(
        modifier: Modifier,
        contentPadding: PaddingValues?,
        pages: List<Page>,
        currentPageIndex: Int,
        onPageChange: (Int) -> Unit,
        content: @Composable LazyItemScope.(Int) -> Unit,
    ) {
        // The initial index applies only when the state is first created; later changes to
        // currentPageIndex do not scroll the list.
        val state = rememberLazyListState(initialFirstVisibleItemIndex = currentPageIndex)
        // The effect below runs for the life of the state, so it reads the newest callback through
        // this instead of restarting.
        val onChange by rememberUpdatedState(onPageChange)
        LaunchedEffect(state) {
            // Reports each new first visible index once; scrolling within the same page sends
            // nothing.
            snapshotFlow { state.firstVisibleItemIndex }.distinctUntilChanged().collect { onChange(it) }
        }
        LazyColumn(
            modifier = modifier,
            state = state,
            contentPadding = contentPadding ?: PaddingValues(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Items are keyed by position only, and content receives the index into pages.
            items(pages.size) { index -> content(index) }
        }
    }

    /**
     * The pages one at a time, side by side or ([vertical]) one above another, opened at
     * [currentPageIndex]; the settled page is reported to [onPageChange].
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun showPager(
        modifier: Modifier,
        contentPadding: PaddingValues?,
        pages: List<Page>,
        currentPageIndex: Int,
        vertical: Boolean,
        onPageChange: (Int) -> Unit,
        content: @Composable PagerScope.(Int) -> Unit,
    ) {
        // The page count is read through the lambda, so a change in pages.size is picked up
        // without new state. The initial page is used only when the state is created.
        val state = rememberPagerState(initialPage = currentPageIndex) { pages.size }
        val onChange by rememberUpdatedState(onPageChange)
        LaunchedEffect(state) {
            // settledPage changes only when a swipe or fling comes to rest, so pages passed during
            // a fling are not reported.
            snapshotFlow { state.settledPage }.distinctUntilChanged().collect { onChange(it) }
        }
        if (vertical) {
            // One page beyond the visible one on each side stays composed, so neighbouring images
            // start loading before they are shown.
            VerticalPager(
                state = state,
                modifier = modifier,
                contentPadding = contentPadding ?: PaddingValues(),
                beyondViewportPageCount = 1,
                pageContent = { content(it) },
            )
        } else {
            HorizontalPager(
                state = state,
                modifier = modifier,
                contentPadding = contentPadding ?: PaddingValues(),
                beyondViewportPageCount = 1,
                pageContent = { content(it) },
            )
        }
    }

    @Composable
    fun showRetryButton(modifier: Modifier, onClick: () -> Unit) {
        // Centred in the slot that the caller sizes; onClick is the retry action.
        Box(modifier, contentAlignment = Alignment.Center) {
            OutlinedButton(onClick = onClick) { Text(stringResource(R.string.reader_retry_page)) }
        }
    }

    @Composable
    fun showPlaceholder(modifier: Modifier) {
        // Spinner centred in the caller-sized slot while a page loads.
        Box(modifier, contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
