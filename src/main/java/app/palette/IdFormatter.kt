/*
 * Extracts a color palette from a remote image: the app's image loader fetches and decodes it,
 * then the palette is computed on the Default dispatcher rather than the caller's thread. Callers
 * get null, not an exception, when loading does not succeed.
 */
package app.palette

import android.content.Context
import androidx.palette.graphics.Palette
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware
import coil3.toBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object IdFormatter {
    /**
     * Loads the image at [url] through the app's image loader and computes its palette; null when
     * the image can't be loaded.
     */
    suspend fun loadPalette(context: Context, url: String): Palette? {
        val request = ImageRequest.Builder(context)
            .data(url)
            // Palette reads the pixels, which a hardware bitmap does not allow.
            .allowHardware(false)
            .build()
        // Any result other than success, such as an error result, ends here with null.
        val result = SingletonImageLoader.get(context).execute(request) as? SuccessResult ?: return null
        val bitmap = result.image.toBitmap()
        return withContext(Dispatchers.Default) { Palette.from(bitmap).generate() }
    }
}
