/*
 * Converts SourceEvent.Load to and from a structure with one element, "source". Deserialize reads
 * the element whether the format delivers it in order or by index. It records the element's
 * arrival in a one-bit flag and throws a missing-field error if it never came. Serialize writes
 * the same element. Both directions share one serializer for Source, so whatever it resolves to
 * decides the nested shape.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.source.Source
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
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
internal object SourceLoadEventSerializer : KSerializer<SourceEvent.Load> {

    /**
     * The serializers module is asked first for a contextual serializer of Source. When none is
     * registered, the polymorphic serializer is used, which picks a concrete Source subclass by
     * its recorded type name.
     */
    private val sourceSerializer = ContextualSerializer(
        Source::class,
        PolymorphicSerializer(Source::class),
        emptyArray(),
    )

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.Load",
        null,
        1,
    ).apply {
        addElement("source", false)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.Load {
        var source: Source? = null
        // Bit n is set once element n has been read
        var seen = 0
        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                source = decodeSerializableElement(descriptor, 0, sourceSerializer, null)
                seen = 1
            } else {
                loop@ while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        DECODE_DONE -> break@loop
                        0 -> {
                            source = decodeSerializableElement(descriptor, 0, sourceSerializer, source)
                            // With a single element, setting the flag to 1 is the same as or-ing
                            // bit 0, and a repeated "source" key leaves it at 1.
                            seen = 1
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // Here seen can only be 0 or 1, and 0 means the input had no "source" element.
        if (seen != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        return SourceEvent.Load(
            source = source as Source,
        )
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.Load) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = sourceSerializer,
                value = value.source,
            )
        }
    }
}
