/*
 * Builds the composable action buttons of the app's dialogs from a numeric kind.
 */
package app.compose.screens

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jph.pandora.R

/** A dialog's text button, picked by kind: 7 and 9 cancel, 8 confirms a deletion. */
fun ScreenLambda(kind: Int, onClick: () -> Unit): @Composable () -> Unit =
    when (kind) {
        // Both cancel kinds show the platform's cancel string; a kind other than 7, 8 or 9 throws
        // IllegalArgumentException.
        7, 9 -> { { TextButton(onClick = onClick) { Text(stringResource(android.R.string.cancel)) } } }
        8 -> { { TextButton(onClick = onClick) { Text(stringResource(R.string.delete)) } } }
        else -> throw IllegalArgumentException("kind $kind")
    }
