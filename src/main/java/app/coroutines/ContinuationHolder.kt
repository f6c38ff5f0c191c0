package app.coroutines

import kotlin.coroutines.Continuation

/** Hands a suspended caller's continuation to SDK listeners, which resume it with their result. */
class ContinuationHolder(@JvmField val continuation: Continuation<Any?>)
