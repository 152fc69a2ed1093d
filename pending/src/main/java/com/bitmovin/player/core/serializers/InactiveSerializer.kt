/*
 * Serializes the field-less Inactive event as an empty structure and decodes such a structure back
 * into a new Inactive instance.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent.Inactive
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

@OptIn(InternalSerializationApi::class)
internal object InactiveSerializer : KSerializer<Inactive> {

    /**
     * Zero elements, so any element index that a keyed decoder reports is unknown.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Inactive", null, 0)

    override fun serialize(encoder: Encoder, value: Inactive) = encode(encoder, value)

    override fun deserialize(decoder: Decoder): Inactive {
        return decoder.decodeStructure(descriptor) {
            // In sequential mode there is nothing to read. decodeStructure still opens and closes
            // the structure around the empty branch.
            if (decodeSequentially()) {
            } else {
                while (true) {
                    // Any index other than DECODE_DONE throws UnknownFieldException, so only an
                    // empty structure decodes.
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }

            return@decodeStructure Inactive()
        }
    }

    fun encode(encoder: Encoder, value: Inactive) {
        // The empty block still makes the encoder begin and end a structure, for example {} in
        // JSON.
        encoder.encodeStructure(descriptor) {
        }
    }

}
