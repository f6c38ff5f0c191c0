/*
 * Shows a list of collections with a bulk-selection mode, a delete confirmation and a create
 * dialog. CollectionRoute collects a CollectionsViewModel's state and hands it, with method
 * references, to CollectionScaffold, which picks the top bar by bulk mode and passes the list down
 * to CollectionContent and each CollectionItemRow. A long press turns bulk mode on and selects
 * that item; after that, taps go to onBulkItem instead of listState. Whether each dialog is open
 * is remembered local state in the scaffold, not view-model state.
 */
package app.collections.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import analytics.TrackScreen
import app.model.Collection
import app.model.CollectionId
import app.model.StoryId
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * Wraps the list in a pull-to-refresh box whose indicator follows isLoading; an empty list shows
 * EmptyCollections instead. Each row reports only its id on click or long click, and it counts as
 * selected when that id is in selected.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun CollectionContent(
    modifier: Modifier,
    isLoading: Boolean,
    items: List<Collection>,
    selected: Set<CollectionId>,
    isBulkMode: Boolean,
    onItemClick: (CollectionId) -> Unit,
    onItemLongClick: (CollectionId) -> Unit,
    listState: (CollectionId) -> Unit,
    onRefresh: () -> Unit,
    onCreateClick: () -> Unit,
) {
    PullToRefreshBox(
        isRefreshing = isLoading,
        onRefresh = onRefresh,
        modifier = modifier,
    ) {
        // The placeholder still sits inside the refresh box, so pulling down refreshes an empty
        // screen too.
        if (items.isEmpty()) {
            EmptyCollections(onCreateClick = onCreateClick)
        } else {
            LazyColumn {
                // The click modifier is built here and passed in, so CollectionItemRow holds no
                // click logic; with no key given, rows are tracked by position.
                items(items) { item ->
                    CollectionItemRow(
                        modifier = Modifier.combinedClickable(
                            onClick = { onItemClick(item.id) },
                            onLongClick = { onItemLongClick(item.id) },
                        ),
                        item = item,
                        isBulkMode = isBulkMode,
                        selected = item.id in selected,
                    )
                }
            }
        }
    }
}

/**
 * CollectionContent always passes a create handler, so there the button appears; callers that omit
 * it get the text alone.
 */
@Composable
fun EmptyCollections(
    modifier: Modifier = Modifier,
    onCreateClick: (() -> Unit)? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ListItem(
            headlineContent = { Text("No collections yet") },
            supportingContent = { Text("Create a collection to group your stories") },
        )
        // The create button is only offered when a handler is given
        if (onCreateClick != null) {
            Spacer(Modifier.height(16.dp))
            Button(onClick = onCreateClick) { Text("New Collection") }
        }
    }
}

/**
 * Title and story count are each cut to one line, so a count of 3 reads "3 stories". The bulk-mode
 * checkbox has a null onCheckedChange, so it only mirrors selected and taps reach the row's own
 * click modifier. Pinned collections get a trailing star, and a selected row is raised to 6 dp
 * tonal elevation.
 */
@Composable
fun CollectionItemRow(
    modifier: Modifier,
    item: Collection,
    isBulkMode: Boolean,
    selected: Boolean,
) {
    ListItem(
        headlineContent = { Text(item.title, fontWeight = FontWeight.SemiBold, maxLines = 1) },
        modifier = modifier,
        supportingContent = { Text("${item.storyCount} stories", maxLines = 1) },
        leadingContent = if (isBulkMode) {
            { Checkbox(checked = selected, onCheckedChange = null) }
        } else {
            null
        },
        trailingContent = if (item.pinned) {
            { Icon(Icons.Default.Star, contentDescription = null) }
        } else {
            null
        },
        tonalElevation = if (selected) 6.dp else ListItemDefaults.Elevation,
    )
}

