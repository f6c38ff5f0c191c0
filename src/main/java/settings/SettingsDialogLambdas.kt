/*
 * Maps an integer kind to a composable slot for the settings and account screens: a fixed title or
 * message text, or a back, delete or logout icon. Callers pass the returned lambda straight into
 * slots such as a top bar title or an icon button's content. The lambdas for kinds 12 and 14 also
 * record a screen view when they compose. Any kind not listed throws IllegalArgumentException as
 * soon as the lambda is picked, before anything is composed.
 */
package settings

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import analytics.TrackScreen
import com.jph.pandora.R

/**
 * The fixed texts and icons of the settings and account screens, picked by kind (the contents
 * SettingsDialogLambda.java holds in compiled form; the kinds these screens use).
 */
fun SettingsDialogLambda(kind: Int): @Composable () -> Unit =
    when (kind) {
        0 -> { { Text(stringResource(R.string.settings_title)) } }
        // Kinds 1 and 15 get the same back arrow; the icon has no content description of its own.
        1, 15 -> { { Icon(painterResource(R.drawable.ic_arrow_back), contentDescription = null) } }
        7 -> { { Text(stringResource(R.string.ui_settings_manage_account)) } }
        8, 11 -> { { Text(stringResource(R.string.ui_settings_delete_account)) } }
        9 -> { { Text(stringResource(R.string.ui_settings_delete_account_description)) } }
        10 -> { { Icon(painterResource(R.drawable.ic_delete), contentDescription = null) } }
        // TrackScreen is part of the same content as the message, so DeleteAccount is tracked
        // whenever this message is composed, not when the user confirms.
        12 -> {
            {
                Text(stringResource(R.string.ui_settings_delete_account_message))
                TrackScreen("DeleteAccount", null)
            }
        }
        13, 16 -> { { Text(stringResource(R.string.ui_settings_sign_out)) } }
        14 -> {
            {
                Text(stringResource(R.string.ui_settings_sign_out_message))
                TrackScreen("SignOut", null)
            }
        }
        17 -> { { Text(stringResource(R.string.ui_settings_sign_out_description)) } }
        18 -> { { Icon(painterResource(R.drawable.ic_logout), contentDescription = null) } }
        else -> throw IllegalArgumentException("kind $kind")
    }
