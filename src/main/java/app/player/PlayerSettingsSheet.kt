/*
 * Bottom sheet that picks a playback speed from a fixed list, keeping a local selection in step
 * with the given media player. The selection starts from the player's current speed, and each row
 * both applies its speed to the player and moves the radio mark.
 */
package app.player

import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ListItem
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.media3.common.Player
import com.jph.pandora.R

/**
 * The offered speeds in order; a player speed that is not in this list leaves no row selected.
 */
private val playbackSpeeds = listOf(0.5f, 1f, 1.5f, 2f)

/** The player's settings: its playback speed. Without a player the choices show but change nothing. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlayerSettingsSheet(onDismissRequest: () -> Unit, player: Player? = null) {
    // Keyed on the player, so a different player resets the selection to that player's own speed;
    // with no player it starts at 1x.
    var speed by remember(player) { mutableFloatStateOf(player?.playbackParameters?.speed ?: 1f) }
    ModalBottomSheet(onDismissRequest = onDismissRequest) {
        ListItem(headlineContent = { Text(stringResource(R.string.player_settings_speed)) })
        playbackSpeeds.forEach { value ->
            ListItem(
                headlineContent = { Text("${value}x") },
                modifier = Modifier.selectable(selected = value == speed, role = Role.RadioButton) {
                    player?.setPlaybackSpeed(value)
                    speed = value
                },
                leadingContent = { RadioButton(selected = value == speed, onClick = null) },
            )
        }
    }
}
