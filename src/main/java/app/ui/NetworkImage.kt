/*
 * Wraps Coil's AsyncImage so screens give only a url, a description and a modifier; loading and
 * caching follow Coil's image loader.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil3.compose.AsyncImage

/** An image loaded from [url] by the app's image loader; nothing is drawn for a null url. */
@Composable
fun NetworkImage(
    url: String?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
) {
    AsyncImage(model = url, contentDescription = contentDescription, modifier = modifier)
}
