/*
 * Returns, for kind 2, a composable text button that confirms through onConfirm and is disabled
 * while isBusy, showing a 16dp spinner in place of the sign-out label. Any other kind throws
 * IllegalArgumentException.
 */
package app.comments.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jph.pandora.R

/**
 * A dialog's confirm button that shows a spinner in place of its label while the confirmed
 * operation runs, and can't be pressed again meanwhile. Kind 2 is the sign-out button.
 */
fun BusyConfirmButton(onConfirm: () -> Unit, isBusy: Boolean, kind: Int): @Composable () -> Unit =
    when (kind) {
        // isBusy is captured when the lambda is built, so the caller must build it again for the
        // button to switch between label and spinner.
        2 -> {
            {
                TextButton(onClick = onConfirm, enabled = !isBusy) {
                    if (isBusy) {
                        CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
                    } else {
                        Text(stringResource(R.string.ui_settings_sign_out))
                    }
                }
            }
        }
        else -> throw IllegalArgumentException("kind $kind")
    }
