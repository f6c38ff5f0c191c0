package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.style.TextDecoration

/** How links in text look in the app's theme: primary colour, underlined. */
fun linkStyles(colorScheme: ColorScheme): TextLinkStyles =
    TextLinkStyles(style = SpanStyle(color = colorScheme.primary, textDecoration = TextDecoration.Underline))
