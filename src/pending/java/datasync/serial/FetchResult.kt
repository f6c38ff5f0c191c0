package datasync.serial

import datasync.core.OpStatus
import kotlinx.serialization.Serializable

/** The result of fetching ops. */
@Serializable
data class FetchResult(

    /** The ops yielded by the fetch operation.  May be empty. */
    val ops: List<OpSource> = listOf(),

    /** The seq indicating the place to fetch from again at a later time. */
    val nextSeq: OpStatus? = null,
) {
    /**
     * The empty companion lets other code declare extension members on FetchResult.Companion.
     */
    companion object;
}
