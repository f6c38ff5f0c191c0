/*
 * Pairs an EntryId with the instant it was created, despite ItemId existing separately.
 */
package app.model

import kotlin.time.Instant

data class Item(
    val id: EntryId,
    val createdAt: Instant
)
