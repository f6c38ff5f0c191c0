/*
 * Connects UserPreferences to DataStore as a JSON file. Reading and writing both delegate to one
 * UserPreferencesFieldsSerializer through the default Json instance, and the descriptor here
 * defines the element names and indices that serializer uses. Read failures are logged and
 * rethrown as CorruptionException.
 */
package app.prefs

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import app.settings.UserPreferences
import io.github.oshai.kotlinlogging.KotlinLogging
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import kotlinx.serialization.json.encodeToStream
import java.io.InputStream
import java.io.OutputStream

private val PreferencesLogger = KotlinLogging.logger {}

@OptIn(ExperimentalSerializationApi::class)
object UserPreferencesSerializer : Serializer<UserPreferences> {
    private val fieldsSerializer: KSerializer<UserPreferences> = UserPreferencesFieldsSerializer()

    /**
     * Element order sets the indices 0 to 4 that UserPreferencesFieldsSerializer matches; every
     * element is optional because decoding supplies its own defaults.
     */
    val descriptor =
        buildClassSerialDescriptor("UserPreferences") {
            element<String>("darkThemeConfig", isOptional = true)
            element<Boolean>("useDynamicColor", isOptional = true)
            element<Boolean>("useHighContrast", isOptional = true)
            element("user", UserSerializer.descriptor, isOptional = true)
            element("syncInfo", SyncInfoSerializer.descriptor, isOptional = true)
        }

    /**
     * DataStore uses this when no stored file exists; each access builds a new instance.
     */
    override val defaultValue: UserPreferences
        get() = UserPreferences()

    override suspend fun readFrom(input: InputStream): UserPreferences =
        try {
            Json.decodeFromStream(fieldsSerializer, input)
        } catch (e: Exception) {
            PreferencesLogger.error(e) { "Failed to read user preferences" }
            throw CorruptionException("Cannot read user preferences json", e)
        }

    override suspend fun writeTo(t: UserPreferences, output: OutputStream) =
        Json.encodeToStream(fieldsSerializer, t, output)
}
