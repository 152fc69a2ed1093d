/*
 * Converts ClearKeyConfigEntry to and from a structure whose key element (index 0) is required and
 * whose kid element (index 1) is optional and nullable. deserialize tracks decoded elements in a
 * bitmask but checks only bit 0, so input without kid yields an entry whose kid is null. serialize
 * always writes key and writes kid only when it is non-null or the format asks for default values.
 * An absent kid and a null kid therefore come back the same after a round trip.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.drm.ClearKeyConfigEntry
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object ClearKeyConfigEntrySerializer : KSerializer<ClearKeyConfigEntry> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.drm.ClearKeyConfigEntry", null, 2).apply {
            addElement("key", false)
            // true marks kid as optional, which is why the required mask in deserialize is 1
            // rather than 3.
            addElement("kid", true)
        }

    override fun deserialize(decoder: Decoder): ClearKeyConfigEntry {
        // Bit n is set once element n has been decoded
        var seen = 0
        lateinit var key: String
        var kid: String? = null

        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                key = decodeStringElement(descriptor, 0)
                // Nullable decoding lets an explicit null for kid through instead of rejecting it.
                kid = decodeNullableSerializableElement(descriptor, 1, String.serializer())
                seen = 3
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        DECODE_DONE -> break
                        0 -> {
                            key = decodeStringElement(descriptor, index)
                            seen = seen or 1
                        }
                        1 -> {
                            kid = decodeNullableSerializableElement(descriptor, index, String.serializer(), kid)
                            seen = seen or 2
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // Only key is required. A seen of 2 (kid only) gives 2 and 1 equal to 0 and throws naming
        // "key", while a seen of 1 or 3 passes.
        if ((seen and 1) != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        return ClearKeyConfigEntry(key, kid)
    }

    override fun serialize(encoder: Encoder, value: ClearKeyConfigEntry) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.key)
            // shouldEncodeElementDefault reflects the format's setting for writing default values;
            // when it is off, a null kid is left out entirely.
            if (shouldEncodeElementDefault(descriptor, 1) || value.kid != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.kid)
            }
        }
    }
}
