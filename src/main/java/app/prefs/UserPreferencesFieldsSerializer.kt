/*
 * Reads and writes all of UserPreferences as one structure whose element names and indices come
 * from UserPreferencesSerializer.descriptor, which this class returns as its own descriptor.
 * Decoding starts from fixed defaults and overwrites each field whose element the decoder reports,
 * in any order. Encoding always writes the three scalar fields and writes user and syncInfo only
 * when they are non-null. Nested values go through UserSerializer and SyncInfoSerializer.
 */
package app.prefs

import app.model.DarkThemeConfig
import app.model.SyncInfo
import app.model.User
import app.settings.UserPreferences
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The indices below must follow the element order in UserPreferencesSerializer.descriptor:
 * darkThemeConfig 0, useDynamicColor 1, useHighContrast 2, user 3, syncInfo 4.
 */
class UserPreferencesFieldsSerializer : KSerializer<UserPreferences> {
    /**
     * The element list lives in another object, so that list and the when branches below must be
     * changed together.
     */
    override val descriptor: SerialDescriptor
        get() = UserPreferencesSerializer.descriptor

    @OptIn(ExperimentalSerializationApi::class)
    override fun deserialize(decoder: Decoder) =
        decoder.beginStructure(descriptor)
            .run {
                // These defaults cover any key missing from the stored JSON. An empty object {}
                // gives FOLLOW_SYSTEM, useDynamicColor true, useHighContrast false, and no user or
                // sync info.
                var darkThemeConfig: DarkThemeConfig = DarkThemeConfig.FOLLOW_SYSTEM
                var useDynamicColor = true
                var useHighContrast = false
                var user: User? = null
                var syncInfo: SyncInfo? = null
                while (true) {
                    when (val i = decodeElementIndex(descriptor)) {
                        // The stored string is the enum constant's name; an unknown name makes
                        // valueOf throw, and readFrom in UserPreferencesSerializer turns that into
                        // a CorruptionException.
                        0 -> darkThemeConfig = DarkThemeConfig.valueOf(decodeStringElement(descriptor, i))
                        1 -> useDynamicColor = decodeBooleanElement(descriptor, i)
                        2 -> useHighContrast = decodeBooleanElement(descriptor, i)
                        3 -> user = decodeNullableSerializableElement(descriptor, i, UserSerializer, null)
                        4 -> syncInfo = decodeNullableSerializableElement(descriptor, i, SyncInfoSerializer, null)
                        CompositeDecoder.DECODE_DONE -> break
                        else -> error("Unexpected index: $i")
                    }
                }
                // Arguments are positional and their order differs from the index order, with
                // syncInfo before user.
                UserPreferences(darkThemeConfig, syncInfo, user, useDynamicColor, useHighContrast)
                    .also { endStructure(descriptor) }
            }

    @OptIn(ExperimentalSerializationApi::class)
    override fun serialize(encoder: Encoder, value: UserPreferences) =
        encoder.beginStructure(descriptor)
            .run {
                // Writes the constant's name, the same string valueOf expects when decoding.
                encodeStringElement(descriptor, 0, value.darkThemeConfig.name)
                encodeBooleanElement(descriptor, 1, value.useDynamicColor)
                encodeBooleanElement(descriptor, 2, value.useHighContrast)
                // A null user is omitted rather than written, and decoding then keeps the null
                // default; syncInfo below works the same way.
                value.user?.run { encodeNullableSerializableElement(descriptor, 3, UserSerializer, this) }
                value.syncInfo?.run { encodeNullableSerializableElement(descriptor, 4, SyncInfoSerializer, this) }
                endStructure(descriptor)
            }
}
