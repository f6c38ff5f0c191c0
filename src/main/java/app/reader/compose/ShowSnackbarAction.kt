/*
 * A suspend callable that shows one snackbar with a message and action label on the given host,
 * suspending until the snackbar closes.
 */
package app.reader.compose

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import kotlinx.coroutines.CoroutineScope

class ShowSnackbarAction(
    val hostState: SnackbarHostState,
    val message: String,
    val actionLabel: String,
    val onAction: () -> Unit,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = hostState.showSnackbar(
            message = message,
            actionLabel = actionLabel,
        )
        // A timeout or swipe-away yields SnackbarResult.Dismissed, so onAction runs only after the
        // user taps the action label.
        if (result == SnackbarResult.ActionPerformed) {
            onAction()
        }
    }
}
