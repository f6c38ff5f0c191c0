/*
 * Builds the polymorphic serializer for Op, pairing RemoveOp with RemoveOpSerializer and PutOp
 * with PutOpSerializer by array position, so the two arrays must stay aligned. Each call
 * constructs a new SealedClassSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package datasync.core

import kotlinx.serialization.InternalSerializationApi

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

object OpSerializerHolder {
    fun serializer(): KSerializer<Op> =
        SealedClassSerializer(
            "datasync.core.Op",
            Op::class,
            arrayOf(
                RemoveOp::class, PutOp::class
            ),
            arrayOf(
                RemoveOpSerializer, PutOpSerializer
            ),
            arrayOf<Annotation>()
        )
}
