/*
 * Picks the display text for a comments error: text the server sent is shown as is, and any kind
 * other than network or service-unavailable falls back to the generic unexpected-error string.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.model.CommentsError
import app.model.ErrorKind
import app.model.ErrorText
import com.jph.pandora.R

/** The text a screen shows for an error: the server's own text, or one per kind of failure. */
@Composable
fun errorMessage(error: CommentsError): String =
    when (error) {
        is ErrorText -> error.value
        ErrorKind.NETWORK -> stringResource(R.string.error_network)
        ErrorKind.SERVICE_UNAVAILABLE -> stringResource(R.string.error_service_unavailable)
        else -> stringResource(R.string.error_unexpected)
    }
