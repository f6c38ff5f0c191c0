/*
 * Declares the single-method callback that screens use to open links.
 */
package navigation

/** Opens a link from a screen's text: story:// links in the app, web links in the browser. */
fun interface LinkNavigator {
    fun open(url: String)
}
