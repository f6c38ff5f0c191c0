/*
 * Compose UI for a story detail screen. StoryScreen collects the view model's state and passes it
 * to StoryDetailScreen, together with analytics, ad, share and navigation callbacks.
 * StoryDetailScreen renders a scaffold whose lazy list holds StoryContent (cover, info text,
 * collapsible details and the action row), one row per chapter and a report button. Data flows
 * down as StoryUiState and parameters, and user actions flow back up as lambdas. Dialogs and
 * sheets are opened and closed through local remembered flags. The story-opened event and the
 * interstitial load run when the screen enters composition. A chapter click logs the event, marks
 * the story viewed, and navigates after the interstitial callback.
 */
package app.story

import analytics.AnalyticsHelper as Analytics
import analytics.LocalAnalyticsHelper as LocalAnalytics
import analytics.TrackScreen
import analytics.logChapterOpened
import analytics.logStoryOpened
import app.ads.AdController
import app.ads.AdControllerProvider
import android.Manifest
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Comment
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.BookmarkBorder
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.NotificationsNone
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FabPosition
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import app.collections.ui.NewCollectionRoute
import app.comments.ui.CommentsBottomSheet
import com.jph.pandora.R
import common.LocalAppConfig
import common.color
import common.commentsEnabled
import common.rememberDominantColorState
import common.updateColorsFromImageUrl
import errors.errorMessage
import format.formatCount
import format.formatDate
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.coroutines.launch
import app.model.AppConfig
import app.model.Chapter
import app.model.Story
import model.StoryButtonType
import model.StoryLink
import model.StoryTag
import model.name
import navigation.LinkNavigator
import navigation.StoryNavigator
import report.ReportFormDialog
import routes.BackAction
import share.LocalShareHelper
import share.ShareHelper
import theme.linkStyles
import ui.RemoteImage

/**
 * Row of story actions: share (with tooltip), comments, subscribe and bookmark.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StoryFooter(
    modifier: Modifier = Modifier,
    showSubscribeButton: Boolean,
    isBookmarked: Boolean,
    onBookmarkClick: () -> Unit,
    onCommentsClick: () -> Unit,
    commentsEnabled: Boolean,
    subscribeState: SubscribeState,
    onSubscribeClick: (Boolean) -> Unit,
    onShareClick: () -> Unit,
) {
    // The row scrolls sideways when the buttons are wider than the available width. Padding is
    // applied after horizontalScroll, so the 16dp inset sits inside the scrolled content and moves
    // with it.
    Row(
        modifier = modifier
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // The tooltip is anchored to the share button and placed by the plain-tooltip position
        // provider. Its state is remembered here, so each footer instance keeps its own
        // visibility.
        TooltipBox(
            positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
            tooltip = { PlainTooltip { Text("Share") } },
            state = rememberTooltipState(),
        ) {
            // Only the click is reported. The caller decides what to share.
            IconButton(onClick = onShareClick) {
                Icon(imageVector = Icons.Default.Share, contentDescription = stringResource(R.string.share))
            }
        }

        // When comments are off, the button is disabled rather than removed, so the other buttons
        // keep their positions.
        IconButton(onClick = onCommentsClick, enabled = commentsEnabled) {
            Icon(imageVector = Icons.AutoMirrored.Filled.Comment, contentDescription = stringResource(R.string.story_comments))
        }

        // Conditional subscribe button
        if (showSubscribeButton) {
            // A click passes the opposite of the current state; the button waits while a change is
            // in progress.
            IconButton(
                onClick = { onSubscribeClick(!subscribeState.isSubscribed) },
                enabled = !subscribeState.isLoading,
            ) {
                // The icon and its content description both depend on isSubscribed, so the visual
                // state and the spoken state change together.
                Icon(
                    imageVector = if (subscribeState.isSubscribed) Icons.Default.Notifications else Icons.Default.NotificationsNone,
                    contentDescription = stringResource(if (subscribeState.isSubscribed) R.string.story_subscribed else R.string.story_subscribe),
                )
            }
        }

        // Unlike subscribe, this button has no enabled flag. It stays clickable, and isBookmarked
        // only chooses the filled or outlined icon and the matching description.
        IconButton(onClick = onBookmarkClick) {
            Icon(
                imageVector = if (isBookmarked) Icons.Default.Bookmark else Icons.Default.BookmarkBorder,
                contentDescription = stringResource(if (isBookmarked) R.string.story_bookmarked else R.string.story_bookmark),
            )
        }
    }
}

/**
 * Lazy list of chapters.
 */
