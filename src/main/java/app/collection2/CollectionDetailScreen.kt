/*
 * Draws a collection's page and wires its actions. The route collects the view model's state,
 * holds whether the rename dialog is open, and hands plain callbacks to the stateless screen. The
 * screen shows the title, an overflow menu and a pull-to-refresh list of stories. The menu's Edit
 * sets the dialog flag, and Share sends the collection's links through an Android chooser. The
 * dialog saves through the edit view model and closes itself once the status turns to SUCCESS.
 */
package app.collection2

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import analytics.TrackScreen
import app.collections.ui.Status
import app.model.Story
import app.model.StoryId
import app.ui.NetworkImage
import com.jph.pandora.R

/**
 * Route collection/{id}: a collection's page. Its stories (by last view) each open their story;
 * the menu renames the collection (the Edit dialog) or shares it.
 */
@Composable
fun CollectionDetailRoute(
    onBack: () -> Unit,
    onStoryClick: (StoryId) -> Unit,
    viewModel: CollectionScreenViewModel = hiltViewModel(),
    editViewModel: EditCollectionViewModel? = null,
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // screen keeps the last state until it is started again.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    // Plain remember, not rememberSaveable, so an open dialog is closed again after a
    // configuration change.
    val showEdit = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Share uses the uiState read in this composition and does nothing while its collection is
    // still null.
    CollectionDetailScreen(
        uiState = uiState,
        onBack = onBack,
        onRefresh = viewModel::onRefresh,
        onStoryClick = onStoryClick,
        onEditClick = { showEdit.value = true },
        onShareClick = { uiState.collection?.let { shareCollection(context, it.title, uiState.collectionItems) } },
    )
    if (showEdit.value) {
        // A given edit view model is used as is; otherwise the dialog's default hiltViewModel()
        // supplies one.
        if (editViewModel != null) {
            EditCollectionDialog(onDismissRequest = { showEdit.value = false }, viewModel = editViewModel)
        } else {
            EditCollectionDialog(onDismissRequest = { showEdit.value = false })
        }
    }
    // TrackScreen logs only on entering composition, so the collection id read then is the one
    // logged.
    TrackScreen("Collection: ${viewModel.collectionId}")
}

/**
 * Stateless collection page: everything shown comes from uiState and every action leaves through a
 * callback; only the menu's open flag is held here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CollectionDetailScreen(
    uiState: CollectionScreenUiState,
    onBack: () -> Unit,
    onRefresh: () -> Unit,
    onStoryClick: (StoryId) -> Unit,
    onEditClick: () -> Unit,
    onShareClick: () -> Unit,
) {
    val menuExpanded = remember { mutableStateOf(false) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(uiState.collection?.title.orEmpty(), maxLines = 1) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.collection_back))
                    }
                },
                actions = { CollectionTopBarActions(menuExpanded, onEditClick, onShareClick) },
            )
        },
    ) { padding ->
        PullToRefreshBox(
            isRefreshing = uiState.isLoading,
            onRefresh = onRefresh,
            modifier = Modifier.fillMaxSize().padding(padding),
        ) {
            // The empty message appears only once loading is over; while loading with no items, an
            // empty LazyColumn sits under the refresh indicator.
            if (uiState.collectionItems.isEmpty() && !uiState.isLoading) {
                ListItem(headlineContent = { Text(stringResource(R.string.collection_empty)) })
            } else {
                LazyColumn(Modifier.fillMaxSize()) {
                    // Story ids as keys keep each row's state with its story when the order
                    // changes; LazyColumn throws if two items share an id.
                    items(uiState.collectionItems, key = { it.id.value }) { story ->
                        ListItem(
                            headlineContent = { Text(story.title, maxLines = 2) },
                            modifier = Modifier.clickable { onStoryClick(story.id) },
                            leadingContent = {
                                NetworkImage(story.coverUrl, null, Modifier.size(48.dp))
                            },
                        )
                    }
                }
            }
        }
    }
}

/** The overflow icon and its menu; each item closes the menu before it acts. */
@Composable
fun CollectionTopBarActions(
    menuExpanded: MutableState<Boolean>,
    onEditClick: () -> Unit,
    onShareClick: () -> Unit,
) {
    Box {
        IconButton(onClick = { menuExpanded.value = true }, content = menuIcon)
        // Positional arguments: no modifier, the open flag, dismiss, Edit and Share. Edit and
        // Share clear the flag before calling out.
        overflowMenu(
            null,
            menuExpanded.value,
            { menuExpanded.value = false },
            { menuExpanded.value = false; onEditClick() },
            { menuExpanded.value = false; onShareClick() },
        )
    }
}

/** Route collection/{id}/edit: renames the collection; closes once the new title is saved. */
@Composable
fun EditCollectionDialog(
    onDismissRequest: () -> Unit,
    viewModel: EditCollectionViewModel = hiltViewModel(),
) {
    val uiState = viewModel.uiState
    // While a save runs, the confirm button is disabled and shows a spinner. It also needs a
    // non-blank title, so "  " keeps it disabled.
    val saving = uiState.status == Status.SAVING
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(onClick = viewModel::onSaveClick, enabled = uiState.title.isNotBlank() && !saving) {
                if (saving) CircularProgressIndicator(Modifier.size(16.dp)) else Text(stringResource(R.string.collection_save))
            }
        },
        dismissButton = { TextButton(onDismissRequest) { Text(stringResource(R.string.collection_cancel)) } },
        title = { Text(stringResource(R.string.collection_edit_title)) },
        text = {
            OutlinedTextField(
                value = uiState.title,
                onValueChange = viewModel::onTitleChange,
                label = { Text(stringResource(R.string.collection_title_label)) },
                singleLine = true,
                keyboardActions = KeyboardActions(onDone = { viewModel.onSaveClick() }),
                modifier = Modifier.fillMaxWidth(),
            )
        },
    )
    // Checked during composition: on SUCCESS the dialog asks to close and resets the view model's
    // state.
    if (uiState.status == Status.SUCCESS) {
        onDismissRequest()
        // Without this reset, the next opening would still see SUCCESS and dismiss itself at once.
        viewModel.state.value = EditCollectionDialogUiState()
    }
}

/**
 * Sends the collection as plain text, the way a story is shared: its title and the links of its
 * stories, through the system's chooser.
 */
fun shareCollection(context: Context, title: String, stories: List<Story>) {
    // Example: a collection titled Favourites with two stories fills the format string with
    // Favourites and the two share URLs on separate lines.
    val text = context.getString(R.string.collection_share_text, title, stories.joinToString("\n") { it.shareUrl })
    // The title also goes in EXTRA_TITLE, which Android's share sheet can show as a heading.
    val send = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TITLE, title)
        putExtra(Intent.EXTRA_TEXT, text)
    }
    val chooser = Intent.createChooser(send, context.getString(R.string.collection_share_chooser))
    // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
    // startActivity throws.
    if (context !is android.app.Activity) {
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    context.startActivity(chooser)
}
