/*
 * Checks the JSON form of sync ops. A put encodes as type "w" with its bytes in Base64, a remove
 * encodes as "d", and a seq of zero is left out of the output. Both ops round-trip inside a
 * FetchResult.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package datasync.core

import datasync.serial.FetchResult
import kotlinx.serialization.json.Json
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.time.Instant

class OpJsonTest {
    /**
     * A fixed instant keeps the expected strings stable; it encodes back as the same ISO-8601
     * text.
     */
    private val time = Instant.parse("2025-01-02T03:04:05Z")

    @Test
    fun opsTravelAsWAndDWithSeqLeftOutWhenZero() {
        val put = PutOp(ObjectId("collections", "c1"), OpSeq(0), time, byteArrayOf(1, 2, 3))
        val remove = RemoveOp(ObjectId("story_topics", "42"), OpSeq(7), time)

        val putJson = Json.encodeToString(Op.serializer(), put)
        val removeJson = Json.encodeToString(Op.serializer(), remove)

        // Bytes 1, 2, 3 make one 3-byte group, giving "AQID". Field order is type, id, seq,
        // timestamp, value, with seq absent here.
        assertEquals(
            """{"type":"w","id":{"ns":"collections","key":"c1"},"timestamp":"2025-01-02T03:04:05Z","value":"AQID"}""",
            putJson,
        )
        assertEquals(
            """{"type":"d","id":{"ns":"story_topics","key":"42"},"seq":7,"timestamp":"2025-01-02T03:04:05Z"}""",
            removeJson,
        )
        // The put has no seq field, yet it decodes as OpSeq(0), so zero is the default that fills
        // the gap.
        val back = Json.decodeFromString(FetchResult.serializer(), """{"ops":[$putJson,$removeJson],"nextSeq":7}""")
        val (put2, remove2) = back.ops
        put2 as PutOp
        assertEquals(put.id, put2.id)
        assertEquals(OpSeq(0), put2.seq)
        assertEquals(time, put2.timestamp)
        // assertArrayEquals is needed because ByteArray equals compares references, not contents.
        assertArrayEquals(put.value, put2.value)
        assertEquals(remove.id, (remove2 as RemoveOp).id)
        assertEquals(OpSeq(7), remove2.seq)
        assertEquals(OpSeq(7), back.nextSeq)
    }
}