@Composable
fun StoryChapterList(
    modifier: Modifier = Modifier,
    chapters: List<Chapter>,
    readChapterIds: List<String>,
    onChapterClick: (Chapter, Boolean) -> Unit,
) {
    // Rows are not given keys, so the list identifies chapter rows by their position.
    LazyColumn(modifier = modifier) {
        // Read status is found with `in` on a List, which scans linearly for each chapter. For
        // example, with 50 read ids each row makes up to 50 comparisons. The result is passed to
        // the click handler instead of being drawn.
        items(chapters) { chapter ->
            val isRead = chapter.id in readChapterIds
            // A null chapter title is shown as an empty headline.
            ListItem(
                headlineContent = { Text(chapter.title.orEmpty()) },
                modifier = Modifier.clickable { onChapterClick(chapter, isRead) },
            )
        }
    }
}

/**
 * Bottom sheet with story report options.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StoryReportDialog(
    modifier: Modifier = Modifier,
    storyId: String,
    viewModel: StoryReportViewModel = hiltViewModel(),
    onDismissRequest: () -> Unit,
) {
    // The state is used here only for isLoading, which disables the Report button while the view
    // model is busy.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The flag uses plain remember, so it resets to false if this composable leaves composition
    // and is recreated.
    var showReportForm by remember { mutableStateOf(false) }

    // The form dialog is composed next to the sheet, not inside it. Dismissing the form clears
    // only this flag, so the sheet stays open underneath.
    if (showReportForm) {
        ReportFormDialog(onDismissRequest = { showReportForm = false }, storyId = storyId)
    }

    // Only the sheet's own dismissal is reported to the caller. Opening the form does not close
    // the sheet.
    ModalBottomSheet(onDismissRequest = onDismissRequest, modifier = modifier) {
        TextButton(
            onClick = { showReportForm = true },
            modifier = Modifier.fillMaxWidth(),
            enabled = !uiState.isLoading,
        ) {
            Text("Report")
        }
    }
}

/**
 * Square cover image tinted with its dominant color; a click opens the full cover.
 */
@Composable
fun StoryCover(modifier: Modifier, coverUrl: String) {
    // The dominant-color state is remembered per cover, so the tint survives recomposition.
    val dominantColorState = rememberDominantColorState()
    var showCoverDialog by remember { mutableStateOf(false) }

    // The effect is keyed on coverUrl. When the URL changes, the running color extraction is
    // cancelled and restarted for the new image.
    LaunchedEffect(coverUrl) {
        dominantColorState.updateColorsFromImageUrl(coverUrl)
    }

    // aspectRatio(1f) sets the height equal to the width given by the caller's weight. clip comes
    // before background and clickable, so both the color fill and the click ripple follow the
    // rounded shape.
    Box(
        modifier = modifier
            .aspectRatio(1f)
            .clip(MaterialTheme.shapes.medium)
            .background(dominantColorState.color)
            .clickable(role = Role.Image) { showCoverDialog = true },
    ) {
        // The image has a null description. Accessibility services see the clickable Box, which
        // has Role.Image.
        RemoteImage(
            model = coverUrl,
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center).fillMaxSize(),
        )
    }

    // The dialog gets the same extracted color, so the enlarged cover sits on the tint shown in
    // the thumbnail.
    if (showCoverDialog) {
        StoryCoverDialog(
            onDismissRequest = { showCoverDialog = false },
            backgroundColor = dominantColorState.color,
            url = coverUrl,
        )
    }
}

