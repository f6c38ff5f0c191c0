/*
 * Declares the single entry point through which every analytics event is logged.
 */
package analytics

/**
 * Logs the app's analytics events. Screens get it from [LocalAnalyticsHelper]; the workers and the
 * repositories get [AnalyticsTracker] from the graph.
 */
interface AnalyticsHelper {
    fun logEvent(event: AnalyticsEvent)
}
