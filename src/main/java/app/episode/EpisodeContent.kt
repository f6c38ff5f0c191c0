/*
 * Draws the episode screen from EpisodeUiState. The top bar sets the two MutableState flags, which
 * the caller owns and which also drive the sheets, while the content shows the player, the title
 * and the banner. Nothing here keeps state of its own apart from the scroll position and the
 * remembered toggle lambda. Loading is driven only by uiState.isLoading and the onRefresh
 * callback.
 */
package app.episode

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.VideoLibrary
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ads.InlineAdaptiveBanner
import app.model.AppConfig
import app.reader.compose.ToggleStateLambda
import com.jph.pandora.R
import navigation.Navigator

/** The episode top bar's first action: player settings (it closes the source sheet). */
val toggleIcon: @Composable () -> Unit = {
    Icon(Icons.Default.Settings, contentDescription = stringResource(R.string.episode_player_settings))
}

/** The episode top bar's second action: the source sheet. */
val dismissIcon: @Composable () -> Unit = {
    Icon(Icons.Default.VideoLibrary, contentDescription = stringResource(R.string.episode_sources))
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EpisodeTopBar(
    uiState: EpisodeUiState,
    navigator: Navigator,
    showSourceSheet: MutableState<Boolean>,
    showSettings: MutableState<Boolean>,
) {
    // Shows an empty title until the episode is loaded.
    TopAppBar(
        title = { Text(uiState.episode?.title.orEmpty(), maxLines = 1) },
        navigationIcon = {
            IconButton(onClick = { navigator.navigateUp() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.episode_back))
            }
        },
        actions = {
            IconButton(onClick = remember { ToggleStateLambda(showSourceSheet, showSettings, 3) }, content = toggleIcon)
            IconButton(onClick = { showSourceSheet.value = true }, content = dismissIcon)
        },
    )
}

/**
 * The player over the chosen source (or a hint to pick one) and the episode's title, under pull to
 * refresh; the banner when ads are on.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EpisodeContent(
    uiState: EpisodeUiState,
    onRefresh: () -> Unit,
    appConfig: AppConfig,
    contentPadding: PaddingValues,
) {
    // The indicator follows uiState.isLoading alone, so it shows for any load, not just pulls, and
    // stops only when the state says loading is over.
    PullToRefreshBox(
        isRefreshing = uiState.isLoading,
        onRefresh = onRefresh,
        modifier = Modifier.fillMaxSize().padding(contentPadding),
    ) {
        // verticalScroll makes the column a nested-scroll child, which the pull gesture needs in
        // order to be seen, and lets long content scroll.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            // Read into a local so the null check smart-casts it.
            val sourcePlayer = uiState.sourcePlayer
            if (sourcePlayer != null) {
                // Height follows width at 16:9, so a width of 360dp gives a height of 202.5dp.
                VideoPlayer(Modifier.fillMaxWidth().aspectRatio(16f / 9f), sourcePlayer)
            } else {
                ListItem(headlineContent = { Text(stringResource(R.string.episode_no_source)) })
            }
            val episode = uiState.episode
            if (episode != null) {
                // supportingContent is null when there is no source, so the item then has only one
                // line.
                ListItem(
                    headlineContent = { Text(episode.title) },
                    supportingContent = uiState.source?.let { source -> { Text(source.alias) } },
                )
            }
            // Needs ads turned on and a non-empty banner value; otherwise no banner slot is laid
            // out.
            if (appConfig.adConfig.enabled && appConfig.adConfig.banner.isNotEmpty()) {
                // The slot fills the width and is fixed at 60dp tall.
                InlineAdaptiveBanner(appConfig.adConfig.banner, Modifier.fillMaxWidth().height(60.dp))
            }
        }
    }
}
