/*
 * Converts PlayerEvent.VrStereoChanged to and from a structure whose one Boolean element is named
 * "stereo", while the event exposes it as isStereo. Deserialize accepts both the sequential and
 * the indexed decoding paths and uses a flag to catch input that lacks the element. Serialize
 * writes the single element at index 0.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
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

@OptIn(InternalSerializationApi::class)
internal object VrStereoChangedEventSerializer : KSerializer<PlayerEvent.VrStereoChanged> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.VrStereoChanged",
        null,
        1,
    ).apply {
        addElement("stereo", false)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.VrStereoChanged {
        // The false start value never reaches the event on its own, since a missing element makes
        // the check below throw first.
        var stereo = false
        // Bit n is set once element n has been read
        var seen = 0
        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                stereo = decodeBooleanElement(descriptor, 0)
                seen = 1
            } else {
                loop@ while (true) {
                    // Any index other than 0 or DECODE_DONE means the format reported an element
                    // this descriptor does not have, so decoding stops with UnknownFieldException.
                    when (val index = decodeElementIndex(descriptor)) {
                        DECODE_DONE -> break@loop
                        0 -> {
                            stereo = decodeBooleanElement(descriptor, 0)
                            seen = 1
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        if (seen != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        return PlayerEvent.VrStereoChanged(stereo)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.VrStereoChanged) {
        encoder.encodeStructure(descriptor) {
            // The name "stereo" comes from the descriptor, so renaming the event property does not
            // change the encoded key.
            encodeBooleanElement(
                descriptor = descriptor,
                index = 0,
                value = value.isStereo,
            )
        }
    }
}
