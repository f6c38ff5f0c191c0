package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.style.TextDecoration

/** Links in text: the primary colour, underlined while pressed. */
fun linkStyles(colorScheme: ColorScheme): TextLinkStyles =
    TextLinkStyles(
        style = SpanStyle(color = colorScheme.primary),
        pressedStyle = SpanStyle(color = colorScheme.primary, textDecoration = TextDecoration.Underline),
    )
