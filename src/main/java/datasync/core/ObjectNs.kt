/*
 * Wraps a namespace string with equality and hashing taken from that string alone. The type
 * parameter plays no part in either, so ObjectNs<A>("x") equals ObjectNs<B>("x").
 */
package datasync.core

import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

@Serializable(with = ObjectNsSerializer::class)
class ObjectNs<T>(
    val value: String
) {
    override fun equals(other: Any?) =
        if (other is ObjectNs<*>) {
            this.value == other.value
        } else false

    override fun hashCode() = value.hashCode()

    override fun toString() = "ObjectNs(value=$value)"

    companion object {
        /**
         * ObjectNsSerializer reports this primitive STRING descriptor as its own.
         */
        val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor("datasync.core.internal.ObjectNs", PrimitiveKind.STRING)
    }
}
