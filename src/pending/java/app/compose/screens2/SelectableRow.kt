/*
 * Lays out a prefix followed by content that is visible only while selected. Selection switches
 * the row between start-aligned, padded and wider, using SelectableRowDefaults, and centered with
 * no padding and the j0.u_2.b minimum width. The content, wrapped by wrappedContent, fades and
 * expands in from the start edge, then fades and shrinks back out.
 */
package app.compose.screens2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Shows the prefix and, while selected, animates the content in after it.
@Composable
fun SelectableRow(
    selected: Boolean,
    prefix: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    // All three values change together, so an unselected row has no padding and only the j0.u_2.b
    // minimum width.
    val startPadding = if (selected) SelectableRowDefaults.StartPadding else 0.dp
    val endPadding = if (selected) SelectableRowDefaults.EndPadding else 0.dp
    val minWidth = if (selected) SelectableRowDefaults.MinWidth else j0.u_2.b
    Row(
        modifier = Modifier.sizeIn(minWidth = minWidth).padding(start = startPadding, end = endPadding),
        horizontalArrangement = if (selected) Arrangement.Start else Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The prefix is shown in both states, and only the content after it animates.
        prefix()
        AnimatedVisibility(
            visible = selected,
            enter = fadeIn(MotionSchemeKeyTokens.DefaultEffects.value()) +
                expandHorizontally(MotionSchemeKeyTokens.FastSpatial.value(), Alignment.Start),
            exit = fadeOut(MotionSchemeKeyTokens.FastEffects.value()) +
                shrinkHorizontally(MotionSchemeKeyTokens.DefaultSpatial.value(), Alignment.Start),
            content = wrappedContent(content),
        )
    }
}
