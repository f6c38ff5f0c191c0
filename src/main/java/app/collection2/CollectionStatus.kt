package app.collection2

/** The rename dialog's save status: the same states as the new-collection dialog's. */
typealias CollectionStatus = app.collections.ui.Status
