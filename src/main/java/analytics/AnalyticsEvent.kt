package analytics

/** One analytics event: its type (the Firebase event name) and its parameters. */
data class AnalyticsEvent(
    val type: String,
    val extras: List<AnalyticsParam> = emptyList(),
)

/** One parameter of an [AnalyticsEvent]. */
data class AnalyticsParam(
    val key: String,
    val value: String,
)