/**
 * Full-screen dialog showing the cover image.
 */
@Composable
fun StoryCoverDialog(
    onDismissRequest: () -> Unit,
    backgroundColor: Color,
    imageSize: DpSize = DpSize.Unspecified,
    url: String,
) {
    // usePlatformDefaultWidth = false drops the platform's default dialog width, so fillMaxSize
    // below can cover the whole window.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        // The clickable covers the whole box, image included, so a tap anywhere closes the dialog.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor)
                .clickable(onClick = onDismissRequest),
            contentAlignment = Alignment.Center,
        ) {
            // With the default DpSize.Unspecified, the size modifier sets no fixed dimensions, so
            // the image is not pinned to a particular size by this call.
            RemoteImage(model = url, contentDescription = null, modifier = Modifier.size(imageSize))
        }
    }
}

/**
 * Story details text (genres, tags, description and links) that collapses after ten lines.
 */
@Composable
fun StoryDetailsText(
    modifier: Modifier,
    headerStyle: SpanStyle = MaterialTheme.typography.titleMedium
        .copy(color = MaterialTheme.colorScheme.onSurface)
        .toSpanStyle(),
    genres: List<String>?,
    tags: List<StoryTag>?,
    description: String?,
    links: List<StoryLink>,
    linkNavigator: LinkNavigator,
) {
    // The listener is remembered per navigator. The cast to LinkAnnotation.Url holds because the
    // only annotations added below are Url links built with this listener.
    val linkListener = remember(linkNavigator) {
        LinkInteractionListener { link -> linkNavigator.open((link as LinkAnnotation.Url).url) }
    }
    // The text is rebuilt on every recomposition. It is a series of header lines in headerStyle,
    // each followed by its value.
    val text = buildAnnotatedString {
        withStyle(headerStyle) { appendLine(stringResource(R.string.story_alt_titles)) }
        // A null genre list falls back to the unknown string. An empty list joins to an empty
        // string, which produces a blank line instead of the fallback.
        appendLine(genres?.joinToString() ?: stringResource(R.string.story_unknown))
        withStyle(headerStyle) { appendLine(stringResource(R.string.story_tags)) }
        // Tags are joined by name with the default ", " separator. A null list falls back the same
        // way as genres.
        appendLine(tags?.joinToString { it.name } ?: stringResource(R.string.story_unknown))
        withStyle(headerStyle) { appendLine(stringResource(R.string.story_description)) }
        // The description uses append rather than appendLine, so there is no trailing newline.
        // This is why the links section starts with its own appendLine.
        append(description?.trim() ?: stringResource(R.string.story_unknown))
        if (links.isNotEmpty()) {
            appendLine()
            withStyle(headerStyle) { appendLine(stringResource(R.string.story_related)) }
            // Links are comma separated, and only each title is clickable. For example, links A
            // with note "x" and B without a note render as "A (x), B".
            links.forEachIndexed { index, link ->
                if (index > 0) {
                    append(", ")
                }
                // The link style comes from the current color scheme, so links follow the theme.
                withLink(LinkAnnotation.Url(link.url, linkStyles(MaterialTheme.colorScheme), linkListener)) {
                    append(link.title)
                }
                val note = link.note
                if (note != null) {
                    // The note is appended as plain text outside the link span, so tapping it does
                    // nothing.
                    append(" (", note, ")")
                }
            }
        }
    }

    // animateContentSize animates the column's height when the text grows or shrinks on expand and
    // collapse.
    Column(modifier = modifier.animateContentSize()) {
        // Both flags use rememberSaveable, so the expanded state and the known overflow survive
        // configuration changes.
        var hasOverflow by rememberSaveable { mutableStateOf(false) }
        var expanded by rememberSaveable { mutableStateOf(false) }
        val textColor = MaterialTheme.colorScheme.onSurfaceVariant
        // Collapsed text is capped at 10 lines. Expanded text uses Int.MAX_VALUE, which in
        // practice means no limit.
        val maxLines = if (expanded) Int.MAX_VALUE else 10
        // Fade out the bottom of the collapsed text
        val textModifier = if (hasOverflow && !expanded) {
            // The surface color is read here because theme values cannot be read inside the draw
            // block.
            val surface = MaterialTheme.colorScheme.surface
            // The content is drawn first and the gradient on top. The gradient spans the text's
            // full height, from transparent at the top to the surface color at the bottom.
            Modifier.drawWithContent {
                drawContent()
                drawRect(Brush.verticalGradient(listOf(Color.Transparent, surface)))
            }
        } else {
            Modifier
        }
        // onTextLayout updates hasOverflow only while collapsed. Expanded text never overflows, so
        // updating it then would set the flag to false and remove the collapse button.
        Text(
            text = text,
            modifier = textModifier,
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            onTextLayout = { if (!expanded) hasOverflow = it.hasVisualOverflow },
        )
        // The toggle appears only once the collapsed layout has reported overflow. Short text
        // never shows it.
        if (hasOverflow) {
            TextButton(onClick = { expanded = !expanded }, modifier = Modifier.fillMaxWidth()) {
                Icon(
                    imageVector = if (expanded) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                    contentDescription = null,
                )
            }
        }
    }
}

