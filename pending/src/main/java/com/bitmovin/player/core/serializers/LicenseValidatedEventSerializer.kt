/*
 * Converts the LicenseValidated player event to and from a structure with one required element,
 * data, at index 0. The LicenseData value itself is not handled here. Every read and write goes
 * through a ContextualSerializer, which looks up the serializer registered for LicenseData in the
 * format's serializers module at call time. No fallback serializer is given, so either direction
 * fails with a SerializationException if the module has no LicenseData entry. deserialize checks
 * that data was seen before it builds the event.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.data.LicenseData
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object LicenseValidatedEventSerializer : KSerializer<PlayerEvent.LicenseValidated> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.LicenseValidated", null, 1).apply {
            addElement("data", false)
        }

    override fun deserialize(decoder: Decoder): PlayerEvent.LicenseValidated {
        // Bit n is set once element n has been decoded
        var seen = 0
        var data: LicenseData? = null

        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                data = decodeSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(LicenseData::class, null, emptyArray()),
                )
                seen = 1
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        DECODE_DONE -> break
                        0 -> {
                            data = decodeSerializableElement(
                                descriptor,
                                index,
                                ContextualSerializer(LicenseData::class, null, emptyArray()),
                                data,
                            )
                            // Plain assignment is enough because the only element maps to bit 0.
                            seen = 1
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // Without this check, a structure lacking "data" would reach data!! and fail with a
        // NullPointerException instead of a missing-field error naming "data".
        if ((seen and 1) != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        return PlayerEvent.LicenseValidated(data!!)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.LicenseValidated) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(LicenseData::class, null, emptyArray()),
                value.data,
            )
        }
    }
}
