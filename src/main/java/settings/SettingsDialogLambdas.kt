package settings

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import analytics.TrackScreen

/**
 * The fixed texts and icons of the settings and account screens, picked by kind (the contents
 * SettingsDialogLambda.java holds in compiled form; the kinds these screens use).
 */
fun SettingsDialogLambda(kind: Int): @Composable () -> Unit =
    when (kind) {
        0 -> { { Text(stringResource(2131820572)) } }
        1, 15 -> { { Icon(painterResource(2131165370), contentDescription = null) } }
        7 -> { { Text(stringResource(2131820957)) } }
        8, 11 -> { { Text(stringResource(2131820958)) } }
        9 -> { { Text(stringResource(2131820960)) } }
        10 -> { { Icon(painterResource(2131165414), contentDescription = null) } }
        12 -> {
            {
                Text(stringResource(2131820959))
                TrackScreen("DeleteAccount", null)
            }
        }
        13, 16 -> { { Text(stringResource(2131820962)) } }
        14 -> {
            {
                Text(stringResource(2131820963))
                TrackScreen("SignOut", null)
            }
        }
        17 -> { { Text(stringResource(2131820964)) } }
        18 -> { { Icon(painterResource(2131165472), contentDescription = null) } }
        else -> throw IllegalArgumentException("kind $kind")
    }
