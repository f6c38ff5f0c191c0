package datasync.serial

import datasync.core.Op
import datasync.core.OpSeq
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The result of fetching ops. */
@Serializable(with = FetchResultSerializer::class)
data class FetchResult(

    /** The ops yielded by the fetch operation.  May be empty. */
    val ops: List<Op> = listOf(),

    /** The seq indicating the place to fetch from again at a later time. */
    val nextSeq: OpSeq? = null,
) {
    /**
     * The companion hands out the hand-written serializer, where Ktor's body() looks for it.
     */
    companion object {
        fun serializer(): KSerializer<FetchResult> = FetchResultSerializer
    }
}
