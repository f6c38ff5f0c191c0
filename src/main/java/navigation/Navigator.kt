/*
 * Declares the callback a screen calls to go back one step.
 */
package navigation

/** Goes back from a screen (the navigation host's navigateUp). */
fun interface Navigator {
    fun navigateUp()
}
