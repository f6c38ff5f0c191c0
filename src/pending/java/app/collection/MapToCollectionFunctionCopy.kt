package app.collection

import com.jph.pandora.core.model.Collection
import kotlin.jvm.functions.Function5

object MapToCollectionFunctionCopy : Function5<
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
        // Arguments are passed by name, so this input order need not match the parameter order of
        // mapToCollection.
        return ListUtils.mapToCollection(
            id = id,
            createdAt = createdAt,
            updatedAt = updatedAt,
            releasedAt = releasedAt,
            cover = cover
        )
    }
}
