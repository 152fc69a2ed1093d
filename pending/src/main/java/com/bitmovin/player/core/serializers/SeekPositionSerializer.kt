/*
 * Hand-written kotlinx.serialization serializer for SeekPosition as a two-element structure: a
 * source, resolved contextually with polymorphic Source serialization as fallback, and a time
 * stored as a Double. Deserialization takes elements in whatever order the decoder yields them and
 * records each in a bit mask. It fails with MissingFieldException unless both were read.
 * Serialization writes them at indices 0 and 1, in descriptor order.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.data.SeekPosition
import com.bitmovin.player.api.source.Source
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object SeekPositionSerializer : KSerializer<SeekPosition> {
    /**
     * Element order fixes the indices that deserialize and serialize rely on: 0 is source and 1 is
     * time.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(SeekPosition::class.qualifiedName!!) {
        element(
            "source",
            ContextualSerializer(Source::class, PolymorphicSerializer(Source::class), emptyArray()).descriptor,
        )
        element("time", Double.serializer().descriptor)
    }

    override fun deserialize(decoder: Decoder): SeekPosition {
        var source: Source? = null
        var time = 0.0
        // Bit 0 is set once "source" was read, bit 1 once "time" was read
        var seen = 0

        decoder.decodeStructure(descriptor) {
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        // The contextual serializer uses a Source serializer registered in the
                        // serializers module if one exists, and otherwise falls back to
                        // polymorphic Source serialization.
                        source = decodeSerializableElement(
                            descriptor,
                            0,
                            ContextualSerializer(Source::class, PolymorphicSerializer(Source::class), emptyArray()),
                            source,
                        )
                        seen = seen or 1
                    }
                    1 -> {
                        time = decodeDoubleElement(descriptor, 1)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Example: if only time was read, seen is 2. Bit 0 is clear, so the filter keeps index 0
        // and the exception names "source".
        if (seen != 3) {
            throw MissingFieldException(
                (0 until descriptor.elementsCount)
                    .filter { seen and (1 shl it) == 0 }
                    .map { descriptor.getElementName(it) },
                descriptor.serialName,
            )
        }
        // seen equal to 3 means source was assigned from a decoded element, so the non-null
        // assertion cannot fail here.
        return SeekPosition(
            source = source!!,
            time = time,
        )
    }

    /**
     * Both elements are always written in index order, so output read back by deserialize sets
     * seen to 3.
     */
    override fun serialize(encoder: Encoder, value: SeekPosition) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(Source::class, PolymorphicSerializer(Source::class), emptyArray()),
                value.source,
            )
            encodeDoubleElement(descriptor, 1, value.time)
        }
    }
}
