/*
 * Converts PlayerEvent.PlaylistTransition to and from a two-element structure holding the source
 * it left and the source it entered. The descriptor, serialize and deserialize must agree on index
 * 0 for "from" and index 1 for "to". "from" goes through a polymorphic Source serializer, while
 * "to" goes through a contextual one that falls back to that same polymorphic serializer when the
 * format's serializers module has no contextual entry for Source. Decoding records which elements
 * arrived in a bit mask and fails if either is absent.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.source.Source
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object PlaylistTransitionSerializer : KSerializer<PlayerEvent.PlaylistTransition> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "com.bitmovin.player.api.event.PlayerEvent.PlaylistTransition",
    ) {
        element("from", PolymorphicSerializer(Source::class).descriptor)
        // The contextual wrapper lets a Source serializer registered in the module take over this
        // element only, leaving "from" polymorphic.
        element(
            "to",
            ContextualSerializer(Source::class, PolymorphicSerializer(Source::class), emptyArray()).descriptor,
        )
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.PlaylistTransition) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, index = 0, serializer = PolymorphicSerializer(Source::class), value.from)
            encodeSerializableElement(
                descriptor,
                index = 1,
                serializer = ContextualSerializer(Source::class, PolymorphicSerializer(Source::class), emptyArray()),
                value.to,
            )
        }
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.PlaylistTransition {
        var from: Source? = null
        var to: Source? = null
        // Bit 0 marks "from" and bit 1 marks "to", so a value of 3 means both were read.
        var seen = 0

        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                from = decodeSerializableElement(descriptor, index = 0, deserializer = PolymorphicSerializer(Source::class))
                to = decodeSerializableElement(
                    descriptor,
                    index = 1,
                    deserializer = ContextualSerializer(Source::class, PolymorphicSerializer(Source::class), emptyArray()),
                )
                // A sequential decoder hands over every element in descriptor order, so both bits
                // are set at once.
                seen = 3
            } else {
                loop@ while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        // Elements may arrive in any order; the loop ends only when the decoder
                        // reports no more elements.
                        DECODE_DONE -> break@loop
                        0 -> {
                            // If "from" appears more than once, the value decoded earlier is
                            // passed in as previousValue.
                            from = decodeSerializableElement(
                                descriptor,
                                index = 0,
                                deserializer = PolymorphicSerializer(Source::class),
                                previousValue = from,
                            )
                            seen = seen or 1
                        }
                        1 -> {
                            to = decodeSerializableElement(
                                descriptor,
                                index = 1,
                                deserializer = ContextualSerializer(
                                    Source::class,
                                    PolymorphicSerializer(Source::class),
                                    emptyArray(),
                                ),
                                previousValue = to,
                            )
                            seen = seen or 2
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // Both elements are required; checked once the structure has been closed
        if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)

        // Example: input holding only "from" leaves seen at 1, and 1 and 3 is 1, not 3, so the
        // check above throws before these non-null assertions run.
        return PlayerEvent.PlaylistTransition(from!!, to!!)
    }
}
