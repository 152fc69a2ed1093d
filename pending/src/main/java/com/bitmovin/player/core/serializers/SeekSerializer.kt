/*
 * Encodes PlayerEvent.Seek as a structure with two required elements, from and to, each a
 * SeekPosition. Both use a contextual serializer with no fallback, so the format's serializers
 * module must provide a serializer for SeekPosition, or encoding and decoding fail. deserialize
 * reads the elements in fixed order or by index, marks each one in a bit mask and rejects input
 * that is missing either.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.data.SeekPosition
import kotlinx.serialization.ContextualSerializer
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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object SeekSerializer : KSerializer<PlayerEvent.Seek> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.Seek", null, 2
    ).apply {
        addElement("from", false)
        addElement("to", false)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.Seek) {
        encoder.encodeStructure(descriptor) {
            // Both positions are written with the non-null element call, so from and to always
            // appear in the output.
            encodeSerializableElement(
                descriptor, 0, ContextualSerializer(SeekPosition::class, null, emptyArray()), value.from
            )
            encodeSerializableElement(
                descriptor, 1, ContextualSerializer(SeekPosition::class, null, emptyArray()), value.to
            )
        }
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.Seek {
        // These locals are nullable only until decoding assigns them. The mask check below ensures
        // both were read before the non-null assertions in the constructor call run.
        var from: SeekPosition? = null
        var to: SeekPosition? = null
        var bitMask = 0

        decoder.decodeStructure(descriptor) {
            var index: Int

            // Sequential decoding reads index 0 and then index 1, and marks both as seen at once.
            if (decodeSequentially()) {
                from = decodeSerializableElement(
                    descriptor, 0, ContextualSerializer(SeekPosition::class, null, emptyArray())
                )
                to = decodeSerializableElement(
                    descriptor, 1, ContextualSerializer(SeekPosition::class, null, emptyArray())
                )
                bitMask = 0b11
            } else {
                while (true) {
                    index = decodeElementIndex(descriptor)
                    when (index) {
                        CompositeDecoder.DECODE_DONE -> break

                        // A repeated key replaces the earlier value, which is handed to the
                        // decoder as the previous value.
                        0 -> {
                            from = decodeSerializableElement(
                                descriptor, 0, ContextualSerializer(SeekPosition::class, null, emptyArray()), from
                            )
                            bitMask = bitMask or 0b01
                        }

                        1 -> {
                            to = decodeSerializableElement(
                                descriptor, 1, ContextualSerializer(SeekPosition::class, null, emptyArray()), to
                            )
                            bitMask = bitMask or 0b10
                        }

                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // Violating expected 'PlayerEvent.Seek' type (throw error)
        if (0b11 != (bitMask and 0b11)) {
            // Example: input with from but no to leaves bitMask at 0b01. The masked value 1
            // differs from 3, so this throws before to!! is reached.
            throwMissingFieldException(bitMask, 0b11, descriptor)
        }

        return PlayerEvent.Seek(
            from = from!!,
            to = to!!,
        )
    }
}
