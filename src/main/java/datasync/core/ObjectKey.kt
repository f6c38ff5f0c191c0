/*
 * Wraps a key string with equality and hashing taken from that string alone, and delegates its
 * wire form to ObjectKeySerializer.
 */
package datasync.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = ObjectKeySerializer::class)
class ObjectKey(
    val value: String
) {
    override fun equals(other: Any?) =
        if (other is ObjectKey) {
            this.value == other.value
        } else false

    override fun hashCode() = value.hashCode()

    override fun toString() = "ObjectKey(value=$value)"

    companion object {
        fun serializer(): KSerializer<ObjectKey> = ObjectKeySerializer
    }
}
