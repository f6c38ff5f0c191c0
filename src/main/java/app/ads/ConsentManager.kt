/*
 * Wraps the UMP ConsentInformation for the given context, fetched once at construction and exposed
 * as a field so every holder of this manager reads the same instance.
 */
package app.ads

import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/**
 * The UMP consent information of the app, read by the consent step, the ads start and the privacy
 * options.
 */
class ConsentManager(context: Context) {
    @JvmField
    val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)
}
