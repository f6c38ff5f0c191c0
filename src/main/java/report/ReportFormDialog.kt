/*
 * Shows a report dialog that lists the view model's reasons as radio rows. Choosing one enables
 * Send, which opens a mail draft through the platform URI handler and then dismisses. The chosen
 * label is the only state kept here, and it is saved across configuration changes.
 */
package report

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.story.StoryReportViewModel
import com.jph.pandora.R

/** Where story reports go: the app's contact address (as in the settings' contact link). */
const val REPORT_ADDRESS = "contact@streamapp.example"

/**
 * The story report form: a reason from the server's list, sent as a mail to the app's contact
 * address with the story id in its subject.
 */
@Composable
fun ReportFormDialog(
    onDismissRequest: () -> Unit,
    storyId: String,
    viewModel: StoryReportViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val uriHandler = LocalUriHandler.current
    // Holds the label rather than an index, so the choice follows the same reason if the list
    // order changes; two reasons with the same label select together, and null means nothing is
    // chosen.
    var reason by rememberSaveable { mutableStateOf<String?>(null) }
    // On Send, Uri.encode percent-encodes the subject and body, so story 42 gives the subject
    // Story%20report%3A%2042; Send is enabled only once a reason is chosen, so the body is never
    // built from null.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(stringResource(R.string.story_report_title)) },
        text = {
            Column(Modifier.selectableGroup()) {
                Text(stringResource(R.string.story_report_hint))
                // An empty list leaves only the hint, and Send stays disabled.
                uiState.reasons.forEach { option ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .selectable(selected = reason == option.label, role = Role.RadioButton) { reason = option.label },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // onClick is null so the whole row, through selectable, is the single
                        // click target, and the button only shows the state.
                        RadioButton(selected = reason == option.label, onClick = null)
                        Text(option.label)
                    }
                }
            }
        },
        confirmButton = {
            TextButton(
                onClick = {
                    uriHandler.openUri(
                        "mailto:$REPORT_ADDRESS?subject=" + Uri.encode("Story report: $storyId") + "&body=" + Uri.encode(reason),
                    )
                    onDismissRequest()
                },
                enabled = reason != null,
            ) {
                Text(stringResource(R.string.story_report_send))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismissRequest) { Text(stringResource(android.R.string.cancel)) }
        },
    )
}
