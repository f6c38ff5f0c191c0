/*
 * DataStore serializer that reads and writes the client config as protobuf bytes, turning parse
 * failures into the exception DataStore expects for a corrupt file.
 */
package app.prefs

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import app.config.ClientConfig
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

/**
 * The cached client config, stored as its protobuf bytes. An unreadable file is reported as
 * CorruptionException, which the store's corruption handler answers with the default instance.
 */
object ClientConfigSerializer : Serializer<ClientConfig> {
    override val defaultValue: ClientConfig
        get() = ClientConfig.getDefaultInstance()

    /**
     * Only InvalidProtocolBufferException is converted; other IO errors from the stream are not
     * caught here.
     */
    override suspend fun readFrom(input: InputStream): ClientConfig =
        try {
            ClientConfig.parseFrom(input)
        } catch (e: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read client config proto", e)
        }

    /**
     * Writes the message's serialized bytes straight to DataStore's output stream.
     */
    override suspend fun writeTo(t: ClientConfig, output: OutputStream) = t.writeTo(output)
}
