/*
 * Wraps Material 3's ModalBottomSheet so callers pass only the dismiss callback and the sheet's
 * column content; sheet state and styling are left to the library.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable

/** The app's modal bottom sheet: the Material one with its defaults. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppBottomSheet(
    onDismissRequest: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    ModalBottomSheet(onDismissRequest = onDismissRequest, content = content)
}
