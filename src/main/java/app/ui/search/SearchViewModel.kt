package app.ui.search

/** The search screen's view model under the name the search loader's file imports. */
typealias SearchViewModel = search.SearchViewModel
