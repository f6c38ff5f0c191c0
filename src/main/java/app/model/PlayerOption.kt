package app.model

/**
 * The resolved page of a video source: the HTML [data] loaded at [baseUrl], with the domains the
 * player may navigate to (null: no limit given).
 */
data class PlayerOption(
    val alias: String,
    val baseUrl: String,
    val data: String,
    val domainRegex: Regex?,
)