/**
 * Floating button shown once the list is scrolled away from the top.
 */
@Composable
fun StoryFloatingButton(state: ListScrollState, onClick: () -> Unit, type: StoryButtonType?) {
    // A null type hides the button completely. Otherwise type.name is used as the icon's content
    // description.
    if (type != null) {
        // The button fades in whenever the list is not at its top and fades out when it returns
        // there.
        AnimatedVisibility(visible = !state.isAtTop, enter = fadeIn(), exit = fadeOut()) {
            FloatingActionButton(onClick = onClick) {
                Icon(imageVector = Icons.Default.KeyboardArrowUp, contentDescription = type.name)
            }
        }
    }
}

/**
 * Confirmation dialog shown before the story is displayed.
 */
@Composable
fun StoryConfirmDialog(
    modifier: Modifier = Modifier,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Tapping outside, pressing back, and the Cancel button all call onDismiss. Only OK calls
    // onConfirm.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) {
                // The OK, Cancel and title labels use the platform's android.R strings, not app
                // resources.
                Text(stringResource(android.R.string.ok))
            }
        },
        modifier = modifier,
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(stringResource(android.R.string.cancel))
            }
        },
        icon = { Icon(imageVector = Icons.Default.Warning, contentDescription = null) },
        title = { Text(stringResource(android.R.string.dialog_alert_title)) },
        text = { Text("Do you want to continue?") },
    )
}

/**
 * Story info: author, status, creation date and animated view counter.
 */
@OptIn(ExperimentalTime::class)
@Composable
fun StoryViewCounter(
    modifier: Modifier,
    headerStyle: SpanStyle = MaterialTheme.typography.titleMedium
        .copy(color = MaterialTheme.colorScheme.onSurface)
        .toSpanStyle(),
    createdAt: Instant,
    author: String,
    translator: String?,
    status: String,
    viewCount: Long,
) {
    // animateIntAsState starts at the target value, so the first display has no animation. Later
    // changes to viewCount count up or down from the previous number.
    val animatedViewCount by animateIntAsState(targetValue = viewCount.toInt(), label = "view_counter")
    // The date is formatted on every recomposition.
    val createdAtText = formatDate(createdAt)
    // The structure is header line then value line. The author and an optional translator share
    // one line, joined by a separator.
    val text = buildAnnotatedString {
        withStyle(headerStyle) { appendLine(stringResource(R.string.story_style)) }
        append(author)
        if (translator != null) {
            append(" \u2022 ", translator)
        }
        // This closes the author line whether or not a translator was appended.
        appendLine()
        withStyle(headerStyle) { appendLine(stringResource(R.string.story_status)) }
        appendLine(status)
        withStyle(headerStyle) { appendLine(stringResource(R.string.story_premiere)) }
        appendLine(createdAtText)
        // The views header uses append, not appendLine, so the count follows on the same line
        // after a space.
        withStyle(headerStyle) { append(stringResource(R.string.story_views)) }
        append(" ", formatCount(animatedViewCount))
    }
    // Unlike the details text, this block has no line cap or overflow handling.
    Text(text = text, modifier = modifier, color = MaterialTheme.colorScheme.onSurfaceVariant)
}

