package navigation

/** Goes back from a screen: the graph's navigateUp. */
fun interface Navigator {
    fun navigateUp()
}
