/*
 * Checks that the byte-array serializer writes one padded standard Base64 JSON string and rejects
 * characters outside the Base64 alphabet with IllegalArgumentException.
 */
package datasync.serial

import kotlinx.serialization.json.Json
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class ByteArrayBase64SerializerTest {
    @Test
    fun bytesTravelAsOnePaddedBase64String() {
        val bytes = byteArrayOf(0, -1, 42, 7)
        val json = Json.encodeToString(ByteArrayBase64Serializer, bytes)
        // Four bytes are one full 3-byte group plus one byte, so the last quartet carries two
        // padding signs; -1 is the byte 0xFF.
        assertEquals("\"AP8qBw==\"", json)
        assertArrayEquals(bytes, Json.decodeFromString(ByteArrayBase64Serializer, json))
    }

    @Test(expected = IllegalArgumentException::class)
    fun malformedInputThrows() {
        Json.decodeFromString(ByteArrayBase64Serializer, "\"A*==\"")
    }
}
