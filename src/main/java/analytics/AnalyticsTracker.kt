/*
 * Turns each AnalyticsEvent into a Bundle of string parameters and logs it to FirebaseAnalytics
 * under the event's type.
 */
package analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** The analytics helper of the app: every event goes to Firebase Analytics. */
class AnalyticsTracker(
    val firebaseAnalytics: FirebaseAnalytics,
) : AnalyticsHelper {
    override fun logEvent(event: AnalyticsEvent) {
        val bundle = Bundle()
        // Parameters are put in list order, so two keys equal in their first 40 characters become
        // one bundle entry holding the later value.
        for (param in event.extras) {
            // Firebase Analytics caps parameter names at 40 characters and string values at 100.
            bundle.putString(param.key.take(40), param.value.take(100))
        }
        firebaseAnalytics.logEvent(event.type, bundle)
    }
}
