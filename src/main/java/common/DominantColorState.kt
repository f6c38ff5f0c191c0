/*
 * Wraps ColorState for Compose screens: rememberDominantColorState builds one per Context with the
 * theme's surface colours as defaults, and the extensions read its current colours and refresh
 * them from an image URL.
 */
package common

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.compose.screens.ColorState

/**
 * The colours taken from a cover image: [color] follows the image's dominant swatch once
 * [updateColorsFromImageUrl] has run, and stays [defaultColor] until then or when no swatch fits.
 */
@Composable
fun rememberDominantColorState(
    defaultColor: Color = MaterialTheme.colorScheme.surfaceVariant,
    defaultOnColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
    isColorValid: (Color) -> Boolean = { true },
): ColorState {
    val context = LocalContext.current
    // Keyed on the context only, so later changes to the default colours or isColorValid keep the
    // first ColorState.
    return remember(context) {
        ColorState(context, defaultColor.value.toLong(), defaultOnColor.value.toLong(), isColorValid)
    }
}

val ColorState.color: Color get() = startColorState.value

val ColorState.onColor: Color get() = endColorState.value

suspend fun ColorState.updateColorsFromImageUrl(url: String) = updateColors(url)
