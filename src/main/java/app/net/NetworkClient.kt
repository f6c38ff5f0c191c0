package app.net

/** The repositories' name for the API client (ApiService). */
typealias NetworkClient = NetworkApi

/** SyncManager's name for the API client (ApiService): subscribe / unsubscribe. */
typealias Network = NetworkApi
