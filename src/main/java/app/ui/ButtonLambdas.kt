/*
 * Maps a kind number to a ready composable lambda for the settings and account rows, so callers
 * can hold the content without composing it yet.
 */
package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jph.pandora.R

/**
 * Button and row contents of the settings and account screens, picked by kind: 18 to 20 the
 * labels of the settings links, 24 and 25 the arrow at the end of a row that opens a screen, 26
 * the sign-out title.
 */
fun ButtonLambdas(kind: Int): @Composable () -> Unit =
    when (kind) {
        // The outer braces are the branch and the inner ones the returned lambda; stringResource
        // runs only when that lambda is composed.
        18 -> { { Text(stringResource(R.string.privacy_policy)) } }
        19 -> { { Text(stringResource(R.string.community_guidelines)) } }
        20 -> { { Text(stringResource(R.string.contact_us)) } }
        24, 25 -> { { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null) } }
        26 -> { { Text(stringResource(R.string.ui_settings_sign_out)) } }
        else -> throw IllegalArgumentException("kind $kind")
    }