/**
 * Story content: cover and info row, details text and action row.
 */
@Composable
fun StoryContent(
    modifier: Modifier = Modifier,
    story: Story,
    commentsEnabled: Boolean,
    isBookmarked: Boolean,
    onBookmarkClick: () -> Unit,
    onCommentsClick: () -> Unit,
    linkNavigator: LinkNavigator,
    onSubscribeClick: (Boolean) -> Unit,
    subscribeState: SubscribeState,
    onShareClick: () -> Unit,
) {
    // The caller's modifier is applied to the cover-and-info Row, not to this Column.
    Column {
        Row(modifier = modifier.padding(16.dp)) {
            // The cover and the info text both use weight(1f), so they split the width left after
            // the 16dp spacer equally.
            StoryCover(modifier = Modifier.weight(1f), coverUrl = story.coverUrl)
            Spacer(modifier = Modifier.size(16.dp))
            // A null translator is passed through, so the info text shows the author alone.
            StoryViewCounter(
                modifier = Modifier.weight(1f),
                createdAt = story.createdAt,
                author = story.author.name,
                translator = story.translator?.name,
                status = story.status.name,
                viewCount = story.viewCount,
            )
        }
        // The details text gets horizontal padding only, which aligns it with the row above.
        StoryDetailsText(
            modifier = Modifier.padding(horizontal = 16.dp),
            genres = story.genres,
            tags = story.tags,
            description = story.description,
            links = story.links,
            linkNavigator = linkNavigator,
        )
        Spacer(modifier = Modifier.size(4.dp))
        // The footer gets no modifier and applies its own 16dp horizontal padding inside the
        // scroll.
        StoryFooter(
            showSubscribeButton = story.showSubscribe,
            isBookmarked = isBookmarked,
            onBookmarkClick = onBookmarkClick,
            onCommentsClick = onCommentsClick,
            commentsEnabled = commentsEnabled,
            subscribeState = subscribeState,
            onSubscribeClick = onSubscribeClick,
            onShareClick = onShareClick,
        )
        Spacer(modifier = Modifier.size(16.dp))
    }
}

/**
 * Story screen composable.
 */
@Composable
fun StoryScreen(
    viewModel: StoryViewModel = hiltViewModel(),
    onBack: BackAction,
    storyNavigator: StoryNavigator,
    linkNavigator: LinkNavigator,
    shareHelper: ShareHelper = LocalShareHelper.current,
    analytics: Analytics = LocalAnalytics.current,
    adController: AdController = AdControllerProvider.defaultController.current,
) {
    // The context is captured in composition for use by the share callback.
    val context = LocalContext.current
    // The state is collected with lifecycle awareness, so collection stops while the screen is
    // below the started state.
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    // Share reads uiState when clicked and does nothing while no story is loaded. Chapter clicks
    // are logged, then the chapter opens once the interstitial (if one is due) is done.
    StoryDetailScreen(
        state = uiState,
        onBack = onBack,
        onReload = viewModel::onReload,
        onChapterClick = { story, chapter ->
            analytics.logChapterOpened(story.id.value, chapter.id)
            viewModel.onStoryViewed()
            adController.showInterstitial { storyNavigator.openChapter(story.id, chapter.id, story.segmentType) }
        },
        linkNavigator = linkNavigator,
        onShareClick = { uiState.story?.let { shareHelper.shareStory(context, it) } },
        onSubscribeClick = viewModel::onSubscribeChange,
    )

    // Keyed on Unit, so the open event is logged (and an interstitial loaded) once each time the
    // screen enters composition, not on every recomposition.
    LaunchedEffect(Unit) {
        // storyId is read from the view model directly, so the event does not wait for the story
        // to load.
        analytics.logStoryOpened(viewModel.storyId)
        adController.loadInterstitial()
    }

    // The screen name includes the story id. This runs each time StoryScreen composes.
    TrackScreen("Story: " + viewModel.storyId)
}

