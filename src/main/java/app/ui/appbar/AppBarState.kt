package app.ui.appbar

/** What a screen's top bar shows beside its own title: the way back, when there is one. */
class AppBarState(
    val onNavigateUp: (() -> Unit)? = null,
)
