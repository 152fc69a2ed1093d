/*
 * Converts SourceEvent.Loaded to and from a structure with one required element, source. That
 * element is handled by a contextual serializer. If the format's module registers nothing for
 * Source, it falls back to the polymorphic serializer for Source. Decoding tracks presence in a
 * one-bit mask and fails when source is absent.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.source.Source
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object SourceLoadedSerializer : KSerializer<SourceEvent.Loaded> {
    /**
     * The single element is non-optional, so formats treat a missing source key as an error.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.Loaded", null, 1).apply {
            addElement("source", false)
        }

    override fun deserialize(decoder: Decoder): SourceEvent.Loaded {
        var source: Source? = null
        // Bit mask of the elements that were read
        var seenFields = 0

        val compositeDecoder = decoder.beginStructure(descriptor)

        // Sequential mode reads index 0 directly and sets bit 0.
        if (compositeDecoder.decodeSequentially()) {
            source = compositeDecoder.decodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                deserializer = ContextualSerializer(Source::class, PolymorphicSerializer(Source::class), emptyArray()),
                previousValue = null,
            )
            seenFields = seenFields or (1 shl 0)
        } else {
            // In indexed mode a repeated source key is decoded again, with previousValue passing
            // in the earlier result.
            while (true) {
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    0 -> {
                        source = compositeDecoder.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = ContextualSerializer(
                                Source::class,
                                PolymorphicSerializer(Source::class),
                                emptyArray(),
                            ),
                            previousValue = source,
                        )
                        seenFields = seenFields or (1 shl 0)
                    }

                    DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)

        // Only bit 0 can ever be set, so the mask is compared to 1 directly. Mask 0, for example
        // from an empty object, throws a missing-field error that names source.
        if (seenFields != 1) {
            throwMissingFieldException(seenFields, 1, descriptor)
        }

        // A set bit means source was assigned by decodeSerializableElement, so the !! follows an
        // assignment.
        return SourceEvent.Loaded(source = source!!)
    }

    /**
     * Encoding uses the same contextual serializer with the same polymorphic fallback as decoding,
     * so both directions resolve Source the same way.
     */
    override fun serialize(encoder: Encoder, value: SourceEvent.Loaded) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeSerializableElement(
            descriptor = descriptor,
            index = 0,
            serializer = ContextualSerializer(Source::class, PolymorphicSerializer(Source::class), emptyArray()),
            value = value.source,
        )
        compositeEncoder.endStructure(descriptor)
    }
}
