/*
 * Converts a User to and from a structure keyed by the names in the descriptor, and
 * UserPreferencesFieldsSerializer uses it for the user element of stored preferences. id and
 * username are always written and must be present when reading. The nullable text fields are
 * written only when set and stay null when absent. Both methods refer to elements by their index
 * in the descriptor, so the element order there must stay in step with the when branches and
 * encode calls.
 */
package app.prefs

import app.model.User
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlin.properties.Delegates

object UserSerializer : KSerializer<User> {
    // Built anew on every access.
    override val descriptor: SerialDescriptor
        get() = buildClassSerialDescriptor("User") {
            element<String>("fullName", isOptional = true)
            element<String>("photoUrl", isOptional = true)
            element<String>("email", isOptional = true)
            element<String>("createdAt", isOptional = true)
            element<String>("id", isOptional = false)
            element<String>("username", isOptional = false)
        }

    override fun deserialize(decoder: Decoder): User = decoder.beginStructure(descriptor)
        .run {
            var fullName: String? = null
            var photoUrl: String? = null
            var email: String? = null
            // Delegates.notNull makes reading id before it is assigned throw
            // IllegalStateException, so input without an id fails when the User is built below;
            // username behaves the same.
            var id: String by Delegates.notNull()
            var username: String by Delegates.notNull()
            while (true) {
                when (val i = decodeElementIndex(descriptor)) {
                    0 -> fullName = decodeStringElement(descriptor, i)
                    1 -> photoUrl = decodeStringElement(descriptor, i)
                    2 -> email = decodeStringElement(descriptor, i)
                    4 -> id = decodeStringElement(descriptor, i)
                    5 -> username = decodeStringElement(descriptor, i)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> error("Unexpected index: $i")
                }
            }
            // Named arguments, so their order here does not need to match the constructor.
            User(
                id = id,
                username = username,
                fullName = fullName,
                photoUrl = photoUrl,
                email = email,
            )
                .also { endStructure(descriptor) }
        }

    override fun serialize(encoder: Encoder, value: User) = encoder.beginStructure(descriptor)
        .run {
            // Required fields are written first and the optional ones after them; the JSON keeps
            // this call order, while decoding accepts any order.
            encodeStringElement(descriptor, 4, value.id)
            encodeStringElement(descriptor, 5, value.username)
            // Null values are skipped, so decoding leaves them at their null defaults.
            value.fullName?.run { encodeStringElement(descriptor, 0, this) }
            value.photoUrl?.run { encodeStringElement(descriptor, 1, this) }
            value.email?.run { encodeStringElement(descriptor, 2, this) }
            endStructure(descriptor)
        }
}
