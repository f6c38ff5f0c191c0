/*
 * Builds, once per text, listener and style set, an annotated string in which every address the
 * pattern finds becomes a link.
 */
package app.text

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import theme.linkStyles

private val linkPattern = Regex("""(story|https)://[^\s)\]]+""")

/** [text] with each story:// and https:// address in it made a link that [listener] handles. */
@Composable
fun rememberLinkedText(text: String, listener: LinkInteractionListener): AnnotatedString {
    val styles = linkStyles(MaterialTheme.colorScheme)
    return remember(text, listener, styles) {
        buildAnnotatedString {
            var start = 0
            for (match in linkPattern.findAll(text)) {
                append(text.substring(start, match.range.first))
                withLink(LinkAnnotation.Url(match.value, styles, listener)) { append(match.value) }
                start = match.range.last + 1
            }
            append(text.substring(start))
        }
    }
}
