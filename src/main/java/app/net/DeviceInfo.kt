/*
 * Produces the strings for the User-Agent and Accept-Language headers from an Android Context: a
 * list of language tags from the resource configuration, and a line joining the API level, the
 * installer package and the package name. Each branches on SDK_INT to choose between the current
 * API and the deprecated one it replaces.
 */
package app.net

import android.content.Context
import android.os.Build
import io.github.oshai.kotlinlogging.KotlinLogging

/**
 * Builds the values sent in the User-Agent and Accept-Language request headers.
 */
object DeviceInfo {

    val defaultLazy = lazy { KotlinLogging.logger("app.net") }

    fun localeTag(context: Context): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.resources.configuration.locales.toLanguageTags()
        } else {
            @Suppress("DEPRECATION")
            context.resources.configuration.locale.toLanguageTag()
        }
    }

    @Suppress("ktlint")
    fun userAgent(context: Context): String {
        val pm = context.packageManager
        val pkg = context.packageName
        val os = Build.VERSION.SDK_INT
        // When no installer is recorded, both calls can give null, and the string template below
        // then writes the word null.
        val installer = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                pm.getInstallSourceInfo(pkg).installingPackageName
            }
            else -> {
                @Suppress("DEPRECATION")
                pm.getInstallerPackageName(pkg)
            }
        }
        return "Streamer/54 (Android $os; Installer $installer; PackageName $pkg)"
    }
}
