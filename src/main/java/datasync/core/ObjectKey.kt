package datasync.core

import kotlinx.serialization.Serializable

@Serializable
class ObjectKey(
    val value: String
) {
    /**
     * Equality and hash depend only on value, so equal keys always hash alike.
     */
    override fun equals(other: Any?) =
        if (other is ObjectKey) {
            this.value == other.value
        } else false

    override fun hashCode() = value.hashCode()

    override fun toString() = "ObjectKey(value=$value)"

    companion object
}
