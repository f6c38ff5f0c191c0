/*
 * Builds the manage-account screen and its two confirmation dialogs. ManageAccountScreen keeps one
 * flag per dialog, hands ManageAccountContent click callbacks that set those flags, and routes
 * each dialog's confirm action to the view model. ManageAccountContent lays out a Scaffold from
 * the top bar and row lambdas and records the screen for analytics. Both dialogs use the same
 * width rule, capped by the screen width, and take their texts from the top-level values at the
 * end of the file.
 */
package app.account

import analytics.TrackScreen
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import app.bookmarks.AccountRowsLambda
import app.comments.ui.BusyConfirmButton
import app.compose.screens.ScreenLambda
import app.ui.ButtonLambdas
import navigation.Navigator
import settings.SettingsDialogLambda

@Composable
fun ManageAccountScreen(viewModel: ManageAccountViewModel = hiltViewModel(), onBack: Navigator) {
    // remember keeps these flags across recompositions only while the screen stays in composition,
    // so an open dialog is closed again if the screen is recreated.
    var showDeleteDialog by remember { mutableStateOf(false) }
    var showSignOutDialog by remember { mutableStateOf(false) }

    ManageAccountContent(
        onBack = onBack,
        onSignOutClick = { showSignOutDialog = true },
        onDeleteClick = { showDeleteDialog = true },
    )

    // The sign-out dialog stays shown, its confirm button busy, until the sign-out is done; the
    // delete confirm resets its flag before calling the view model, so that dialog closes.
    if (showSignOutDialog) {
        // isSigningOut is read from a Compose state value during composition, so this dialog
        // recomposes when performSignOut sets the flag to true at the start of sign-out and back
        // to false at the end.
        SignOutDialog(
            isSigningOut = viewModel.uiState.value.isSigningOut,
            onDismiss = { showSignOutDialog = false },
            onConfirm = viewModel::onSignOut,
            )
    }

    if (showDeleteDialog) {
        DeleteAccountDialog(
            onDismiss = { showDeleteDialog = false },
            onConfirm = {
                showDeleteDialog = false
                viewModel.onDeleteAccount()
            },
        )
    }
}

@Composable
fun ManageAccountContent(
    onBack: Navigator,
    onSignOutClick: () -> Unit,
    onDeleteClick: () -> Unit,
) {
    Scaffold(
        topBar = ManageAccountLambda(onBack, 1),
        content = AccountRowsLambda(onSignOutClick, onDeleteClick, 1),
        )
    TrackScreen("ManageAccount", null)
}

@Composable
fun SignOutDialog(isSigningOut: Boolean, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    val configuration = LocalConfiguration.current
    // The dialog is capped at the screen width minus 80dp; for example, a 360dp-wide screen allows
    // at most 280dp. Because usePlatformDefaultWidth is false, this cap takes the place of the
    // platform's default dialog width.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = BusyConfirmButton(onConfirm, isSigningOut, 2),
        modifier = Modifier.widthIn(max = (configuration.screenWidthDp.toFloat() - 80f).dp),
        dismissButton = ScreenLambda(7, onDismiss),
        title = signOutDialogBody,
        text = dismissButtonText,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    )
}

@Composable
fun DeleteAccountDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    val configuration = LocalConfiguration.current
    // Unlike the sign-out dialog, the confirm button here has no busy state, because the screen
    // hides this dialog before deletion starts.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = ScreenLambda(8, onConfirm),
        modifier = Modifier.widthIn(max = (configuration.screenWidthDp.toFloat() - 80f).dp),
        dismissButton = ScreenLambda(9, onDismiss),
        title = deleteDialogTitle,
        text = deleteDialogBody,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    )
}

/**
 * These text values are built once, when the file's top-level values are initialized, and are
 * shared by every composition that uses them.
 */
val accountTitleText = SettingsDialogLambda(7)

val signOutButtonText = SettingsDialogLambda(15)

val deleteAccountButtonText = SettingsDialogLambda(16)

val cancelButtonText = SettingsDialogLambda(17)

val confirmButtonText = SettingsDialogLambda(18)

val loadingIndicator = SettingsDialogLambda(8)

val errorMessageText = SettingsDialogLambda(9)

val emailRowLabel = SettingsDialogLambda(10)

val passwordRowLabel = ButtonLambdas(24)

val privacyNoticeText = ButtonLambdas(25)

val deleteDialogTitle = SettingsDialogLambda(11)

val deleteDialogBody = SettingsDialogLambda(12)

val signOutDialogTitle = ButtonLambdas(26)

val signOutDialogBody = SettingsDialogLambda(13)

val dismissButtonText = SettingsDialogLambda(14)
