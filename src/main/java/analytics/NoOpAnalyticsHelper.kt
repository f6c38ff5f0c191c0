/*
 * Provides a helper whose logEvent discards every event, for use as a default.
 */
package analytics

/** The helper a screen sees when nothing was provided (previews, tests): it logs nothing. */
class NoOpAnalyticsHelper : AnalyticsHelper {
    override fun logEvent(event: AnalyticsEvent) = Unit
}
