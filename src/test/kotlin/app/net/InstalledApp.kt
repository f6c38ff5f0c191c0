/*
 * Returns the Robolectric test application after registering an install source for its own
 * package, with both installer arguments null.
 */
package app.net

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app as an installed package: Robolectric has no install source for it unless told, where
 * Android always has one (its installer may be null), and the User-Agent reads it.
 */
fun installedApp(): Application =
    RuntimeEnvironment.getApplication().also {
        shadowOf(it.packageManager).setInstallSourceInfo(it.packageName, null, null)
    }
