/*
 * Renders the episode screen from an EpisodeUiState: EpisodeScreen passes a Hilt view model's
 * state and callbacks into EpisodeBody, which lays out a Scaffold with a top bar, content and a
 * snackbar host. Two flags shared with EpisodeTopBar open a bottom sheet of video sources and a
 * player settings sheet. Picking a source calls back into the view model and closes the sheet. An
 * error shows a snackbar whose retry action calls the load callback again, and VideoPlayer hosts a
 * media3 PlayerView bound to the current player.
 */
package app.episode

import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.ui.PlayerView
import analytics.TrackScreen
import app.model.AppConfig
import app.model.SheetEntry
import app.model.SourcePlayer
import app.player.PlayerSettingsSheet
import app.ui.errorMessage
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.LocalAppConfig
import com.jph.pandora.R
import navigation.Navigator

@Composable
fun VideoPlayer(
    modifier: Modifier,
    sourcePlayer: SourcePlayer,
) {
    // The PlayerView is created once. On each update it is rebound to whatever player the
    // SourcePlayer holds, and on release it is detached so the discarded view stops referencing
    // the player.
    AndroidView(
        factory = { context -> PlayerView(context) },
        modifier = modifier,
        onRelease = { playerView -> playerView.player = null },
        update = { playerView -> playerView.player = sourcePlayer.player },
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SourceDialog(
    modifier: Modifier = Modifier,
    dialogState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    entry: SheetEntry?,
    list: List<SheetEntry>,
    onDismissRequest: () -> Unit,
    onSourceClick: (SheetEntry) -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = dialogState,
    ) {
        // A row counts as selected by equality with entry, so a null entry leaves every row
        // unselected.
        list.forEach { source ->
            SourceItem(
                source = source,
                selected = source == entry,
                onClick = { onSourceClick(source) },
            )
        }
    }
}

@Composable
fun SourcePlaceholderItem() {
    // This is a loading skeleton for a list row, with progress bars standing in for text and the
    // leading icon.
    ListItem(
        headlineContent = { LinearProgressIndicator() },
        supportingContent = { LinearProgressIndicator() },
        leadingContent = { CircularProgressIndicator() },
        tonalElevation = 8.dp,
    )
}

@Composable
fun EpisodeScreen(
    viewModel: EpisodeViewModel = hiltViewModel(),
    navigator: Navigator,
) {
    EpisodeBody(
        uiState = viewModel.uiState,
        navigator = navigator,
        onRefresh = viewModel::load,
        onVideoSourceChange = viewModel::onEpisodeSourceChange,
    )
    TrackScreen("Episode: ${viewModel.episodeKey}")
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EpisodeBody(
    uiState: EpisodeUiState,
    appConfig: AppConfig = LocalAppConfig.current,
    navigator: Navigator,
    onRefresh: () -> Unit,
    onVideoSourceChange: (SheetEntry) -> Unit,
) {
    val error = uiState.error
    val snackbarHostState = remember { SnackbarHostState() }
    // This flag is saveable, so an open source sheet survives configuration changes, while the
    // settings flag below uses plain remember and resets.
    val showSourceSheet = rememberSaveable { mutableStateOf(false) }
    val showSettings = remember { mutableStateOf(false) }

    Scaffold(
        topBar = {
            EpisodeTopBar(uiState, navigator, showSourceSheet, showSettings)
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { contentPadding ->
        EpisodeContent(uiState, onRefresh, appConfig, contentPadding)
    }

    if (showSourceSheet.value) {
        // With no loaded episode, the sheet lists nothing. Both a pick and a dismiss clear the
        // flag, and a pick does so after the callback runs.
        SourceDialog(
            entry = uiState.source,
            list = uiState.episode?.sources.orEmpty(),
            onDismissRequest = { showSourceSheet.value = false },
            onSourceClick = { source ->
                onVideoSourceChange(source)
                showSourceSheet.value = false
            },
        )
    }
    if (error != null) {
        val message = errorMessage(error)
        val actionLabel = stringResource(R.string.retry)
        // The effect is keyed on the whole uiState, so any state that differs while an error is
        // set relaunches it and shows the snackbar again. The relaunch also cancels a snackbar
        // that is still waiting.
        LaunchedEffect(uiState) {
            val result = snackbarHostState.showSnackbar(message = message, actionLabel = actionLabel)
            // Only the retry action reloads; a dismissal or timeout does nothing.
            if (result == SnackbarResult.ActionPerformed) {
                onRefresh()
            }
        }
    }

    if (showSettings.value) {
        // A null player is passed through until a source has been prepared.
        PlayerSettingsSheet(onDismissRequest = { showSettings.value = false }, player = uiState.sourcePlayer?.player)
    }
}

@Composable
fun SourceItem(
    modifier: Modifier = Modifier,
    source: SheetEntry,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // The whole row is the selectable target with a radio role. The RadioButton gets a null
    // onClick, so it only mirrors the selection and does not take taps itself.
    ListItem(
        headlineContent = { Text(text = source.alias) },
        modifier = modifier.selectable(selected = selected, role = Role.RadioButton, onClick = onClick),
        leadingContent = { RadioButton(selected = selected, onClick = null) },
    )
}
