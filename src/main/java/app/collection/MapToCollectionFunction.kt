/*
 * Builds a Collection from five values, so this object can serve wherever a function from an id, a
 * title and three Long timestamps to that model is expected.
 */
package app.collection

import com.jph.pandora.core.model.Collection

object MapToCollectionFunction : Function5<
        String,
        String,
        Long,
        Long,
        Long,
        Collection> {
    override fun invoke(
        id: String,
        title: String,
        pinnedAt: Long,
        createdAt: Long,
        updatedAt: Long
    ): Collection {
        return Collection(
            id = id,
            title = title,
            pinned_at = pinnedAt,
            created_at = createdAt,
            updated_at = updatedAt
        )
    }
}
