/*
 * Logs the opening of an app link as a link_opened event that carries the link string.
 */
package analytics

/** An app link (story://{id}) was opened from a list, a text or the launch intent. */
fun AnalyticsHelper.logLinkOpened(link: String) {
    logEvent(AnalyticsEvent("link_opened", listOf(AnalyticsParam("link", link))))
}
