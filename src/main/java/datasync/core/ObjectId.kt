/*
 * Identifies an object by a namespace string and a key string, comparing and hashing by both, and
 * hands its wire form to ObjectIdSerializer. The bitmask constructor is the one that serializer
 * calls after decoding.
 */
@file:OptIn(InternalSerializationApi::class)

package datasync.core

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ObjectIdSerializer::class)
class ObjectId(
    val ns: String,
    val key: String
) {
    /**
     * Bit 1 means ns was read and bit 2 means key was read. A mask lacking either, such as 2,
     * throws the missing-field error before any value is unwrapped.
     */
    constructor(bitMask0: Int, ns: String?, key: String?) : this(
        // missing fields are reported before the values are unwrapped
        kotlin.run {
            if (3 != (bitMask0 and 3)) {
                throwMissingFieldException(bitMask0, 3, ObjectIdSerializer.descriptor)
            }
            ns!!
        },
        key!!
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ObjectId) return false
        if (this.ns != other.ns) return false
        if (this.key != other.key) return false
        return true
    }

    override fun hashCode(): Int {
        // For ns "a" and key "b" this is 31*97+98 = 3105, while swapping them gives 3135, so field
        // order affects the hash.
        return 31 * this.ns.hashCode() + this.key.hashCode()
    }

    /**
     * Fields are shown through their wrappers, e.g. ObjectId(ns=ObjectNs(value=a),
     * key=ObjectKey(value=b)).
     */
    override fun toString() =
        "ObjectId(ns=${ObjectNs<Any?>(ns)}, key=${ObjectKey(key)})"

    companion object {
        fun serializer(): KSerializer<ObjectId> = ObjectIdSerializer
    }
}
