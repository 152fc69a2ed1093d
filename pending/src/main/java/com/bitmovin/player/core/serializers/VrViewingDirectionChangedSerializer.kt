// PluginGeneratedSerialDescriptor is only published for generated serializers
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializes an event that has no elements. The descriptor declares zero elements, decoding
 * returns a new PlayerEvent.VrViewingDirectionChanged and encoding writes an empty structure.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object VrViewingDirectionChangedSerializer : KSerializer<PlayerEvent.VrViewingDirectionChanged> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.VrViewingDirectionChanged", null, 0)

    override fun deserialize(decoder: Decoder): PlayerEvent.VrViewingDirectionChanged {
        decoder.decodeStructure(descriptor) {
            // Sequential mode has nothing to read. In keyed mode, any index the decoder reports
            // other than DECODE_DONE throws UnknownFieldException, so only an empty structure
            // decodes.
            if (!decodeSequentially()) {
                loop@ while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // Nothing from the input feeds the result, so every decode yields an equivalent fresh
        // event.
        return PlayerEvent.VrViewingDirectionChanged()
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.VrViewingDirectionChanged) {
        // encodeStructure still opens and closes the structure, so Json output, for example, is
        // {}.
        encoder.encodeStructure(descriptor) {
        }
    }
}
