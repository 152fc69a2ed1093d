/*
 * Converts PlayerEvent.AdStarted to and from kotlinx.serialization's structured form using a
 * hand-built descriptor of eight named elements. serialize writes the elements in descriptor
 * order. deserialize reads them either in that fixed order or by index as the decoder reports
 * them, and records each element it has seen as one bit in a mask. The first seven elements are
 * required and the last one, ad, is optional, so the check after decoding covers only the low
 * seven bits. Indexes 0 to 7 must stay the same across the descriptor, the encode calls, both
 * decode paths and the mask bits.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object AdStartedSerializer : KSerializer<PlayerEvent.AdStarted> {
    /**
     * The order of addElement calls fixes the index used for each element below. The boolean flag
     * marks whether the element may be missing from input, and the mask check in deserialize
     * depends on it.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.AdStarted", null, 8
    ).apply {
        addElement("clientType", false)
        addElement("clickThroughUrl", false)
        addElement("indexInQueue", false)
        addElement("duration", false)
        addElement("timeOffset", false)
        addElement("position", false)
        addElement("skipOffset", false)
        // Only ad is flagged optional, which is why bit 7 is left out of the required mask in
        // deserialize.
        addElement("ad", true)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.AdStarted) {
        encoder.encodeStructure(descriptor) {
            // clientType goes through a contextual serializer, so a serializer registered in the
            // serializers module for AdSourceType takes precedence. Otherwise the nullable enum
            // serializer is used as the fallback.
            encodeNullableSerializableElement(
                descriptor, 0,
                ContextualSerializer(
                    AdSourceType::class,
                    AdSourceType.serializer().nullable as KSerializer<AdSourceType>,
                    emptyArray()
                ),
                value.clientType
            )
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.clickThroughUrl)
            encodeIntElement(descriptor, 2, value.indexInQueue)
            encodeDoubleElement(descriptor, 3, value.duration)
            encodeDoubleElement(descriptor, 4, value.timeOffset)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.position)
            encodeDoubleElement(descriptor, 6, value.skipOffset)
            // ad is written only when the format asks to encode defaults or the ad is non-null. A
            // null ad is therefore normally omitted, and on reading its bit stays clear.
            if (shouldEncodeElementDefault(descriptor, 7) || value.ad != null) {
                // Ad falls back to a polymorphic serializer, so the concrete subclass has to be
                // known to the serializers module to be written and rebuilt.
                encodeNullableSerializableElement(
                    descriptor, 7,
                    ContextualSerializer(
                        Ad::class,
                        PolymorphicSerializer(Ad::class).nullable as KSerializer<Ad>,
                        emptyArray()
                    ),
                    value.ad
                )
            }
        }
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.AdStarted {
        var clientType: AdSourceType? = null
        var clickThroughUrl: String? = null
        // The primitive locals start at zero only so that they are definitely assigned. The mask
        // check rejects input in which they were never read.
        var indexInQueue = 0
        var duration = 0.0
        var timeOffset = 0.0
        var position: String? = null
        var skipOffset = 0.0
        var ad: Ad? = null
        // Bit n is set once element n has been read. Bits 0 to 6 are the required fields and bit 7
        // is ad.
        var bitMask = 0

        decoder.decodeStructure(descriptor) {
            var index: Int

            // When the decoder guarantees that every element arrives in declared order, each one
            // is read directly and all eight bits are set at once.
            if (decodeSequentially()) {
                clientType = decodeNullableSerializableElement(
                    descriptor, 0,
                    ContextualSerializer(
                        AdSourceType::class,
                        AdSourceType.serializer().nullable as KSerializer<AdSourceType>,
                        emptyArray()
                    )
                )

                clickThroughUrl = decodeNullableSerializableElement(
                    descriptor, 1, String.serializer()
                )

                indexInQueue = decodeIntElement(descriptor, 2)
                duration = decodeDoubleElement(descriptor, 3)
                timeOffset = decodeDoubleElement(descriptor, 4)
                position = decodeNullableSerializableElement(
                    descriptor, 5, String.serializer()
                )

                skipOffset = decodeDoubleElement(descriptor, 6)
                ad = decodeNullableSerializableElement(
                    descriptor, 7,
                    ContextualSerializer(
                        Ad::class,
                        PolymorphicSerializer(Ad::class).nullable as KSerializer<Ad>,
                        emptyArray()
                    )
                )
                bitMask = 0b11111111
            } else {
                while (true) {
                    // Otherwise the decoder names the next element. A repeated index overwrites
                    // the earlier value, which is passed in as the previous value.
                    index = decodeElementIndex(descriptor)
                    when (index) {
                        // DECODE_DONE ends the structure, and any index outside 0 to 7 falls
                        // through to UnknownFieldException.
                        CompositeDecoder.DECODE_DONE -> break

                        0 -> {
                            clientType = decodeNullableSerializableElement(
                                descriptor, 0,
                                ContextualSerializer(
                                    AdSourceType::class,
                                    AdSourceType.serializer().nullable as KSerializer<AdSourceType>,
                                    emptyArray()
                                ),
                                clientType
                            )
                            bitMask = bitMask or 0b1
                        }

                        1 -> {
                            clickThroughUrl = decodeNullableSerializableElement(
                                descriptor, 1, String.serializer(), clickThroughUrl
                            )
                            bitMask = bitMask or 0b10
                        }

                        2 -> {
                            indexInQueue = decodeIntElement(descriptor, 2)
                            bitMask = bitMask or 0b100
                        }

                        3 -> {
                            duration = decodeDoubleElement(descriptor, 3)
                            bitMask = bitMask or 0b1000
                        }

                        4 -> {
                            timeOffset = decodeDoubleElement(descriptor, 4)
                            bitMask = bitMask or 0b10000
                        }

                        5 -> {
                            position = decodeNullableSerializableElement(
                                descriptor, 5, String.serializer(), position
                            )
                            bitMask = bitMask or 0b100000
                        }

                        6 -> {
                            skipOffset = decodeDoubleElement(descriptor, 6)
                            bitMask = bitMask or 0b1000000
                        }

                        7 -> {
                            ad = decodeNullableSerializableElement(
                                descriptor, 7,
                                ContextualSerializer(
                                    Ad::class,
                                    PolymorphicSerializer(Ad::class).nullable as KSerializer<Ad>,
                                    emptyArray()
                                ),
                                ad
                            )
                            bitMask = bitMask or 0b10000000
                        }

                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // Violating expected 'PlayerEvent.AdStarted' type (throw error)
        if (0b1111111 != (bitMask and 0b1111111)) {
            // Example: input with every field except duration leaves bitMask at 0b1110111 (119).
            // Masked with 0b1111111 that is 119, not 127, so this throws for duration. Input
            // missing only ad gives 127 and passes.
            throwMissingFieldException(bitMask, 0b1111111, descriptor)
        }

        // ad is used only if its bit was set, and is null otherwise.
        return PlayerEvent.AdStarted(
            clientType = clientType,
            clickThroughUrl = clickThroughUrl,
            indexInQueue = indexInQueue,
            duration = duration,
            timeOffset = timeOffset,
            position = position,
            skipOffset = skipOffset,
            ad = if (bitMask and 0b10000000 != 0) ad else null,
        )
    }
}
