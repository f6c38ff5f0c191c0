package datasync.core

import Rb.l0_2
import j7.u0_2
import kotlinx.serialization.Serializable

@Serializable(with = ObjectNsSerializer::class)
class ObjectNs<T>(
    val value: String
) {
    /**
     * T plays no part in equality, so ObjectNs<A>("x") equals ObjectNs<B>("x").
     */
    override fun equals(other: Any?) =
        if (other is ObjectNs<*>) {
            this.value == other.value
        } else false

    override fun hashCode() = value.hashCode()

    override fun toString() = "ObjectNs(value=$value)"

    companion object {
        val descriptor: l0_2 =
            u0_2.e("datasync.core.internal.ObjectNs")
    }
}
