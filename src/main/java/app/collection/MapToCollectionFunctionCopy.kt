package app.collection

import com.jph.pandora.core.model.Collection

object MapToCollectionFunctionCopy : Function5<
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
        // Arguments are passed by name, so this input order need not match the parameter order of
        // the Collection row.
        return Collection(
            id = id,
            title = title,
            pinned_at = pinnedAt,
            created_at = createdAt,
            updated_at = updatedAt
        )
    }
}
