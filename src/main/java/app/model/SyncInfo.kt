/*
 * Pairs a Long offset with an optional last-sync Instant, which may be null.
 */
package app.model

import kotlin.time.Instant

data class SyncInfo(val offset: Long, val lastSync: Instant?)
