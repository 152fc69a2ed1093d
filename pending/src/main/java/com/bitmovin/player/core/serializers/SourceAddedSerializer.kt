/*
 * Converts the SourceAdded player event to and from a two-element structure: the added Source at
 * index 0 and an Int index at index 1. The Source is first looked up contextually. When the
 * format's module has no contextual entry for it, serialization falls back to polymorphic mode,
 * which relies on the Source subclasses registered in that module. Deserialize gathers both
 * values, checks a two-bit mask for missing keys, and then builds the event.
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
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for [PlayerEvent.SourceAdded].
 */
@Suppress("MagicNumber", "TooManyFunctions")
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object SourceAddedSerializer : KSerializer<PlayerEvent.SourceAdded> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.SourceAdded", null, 2).apply {
            addElement("source", false)
            addElement("index", false)
        }

    /**
     * index starts at 0 only as a placeholder; the mask check, not this value, decides whether the
     * key was present.
     */
    override fun deserialize(decoder: Decoder): PlayerEvent.SourceAdded {
        var source: Source? = null
        var index = 0
        // bit mask of the elements read so far
        var seen = 0

        decoder.decodeStructure(descriptor) {
            fun readAllElements() {
                while (true) {
                    when (val elementIndex = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            // With the polymorphic fallback, the encoded Source carries its
                            // concrete type, so encoding and decoding must use modules that
                            // register the same Source subclasses.
                            source = decodeSerializableElement(
                                descriptor,
                                0,
                                ContextualSerializer(Source::class, PolymorphicSerializer(Source::class), emptyArray()),
                                source,
                            )
                            seen = seen or 1
                        }
                        1 -> {
                            index = decodeIntElement(descriptor, 1)
                            seen = seen or 2
                        }
                        else -> throw UnknownFieldException(elementIndex)
                    }
                }
            }

            // In sequential mode both elements arrive in descriptor order, so they are read
            // directly and the mask becomes 3.
            if (decodeSequentially()) { // sequential decoding protocol
                source = decodeSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(Source::class, PolymorphicSerializer(Source::class), emptyArray()),
                )
                index = decodeIntElement(descriptor, 1)
                seen = 3
            } else {
                readAllElements()
            }
        }
        // Bit 1 marks source and bit 2 marks index; input holding only index gives seen 2, 2 and 3
        // is 2, and the exception reports source as missing.
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        // source is non-null here because bit 1 is only set right after a non-nullable decode has
        // assigned it.
        return PlayerEvent.SourceAdded(
            source = source!!,
            index = index,
        )
    }

    /**
     * Writes source and then index, matching the descriptor order that deserialize expects in
     * sequential mode.
     */
    override fun serialize(encoder: Encoder, value: PlayerEvent.SourceAdded) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(Source::class, PolymorphicSerializer(Source::class), emptyArray()),
                value.source,
            )
            encodeIntElement(descriptor, 1, value.index)
        }
    }
}