/**
 * Story detail screen composable.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalPermissionsApi::class)
@Composable
fun StoryDetailScreen(
    state: StoryUiState,
    appConfig: AppConfig = LocalAppConfig.current,
    onBack: () -> Unit,
    onReload: () -> Unit,
    onChapterClick: (Story, Chapter) -> Unit,
    linkNavigator: LinkNavigator,
    onShareClick: () -> Unit,
    onSubscribeClick: (Boolean) -> Unit,
) {
    // These strings are resolved during composition because stringResource cannot be called inside
    // the coroutine that shows the snackbar.
    val bookmarkAddedMessage = stringResource(R.string.story_bookmark_added)
    val bookmarkRemovedMessage = stringResource(R.string.story_bookmark_removed)
    // The permission state is remembered here and read when the user subscribes.
    val notificationPermission = rememberPermissionState(Manifest.permission.POST_NOTIFICATIONS)
    // The fallback is resolved once here and used inside the lazy item lambdas for chapters with
    // empty titles.
    val fallbackText = stringResource(R.string.story_unknown)
    val snackbarHostState = remember { SnackbarHostState() }
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // The initial value describes the top of the list (index 0, at top), so the floating button
    // starts hidden.
    var scrollState by remember { mutableStateOf(ListScrollState(0, true, false, ScrollDirection.Downward)) }
    var showComments by remember { mutableStateOf(false) }
    var showCollectionsSheet by remember { mutableStateOf(false) }
    var showNewCollection by remember { mutableStateOf(false) }
    var showReportSheet by remember { mutableStateOf(false) }
    val error = state.error
    val story = state.story
    // The saveable flag is keyed on isLoading and requiresConfirmation. When either changes, it
    // resets to requiresConfirmation == true. While loading with no story it is false. When
    // loading ends, the key changes and the dialog shows if the story requires it. After OK, it
    // stays closed until a key changes again, even across rotation.
    var showConfirmDialog by rememberSaveable(state.isLoading, story?.requiresConfirmation) {
        mutableStateOf(story?.requiresConfirmation == true)
    }

    // Track the list position for the floating button
    LaunchedEffect(state.chapters, state.readingProgress) {
        // snapshotFlow emits only when firstVisibleItemIndex changes. isScrollInProgress is read
        // at each emission but does not trigger one. The direction is always set to Downward.
        // Changes to chapters or progress restart the collection.
        snapshotFlow { listState.firstVisibleItemIndex }.collect { index ->
            scrollState = ListScrollState(index, index == 0, listState.isScrollInProgress, ScrollDirection.Downward)
        }
    }

    // Show the error with a retry action
    if (error != null) {
        // The message and action label are resolved in composition so the effect below can use
        // plain strings.
        val errorText = errorMessage(error)
        val retryText = stringResource(R.string.retry)
        // The effect is keyed on the whole state, so any state change while an error is present
        // cancels the current snackbar and shows it again. showSnackbar suspends until the
        // snackbar is dismissed. It returns ActionPerformed only when retry is tapped.
        LaunchedEffect(state) {
            if (snackbarHostState.showSnackbar(errorText, retryText) == SnackbarResult.ActionPerformed) {
                onReload()
            }
        }
    }

    // With enterAlways, the top bar hides on scroll down and reappears on any scroll up. It is
    // tied to the list through nestedScroll below.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(state.story?.title.orEmpty()) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                scrollBehavior = scrollBehavior,
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        floatingActionButton = {
            StoryFloatingButton(
                state = scrollState,
                onClick = { scope.launch { listState.animateScrollToItem(0) } },
                type = state.buttonType,
            )
        },
        floatingActionButtonPosition = FabPosition.Center,
    ) { contentPadding ->
        LazyColumn(
            modifier = Modifier
                .padding(contentPadding)
                .nestedScroll(scrollBehavior.nestedScrollConnection),
            state = listState,
        ) {
            // Without a story the list is empty, but the top bar, the snackbar and any error retry
            // still work.
            if (story != null) {
                // The story header is item 0, so "at top" means the header row is the first
                // visible item.
                item {
                    StoryContent(
                        story = story,
                        commentsEnabled = appConfig.commentsEnabled,
                        isBookmarked = state.isBookmarked,
                        onBookmarkClick = { showCollectionsSheet = true },
                        onCommentsClick = { showComments = true },
                        linkNavigator = linkNavigator,
                        onSubscribeClick = { subscribe ->
                            if (subscribe && !notificationPermission.status.isGranted) {
                                // The permission request is asynchronous. onSubscribeClick runs
                                // right away without waiting for the user's answer, and
                                // unsubscribing never prompts.
                                notificationPermission.launchPermissionRequest()
                            }
                            onSubscribeClick(subscribe)
                        },
                        subscribeState = state.subscribeState,
                        onShareClick = onShareClick,
                    )
                }
                // Chapter rows are not given keys, so their identity, and the animation state
                // remembered in them, follows position in the list.
                items(state.chapters) { chapter ->
                    // The chapter's reading progress shows under its title, and the chapter read
                    // last is marked.
                    val progress = state.readingProgress[chapter.chapterRef]
                    ListItem(
                        headlineContent = { Text(chapter.title.ifEmpty { fallbackText }) },
                        modifier = Modifier.clickable { onChapterClick(story, chapter) },
                        supportingContent = progress?.let {
                            {
                                // The value animates when progress changes. The lambda form of
                                // progress lets the bar read the animated value when drawing.
                                val shown by animateFloatAsState(it.value, label = "Chapter progress")
                                LinearProgressIndicator(progress = { shown })
                            }
                        },
                        trailingContent = if (chapter.chapterRef == state.lastViewedSegmentId) {
                            { Text(stringResource(R.string.story_last_read)) }
                        } else {
                            null
                        },
                    )
                }
                // The report button is the last list item, so it is reached after all chapters.
                item {
                    TextButton(onClick = { showReportSheet = true }) {
                        Icon(imageVector = Icons.Default.Warning, contentDescription = stringResource(R.string.story_report))
                    }
                }
            }
        }
    }

    // The confirm dialog is composed after the Scaffold, so it draws over it. OK only clears the
    // flag, while dismissing leaves the screen through onBack.
    if (showConfirmDialog) {
        StoryConfirmDialog(onConfirm = { showConfirmDialog = false }, onDismiss = onBack)
    }

    // The sheet needs the story's id, so it cannot open while no story is loaded.
    if (showReportSheet && story != null) {
        StoryReportDialog(storyId = story.id.value, onDismissRequest = { showReportSheet = false })
    }

    // The comments sheet is given only a dismiss callback.
    if (showComments) {
        CommentsBottomSheet(onDismissRequest = { showComments = false })
    }

    // Ticking or clearing a collection in the sheet tells it in the snackbar.
    if (showCollectionsSheet) {
        // Each change launches its own snackbar. SnackbarHostState shows one snackbar at a time,
        // so quick toggles queue and appear one after another.
        CollectionsBottomSheet(
            onDismissRequest = { showCollectionsSheet = false },
            onNewCollectionClick = { showNewCollection = true },
            onCheckedChange = { checked ->
                scope.launch {
                    snackbarHostState.showSnackbar(if (checked) bookmarkAddedMessage else bookmarkRemovedMessage)
                }
            },
        )
    }

    // A collection made from the sheet is created with the story in it.
    if (showNewCollection && story != null) {
        // The collection sheet's flag is not cleared here, so the sheet and this route can both be
        // open at once. Each closes through its own flag.
        NewCollectionRoute(onDismissRequest = { showNewCollection = false }, storyId = story.id)
    }
}
