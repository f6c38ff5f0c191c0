@file:OptIn(kotlin.time.ExperimentalTime::class)

package app.collection

import app.model.Collection2
import app.model.CollectionId
import kotlin.time.Instant

/** A collection's row as the screens show it; a pinned_at above 0 means pinned. */
fun ListUtils.titleEntryOf(id: String, pinnedAt: Long, createdAt: Long, updatedAt: Long, title: String): Collection2 =
    Collection2(
        id = CollectionId(id),
        title = title,
        isPinned = pinnedAt > 0,
        createdAt = Instant.fromEpochMilliseconds(createdAt),
        updatedAt = Instant.fromEpochMilliseconds(updatedAt),
    )
