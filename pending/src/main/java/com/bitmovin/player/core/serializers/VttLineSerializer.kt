/*
 * Writes a VttLine as a bare value: a LineValue becomes its float number, and any other VttLine
 * becomes the string "auto". The descriptor is reused from VttLine's generated serializer.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.media.subtitle.vtt.VttLine
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object VttLineSerializer : KSerializer<VttLine> {
    override val descriptor: SerialDescriptor = VttLine.serializer().descriptor

    override fun serialize(encoder: Encoder, value: VttLine) {
        if (value is VttLine.LineValue) {
            encoder.encodeFloat(value.number)
        } else {
            encoder.encodeString("auto")
        }
    }

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing VttLine not implemented")
    }
}
