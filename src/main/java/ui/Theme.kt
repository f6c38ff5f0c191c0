/*
 * Defines four fixed colour schemes and picks one for MaterialTheme from three flags. The fixed
 * schemes set only some colour roles; every other role keeps the Material light or dark default.
 * The chosen scheme reaches every composable inside content through MaterialTheme.
 */
package ui

import android.os.Build
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

private val LightColors = lightColorScheme(
    primary = Color(0xFF5B4BA8),
    secondary = Color(0xFF625B71),
    tertiary = Color(0xFF7E5260),
)

private val DarkColors = darkColorScheme(
    primary = Color(0xFFC8BFFF),
    secondary = Color(0xFFCBC2DB),
    tertiary = Color(0xFFEFB8C8),
    background = Color(0xFF1E1B2E),
    surface = Color(0xFF1E1B2E),
)

/**
 * Besides the main colours, the high-contrast schemes set the on-colours, so text on primary,
 * background and surface is pure black or white.
 */
private val HighContrastLightColors = lightColorScheme(
    primary = Color(0xFF2A1A78),
    onPrimary = Color.White,
    secondary = Color(0xFF2F2940),
    background = Color.White,
    onBackground = Color.Black,
    surface = Color.White,
    onSurface = Color.Black,
)

private val HighContrastDarkColors = darkColorScheme(
    primary = Color(0xFFF0ECFF),
    onPrimary = Color.Black,
    secondary = Color(0xFFF2EEFF),
    background = Color.Black,
    onBackground = Color.White,
    surface = Color.Black,
    onSurface = Color.White,
)

/**
 * The app theme. Dynamic colour (Android 12 and later) wins unless it is disabled; otherwise the
 * high-contrast or the regular scheme of the chosen brightness.
 */
@Composable
fun PandoraTheme(
    darkTheme: Boolean,
    highContrast: Boolean,
    disableDynamicTheming: Boolean,
    content: @Composable () -> Unit,
) {
    val colorScheme: ColorScheme = when {
        // Example: with disableDynamicTheming false on API 30 this branch is skipped, so
        // highContrast true and darkTheme false give HighContrastLightColors. On API 31 the same
        // flags give the dynamic light scheme, and highContrast is ignored.
        !disableDynamicTheming && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }
        highContrast -> if (darkTheme) HighContrastDarkColors else HighContrastLightColors
        else -> if (darkTheme) DarkColors else LightColors
    }
    MaterialTheme(colorScheme = colorScheme, content = content)
}
