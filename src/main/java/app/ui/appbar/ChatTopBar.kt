/*
 * Draws the AI chat's Material top bar from an AppBarState, showing the back arrow only when
 * onNavigateUp is set.
 */
package app.ui.appbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jph.pandora.R

/** The AI chat's top bar: its title, and a back button when the state has a way back. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatTopBar(scrollBehavior: TopAppBarScrollBehavior, appBarState: AppBarState) {
    // scrollBehavior must be the one attached to the screen's scrolling content, or the bar won't
    // react to scrolling.
    TopAppBar(
        title = { Text(stringResource(R.string.ai_chat_title)) },
        navigationIcon = {
            appBarState.onNavigateUp?.let { onNavigateUp ->
                IconButton(onClick = onNavigateUp) {
                    // The arrow has no content description, so accessibility services don't
                    // announce it.
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
        },
        scrollBehavior = scrollBehavior,
    )
}