/**
 * In bulk mode the bar shows the selection size, so 3 selected ids read "3 selected", with Pin,
 * Unpin and Delete; otherwise it shows the title and an add button. Delete only opens the
 * confirmation, and onBulkDelete runs after confirming.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CollectionScaffold(
    uiState: CollectionsScreenUiState,
    listState: (CollectionId) -> Unit,
    onBulkAction: (Boolean) -> Unit,
    onBulkItem: (CollectionId) -> Unit,
    onBulkDelete: () -> Unit,
    onBulkPin: () -> Unit,
    onBulkUnpin: () -> Unit,
    onRefresh: () -> Unit,
) {
    // remember keeps both flags across recomposition but not across configuration change.
    var showNewCollection by remember { mutableStateOf(false) }
    var showDeleteConfirm by remember { mutableStateOf(false) }
    // A long press calls onBulkAction(true) before onBulkItem, so the pressed row is the first one
    // handed over once bulk mode is on.
    Scaffold(
        topBar = {
            if (uiState.isBulkMode) {
                TopAppBar(
                    title = { Text("${uiState.selected.size} selected") },
                    navigationIcon = {
                        IconButton(onClick = { onBulkAction(false) }) {
                            Icon(Icons.Default.Close, contentDescription = "Cancel")
                        }
                    },
                    actions = {
                        TextButton(onClick = onBulkPin) { Text("Pin") }
                        TextButton(onClick = onBulkUnpin) { Text("Unpin") }
                        IconButton(onClick = { showDeleteConfirm = true }) {
                            Icon(Icons.Default.Delete, contentDescription = "Delete")
                        }
                    },
                )
            } else {
                TopAppBar(
                    title = { Text("Collections") },
                    actions = {
                        IconButton(onClick = { showNewCollection = true }) {
                            Icon(Icons.Default.Add, contentDescription = "New Collection")
                        }
                    },
                )
            }
        },
    ) { padding ->
        CollectionContent(
            modifier = Modifier.padding(padding),
            isLoading = uiState.isLoading,
            items = uiState.collections,
            selected = uiState.selected,
            isBulkMode = uiState.isBulkMode,
            onItemClick = { id -> if (uiState.isBulkMode) onBulkItem(id) else listState(id) },
            onItemLongClick = { id ->
                onBulkAction(true)
                onBulkItem(id)
            },
            listState = listState,
            onRefresh = onRefresh,
            onCreateClick = { showNewCollection = true },
        )
    }
    // Back leaves the bulk selection mode
    BackHandler(enabled = uiState.isBulkMode) { onBulkAction(false) }
    // Confirming clears the flag before onBulkDelete runs, so the dialog closes whatever the view
    // model does; dismissing only clears the flag.
    if (showDeleteConfirm) {
        ConfirmDialog(
            isDestructive = true,
            onDismissRequest = { showDeleteConfirm = false },
            onConfirm = { showDeleteConfirm = false; onBulkDelete() },
        )
    }

    // Both the add button and the empty-list button open this dialog, and no storyId is passed, so
    // it stays null.
    if (showNewCollection) {
        NewCollectionRoute(
            onDismissRequest = { showNewCollection = false },
        )
    }
    TrackScreen("Collections")
}

/**
 * collectAsStateWithLifecycle stops collecting while the lifecycle is below started. Only
 * lazyListState comes from the caller, passed through for taps outside bulk mode.
 */
@Composable
fun CollectionRoute(
    viewModel: CollectionsViewModel = hiltViewModel(),
    lazyListState: (CollectionId) -> Unit,
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    CollectionScaffold(
        uiState = uiState,
        listState = lazyListState,
        onBulkAction = viewModel::onBulkActionChange,
        onBulkItem = viewModel::onBulkItem,
        onBulkDelete = viewModel::onBulkDelete,
        onBulkPin = viewModel::onBulkPin,
        onBulkUnpin = viewModel::onBulkUnpin,
        onRefresh = viewModel::onRefresh,
    )
}

/**
 * Cancel and an outside dismissal both call onDismissRequest; only Delete calls onConfirm.
 */
@Composable
fun ConfirmDialog(
    modifier: Modifier = Modifier,
    isDestructive: Boolean = false,
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit,
) = AlertDialog(
    onDismissRequest = onDismissRequest,
    confirmButton = { TextButton(onConfirm) { Text("Delete") } },
    modifier = modifier,
    dismissButton = { TextButton(onDismissRequest) { Text("Cancel") } },
    title = { Text("Delete collections?") },
    text = { Text("This cannot be undone.") },
)

/**
 * Create stays disabled while the title is blank, such as "" or three spaces. The keyboard Done
 * action calls onCreateClick directly.
 */
@Composable
fun NewCollectionDialog(
    modifier: Modifier,
    onDismissRequest: () -> Unit,
    onTitleChange: (String) -> Unit,
    onCreateClick: () -> Unit,
    uiState: NewCollectionUiState,
) = AlertDialog(
    onDismissRequest = onDismissRequest,
    confirmButton = {
        TextButton(onCreateClick, enabled = uiState.title.isNotBlank()) {
            Text("Create")
            // A spinner beside the label while the collection is being saved.
            if (uiState.status == Status.SAVING) {
                // The 8 dp gap keeps the 18 dp spinner apart from the label inside the same
                // button.
                Spacer(Modifier.width(8.dp))
                CircularProgressIndicator(Modifier.size(18.dp))
            }
        }
    },
    modifier = modifier,
    dismissButton = { TextButton(onDismissRequest) { Text("Cancel") } },
    title = { Text("New Collection") },
    text = {
        OutlinedTextField(
            value = uiState.title,
            onValueChange = onTitleChange,
            label = { Text("Collection name") },
            singleLine = true,
            keyboardActions = KeyboardActions(onDone = { onCreateClick() }),
            modifier = Modifier.fillMaxWidth(),
        )
    },
)

/**
 * storyId, null by default, is passed on to the view model's onCreateClick.
 */
@Composable
fun NewCollectionRoute(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    storyId: StoryId? = null,
    viewModel: UserDataViewModel = hiltViewModel(),
) {
    NewCollectionDialog(
        modifier = modifier,
        onDismissRequest = onDismissRequest,
        onTitleChange = viewModel::onTitleChange,
        onCreateClick = { viewModel.onCreateClick(storyId) },
        uiState = viewModel.uiState,
    )
    // Auto-dismiss on success
    if (viewModel.uiState.status == Status.SUCCESS) {
        // Resetting to a fresh state, with an empty title and null status, means a later opening
        // starts blank and does not close at once on the old SUCCESS.
        onDismissRequest()
        viewModel.state.value = NewCollectionUiState()
    }
}
