package app.data

/** The app's UserDataRepository (the graph's binding): the collection screens' name for it. */
typealias DefaultUserDataRepository = app.collection.SubscriptionRepository
