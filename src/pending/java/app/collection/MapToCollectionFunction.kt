package app.collection

import com.jph.pandora.core.model.Collection
import kotlin.jvm.functions.Function5

/**
 * Stateless singleton, so one shared instance can be passed wherever a five-argument Collection
 * factory is expected.
 */
object MapToCollectionFunction : Function5<
        String,
        String,
        Long,
        Long,
        Long,
        Collection> {
    override fun invoke(
        id: String,
        cover: String,
        createdAt: Long,
        updatedAt: Long,
        releasedAt: Long
    ): Collection {
        return ListUtils.mapToCollection(
            id = id,
            createdAt = createdAt,
            updatedAt = updatedAt,
            releasedAt = releasedAt,
            cover = cover
        )
    }
}
