/*
 * Thin wrappers around Android platform APIs, grouped by concern: HTML and number/date formatting
 * for Compose, display lookup, accessibility state, window decor flags, outlines and photo-picker
 * support checks. The functions share no state and can be called in any order. The composable ones
 * read the theme, configuration or time zone from composition locals, so they must run inside a
 * composition. The rest pass their arguments straight through or pick a value by API level.
 */
package ui.compat

import android.content.Context
import android.graphics.Insets
import android.graphics.Outline
import android.graphics.drawable.Icon
import android.hardware.display.DisplayManager
import android.icu.number.Notation
import android.icu.number.NumberFormatter
import android.icu.text.CompactDecimalFormat
import android.net.Uri
import android.os.Build
import android.os.ext.SdkExtensions
import android.util.Log
import android.view.Display
import android.view.DisplayCutout
import android.view.View
import android.view.Window
import android.view.accessibility.AccessibilityNodeInfo
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.fromHtml

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.compose.material3.MaterialTheme
import app.ui.LocalTimeZone

import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlin.time.toJavaInstant

import kotlinx.datetime.toJavaZoneId

import theme.linkStyles

// Parses HTML into an AnnotatedString, styling links from the current theme.
@Composable
fun parseHtml(htmlString: String, linkInteractionListener: LinkInteractionListener? = null): AnnotatedString {
    val linkStyles = linkStyles(MaterialTheme.colorScheme)
    return AnnotatedString.fromHtml(htmlString, linkStyles, linkInteractionListener)
}

@Composable
fun formatCompactCount(count: Long): String {
    val config = LocalConfiguration.current
    // API 30 and up uses NumberFormatter and API 24–29 uses CompactDecimalFormat, both with the
    // first configured locale. Older devices fall back to truncating integer division: 1_500_000
    // gives "1m", 2_500 gives "2k", -2_500 gives "-2k" because abs is applied to the quotient, and
    // 999 stays "999".
    return if (Build.VERSION.SDK_INT >= 30) {
        NumberFormatter.withLocale(config.locales.get(0)).notation(Notation.compactShort()).format(count).toString()
    } else if (Build.VERSION.SDK_INT >= 24) {
        CompactDecimalFormat.getInstance(config.locales.get(0), CompactDecimalFormat.CompactStyle.SHORT).format(count)
    } else {
        // Fallback
        if (kotlin.math.abs(count / 1000000) >= 1) "${count / 1000000}m"
        else if (kotlin.math.abs(count / 1000) >= 1) "${count / 1000}k"
        else count.toString()
    }
}

fun createAttributionContext(context: Context, attrTag: String?): Context = context.createAttributionContext(attrTag)
fun createAdaptiveUriIcon(uri: Uri): Icon = Icon.createWithAdaptiveBitmapContentUri(uri)

@OptIn(ExperimentalTime::class)
@Composable
fun formatInstantDate(instant: Instant): String {
    // The zone comes from LocalTimeZone, but the locale is the JVM default rather than the
    // configuration locale that formatCompactCount uses. MEDIUM localized-date style prints the
    // date only, with no time of day.
    val timeZone = LocalTimeZone.current
    val formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
        .withLocale(Locale.getDefault())
    return formatter.withZone(timeZone.toJavaZoneId()).format(instant.toJavaInstant())
}

fun getAttributionTag(context: Context): String? = context.attributionTag

fun getDisplayOrFallback(context: Context): Display? {
   // context.display throws UnsupportedOperationException for contexts that are not tied to a
   // display, so that case is caught and logged instead of propagating.
   return try {
       context.display
   } catch (e: UnsupportedOperationException) {
       Log.w(
           "ContextCompat",
           "The context:" + context + " is not associated with any display. Return a fallback display instead."
       )
       // The !! throws a NullPointerException if the DisplayManager service is unavailable. The
       // returned display can still be null if no display has id 0.
       val dm = context.getSystemService(DisplayManager::class.java)!!
       dm.getDisplay(0)
   }
}

fun loadSdkExtension(extension: Int) {
    SdkExtensions.getExtensionVersion(extension)
}

fun getStateDescription(info: AccessibilityNodeInfo): CharSequence? = info.stateDescription

fun setStateDescription(info: AccessibilityNodeInfo, cs: CharSequence?) {
    info.stateDescription = cs
}

// Clears SYSTEM_UI_FLAG_LAYOUT_STABLE when the decor fits system windows, sets it otherwise.
fun setLayoutStable(window: Window, fitsSystemWindows: Boolean) {
    val view = window.decorView
    val visibility = view.systemUiVisibility
    // -257 is the bitwise complement of 256, so the "and" clears only that bit and the "or" sets
    // only that bit, leaving every other visibility flag unchanged.
    view.systemUiVisibility = if (fitsSystemWindows) visibility and (-257) else visibility or 256
    window.setDecorFitsSystemWindows(fitsSystemWindows)
}

fun setDecorFitsSystemWindows(window: Window, b: Boolean) {
   window.setDecorFitsSystemWindows(b)
}

fun markContentCaptureImportant(view: View) {
   view.setImportantForContentCapture(1)
}

fun getWaterfallInsets(displayCutout: DisplayCutout): Insets = displayCutout.waterfallInsets

// Throws UnsupportedOperationException when the path is not backed by an android.graphics.Path.
fun setOutlinePath(outline: Outline, path: Path) {
    outline.setPath(path.asAndroidPath())
}

/**
 * ImageAndVideo maps to null because it has no single MIME type. SingleMimeType passes its own
 * string through unchanged.
 */
fun getVisualMimeType(type: PickVisualMedia.VisualMediaType): String? = when (type) {
    is PickVisualMedia.ImageOnly -> "image/*"
    is PickVisualMedia.ImageAndVideo -> null
    is PickVisualMedia.VideoOnly -> "video/*"
    is PickVisualMedia.SingleMimeType -> type.mimeType
}

/**
 * && binds tighter than ||, so the extension version is queried only on API 30–32. The SDK_INT >=
 * 30 check runs first, so getExtensionVersion is never reached below API 30.
 */
fun isPhotoPickerAvailable(): Boolean =
    Build.VERSION.SDK_INT >= 33 || Build.VERSION.SDK_INT >= 30 && SdkExtensions.getExtensionVersion(30) >= 2
