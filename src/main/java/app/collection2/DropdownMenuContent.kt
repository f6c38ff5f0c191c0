/*
 * Builds the collection's Edit and Share actions in two forms: dropdown menu items and a sheet of
 * list items. Both functions return composable lambdas instead of being composables, so callers
 * pass them as content slots. Each wires the same two callbacks, so either form triggers the same
 * actions.
 */
package app.collection2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Returns ColumnScope content, matching the slot a dropdown menu gives its items. The icons have
 * no description because the text labels each item.
 */
internal fun DropdownMenuContent(
    onEditClick: () -> Unit,
    onShareClick: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    DropdownMenuItem(
        text = { Text("Edit", style = MaterialTheme.typography.labelLarge) },
        onClick = onEditClick,
        trailingIcon = { Icon(Icons.Default.Edit, contentDescription = null) }
    )
    DropdownMenuItem(
        text = { Text("Share", style = MaterialTheme.typography.labelLarge) },
        onClick = onShareClick,
        trailingIcon = { Icon(Icons.Default.Share, contentDescription = null) }
    )
}

/**
 * Returns content that takes PaddingValues and applies them to the column, so the list clears the
 * padding its host passes in.
 */
internal fun OptionsSheetContent(
    onEditClick: () -> Unit,
    onShareClick: () -> Unit,
): @Composable (PaddingValues) -> Unit = { padding ->
    Column(Modifier.fillMaxSize().padding(padding)) {
        // Each row is clickable as a whole and runs the callback directly.
        ListItem(
            headlineContent = { Text("Edit") },
            modifier = Modifier.clickable(onClick = onEditClick),
            supportingContent = { Text("Edit this collection") },
            leadingContent = { Icon(Icons.Default.Edit, contentDescription = null) }
        )
        ListItem(
            headlineContent = { Text("Share") },
            modifier = Modifier.clickable(onClick = onShareClick),
            supportingContent = { Text("Share this collection") },
            leadingContent = { Icon(Icons.Default.Share, contentDescription = null) }
        )
    }
}
