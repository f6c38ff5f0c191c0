/*
 * Decides from the config's minimum and latest version codes whether the installed build must
 * update, may update or is current, and shows the matching alert. AppUpdateDialog owns the state
 * and reads the installed version code once for each pair of limits. UpdateDialog only draws the
 * state it is given and reports dismiss and confirm back through its lambdas.
 */
package app.feed.ui

import android.content.Context
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.core.content.pm.PackageInfoCompat
import app.model.AppConfig
import app.model.AppVersions
import com.jph.pandora.R
import common.LocalAppConfig

/** The home screen's dialog: none, an update that can wait, or an update the app requires. */
enum class DialogState { NONE, OPTIONAL_UPDATE, FORCED_UPDATE }

/** Below the minimum version the update is forced; below the latest it is offered. */
fun dialogStateFor(versions: AppVersions, versionCode: Long): DialogState =
    when {
        // The minimum is checked before the latest, so a code under both limits is forced. With
        // minimum 100 and latest 120, code 90 gives FORCED_UPDATE, 110 gives OPTIONAL_UPDATE, and
        // 120 gives NONE because equal is not below.
        versionCode < versions.minimum -> DialogState.FORCED_UPDATE
        versionCode < versions.latest -> DialogState.OPTIONAL_UPDATE
        else -> DialogState.NONE
    }

/** This app's version code, as installed. */
fun appVersionCode(context: Context): Long =
    PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))

/**
 * The update dialog from the app config's versions; it comes back when the versions change.
 * Confirming opens the download link; only an optional update can be dismissed.
 */
@Composable
fun AppUpdateDialog(appConfig: AppConfig = LocalAppConfig.current) {
    val context = LocalContext.current
    // Captured in composition because onConfirm runs outside it, where a composition local can't
    // be read.
    val uriHandler = LocalUriHandler.current
    val versions = appConfig.versions
    // Keyed by both limits, so new values from the config rebuild the state and a dismissed dialog
    // returns. Otherwise the saved state, including a dismissal, survives recreation.
    var dialogState by rememberSaveable(versions.latest, versions.minimum) {
        // Runs only when the state is created, so the package manager is queried once per key
        // change and not on every recomposition.
        mutableStateOf(dialogStateFor(versions, appVersionCode(context)))
    }
    // Confirming doesn't change dialogState, so the dialog stays shown after the link opens.
    UpdateDialog(
        toggleState = dialogState,
        onDismiss = { dialogState = DialogState.NONE },
        onConfirm = { uriHandler.openUri(versions.downloadUri) },
    )
}

/**
 * Stateless: the caller decides which dialog shows and what a dismissal does.
 */
@Composable
fun UpdateDialog(
    toggleState: DialogState,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier,
) {
    when (toggleState) {
        // NONE composes nothing at all.
        DialogState.NONE -> Unit
        // The dismiss button, a back press and a tap outside all call the same onDismiss.
        DialogState.OPTIONAL_UPDATE -> AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.update_confirm)) } },
            modifier = modifier,
            dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.update_dismiss)) } },
            title = { Text(stringResource(R.string.update_title)) },
            text = { Text(stringResource(R.string.update_optional_message)) },
        )
        // No dismiss button, and a request to dismiss (back, a tap outside) does nothing.
        DialogState.FORCED_UPDATE -> AlertDialog(
            onDismissRequest = {},
            confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.update_confirm)) } },
            modifier = modifier,
            title = { Text(stringResource(R.string.update_title)) },
            text = { Text(stringResource(R.string.update_forced_message)) },
        )
    }
}
