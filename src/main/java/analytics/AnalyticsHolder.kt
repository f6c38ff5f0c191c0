/*
 * Holds one process-wide FirebaseAnalytics reference and the lock object to create it under.
 */
package analytics

import com.google.firebase.analytics.FirebaseAnalytics

/** The shared FirebaseAnalytics instance of the graph, created once under [lock]. */
object AnalyticsHolder {
    @JvmField
    @Volatile
    var instance: FirebaseAnalytics? = null

    @JvmField
    val lock = Any()
}
