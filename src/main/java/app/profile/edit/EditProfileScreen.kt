/*
 * Lets the user change a display name and pick a new avatar image. EditProfileRoute collects the
 * view model's state in a lifecycle-aware way and gives EditProfileScreen a remembered callback
 * that forwards to the view model's save. EditProfileScreen keeps the edited name and the picked
 * image URI as local state, seeded from the current user. It enables Save only when something
 * changed and passes both values to onSave. StatusIndicator, TitledContainer and AvatarEditor only
 * render the values they are given and report events back up.
 */
package app.profile.edit

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import analytics.TrackScreen
import app.model.User
import app.navigation.Navigator
import app.session.LocalUser
import coil3.compose.AsyncImage
import androidx.hilt.navigation.compose.hiltViewModel
import com.jph.pandora.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditProfileScreen(
    uiState: EditProfileUiState,
    user: User = LocalUser.current,
    navigator: Navigator,
    onSave: (name: String, avatar: Uri?) -> Unit
) {
    // The remember has no key, so a new user reaches this field only through the LaunchedEffect
    // below. A null fullName starts the field empty.
    var name by remember { mutableStateOf(user.fullName ?: "") }
    var avatarUri by remember { mutableStateOf<Uri?>(null) }
    // GetContent returns null when the picker is cancelled, so cancelling also clears an image
    // picked earlier.
    val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        avatarUri = uri
    }

    // With fullName "Ann", the name "Ann" and no image keep Save disabled. "Ann B" enables it, and
    // a picked image enables it even when the name is blank.
    val canSave = (name.isNotBlank() && name != user.fullName) || avatarUri != null

    // Restores the edited values from the current user
    val reset = remember(user) {
        {
            name = user.fullName ?: ""
            avatarUri = null
        }
    }
    // Keyed only on onSave, the lambda reads the state-backed name and avatarUri at click time, so
    // it sends the latest edits rather than the values from when it was created.
    val save = remember(onSave) { { onSave(name, avatarUri) } }

    // Runs on first composition and again whenever user changes, so unsaved edits are discarded
    // and the fields follow the new user.
    LaunchedEffect(user) { reset() }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Edit profile") },
                navigationIcon = {
                    IconButton(onClick = { navigator.navigateUp() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        }
    ) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            StatusIndicator(uiState.status)

            AvatarEditor(
                uri = avatarUri,
                onClick = { imagePicker.launch("image/*") }
            )

            TitledContainer(
                value = name,
                onValueChange = { name = it }
            )

            TextButton(onClick = reset) { Text("Reset") }

            Button(
                onClick = save,
                enabled = canSave
            ) { Text("Save") }
        }
    }
    TrackScreen("EditProfile", null)
}

@Composable
fun EditProfileRoute(
    viewModel: EditProfileViewModel = hiltViewModel(),
    navigator: Navigator
) {
    val uiState: EditProfileUiState by viewModel.state.collectAsStateWithLifecycle()
    // Remembered per view model so the screen receives the same callback across state emissions.
    val onSave = remember(viewModel) {
        { name: String, avatar: Uri? -> viewModel.save(name, avatar) }
    }

    EditProfileScreen(
        uiState = uiState,
        navigator = navigator,
        onSave = onSave
    )
}

@Composable
fun TitledContainer(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit
) {
    Box(
        modifier = modifier.padding(16.dp)
    ) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            label = { Text("Name") },
            singleLine = true
        )
    }
}


@Composable
fun StatusIndicator(status: EditProfileUiState.Status?) {
    val colorScheme = MaterialTheme.colorScheme
    // Null and NORMAL share the neutral surface colors, and every other status uses the error
    // container colors.
    val (color, contentColor) = when (status) {
        null, EditProfileUiState.Status.NORMAL -> colorScheme.surfaceVariant to colorScheme.onSurfaceVariant
        else -> colorScheme.errorContainer to colorScheme.onErrorContainer
    }

    Surface(color = color, contentColor = contentColor) {
        // Shows the enum constant's name as it is, or empty text when status is null.
        Text(status?.name ?: "")
    }

}

@Composable
fun AvatarEditor(modifier: Modifier = Modifier, uri: Uri?, onClick: () -> Unit) {
    Box(
        modifier = modifier
    ) {
        // The image is clipped to a 150 dp circle, and the edit button is aligned to the Box's
        // bottom-end corner over it.
        AsyncImage(
            model = uri,
            contentDescription = stringResource(R.string.avatar),
            modifier = Modifier.size(150.dp).clip(CircleShape)
        )
        FilledIconButton(
            onClick = onClick,
            modifier = Modifier.align(Alignment.BottomEnd)
        ) {
            Icon(Icons.Filled.Edit, contentDescription = null)
        }
    }
}
