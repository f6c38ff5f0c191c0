/*
 * Supplies the collection page's overflow icon and its dropdown, whose items come from
 * DropdownMenuContent with the Edit and Share callbacks.
 */
package app.collection2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jph.pandora.R

/** The collection page's overflow icon. */
val menuIcon: @Composable () -> Unit = {
    Icon(Icons.Default.MoreVert, contentDescription = stringResource(R.string.collection_more))
}

/** The collection page's overflow menu: Edit and Share. */
@Composable
fun overflowMenu(
    modifier: Modifier?,
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    onEditClick: () -> Unit,
    onShareClick: () -> Unit,
) {
    // A null modifier falls back to the empty Modifier, and the menu shows only while expanded is
    // true.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = modifier ?: Modifier,
        content = DropdownMenuContent(onEditClick, onShareClick),
    )
}
