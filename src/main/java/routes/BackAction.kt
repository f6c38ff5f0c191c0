package routes

/** Leaves the current screen (the graph pops the back stack). */
typealias BackAction = () -> Unit
