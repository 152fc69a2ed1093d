/*
 * Converts a VAST Creative to and from a four-element structure: the nullable strings id and adId,
 * a nullable single UniversalAdId, and a non-null list of UniversalAdId values. UniversalAdId has
 * no fixed serializer here, and both directions resolve it through ContextualSerializer, so the
 * serializers module of the format in use must supply one. Without it, encoding and decoding of
 * those elements fail. Deserialize tracks each element it reads in a four-bit mask and builds the
 * Creative only after all four keys have been seen.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.vast.Creative
import com.bitmovin.player.api.advertising.vast.UniversalAdId
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for [Creative].
 */
@Suppress("MagicNumber", "TooManyFunctions")
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object CreativeSerializer : KSerializer<Creative> {
    /**
     * All four elements are non-optional, so deserialize requires every key, even those whose
     * values are null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.advertising.vast.Creative", null, 4).apply {
            addElement("id", false)
            addElement("adId", false)
            addElement("universalAdId", false)
            addElement("universalAdIds", false)
        }

    /**
     * Collects the four values into locals, sets bits 1, 2, 4 and 8 as elements arrive, checks the
     * mask, then constructs the Creative.
     */
    override fun deserialize(decoder: Decoder): Creative {
        var id: String? = null
        var adId: String? = null
        var universalAdId: UniversalAdId? = null
        var universalAdIds: List<UniversalAdId>? = null
        // bit mask of the elements read so far
        var seen = 0

        decoder.decodeStructure(descriptor) {
            fun readAllElements() {
                while (true) {
                    when (val elementIndex = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            id = decodeNullableSerializableElement(descriptor, 0, String.serializer(), id)
                            seen = seen or 1
                        }
                        1 -> {
                            adId = decodeNullableSerializableElement(descriptor, 1, String.serializer(), adId)
                            seen = seen or 2
                        }
                        2 -> {
                            // The contextual lookup has no fallback serializer, so decoding this
                            // element needs a UniversalAdId serializer registered in the decoder's
                            // serializers module.
                            universalAdId = decodeNullableSerializableElement(
                                descriptor,
                                2,
                                ContextualSerializer(UniversalAdId::class, null, emptyArray()),
                                universalAdId,
                            )
                            seen = seen or 4
                        }
                        3 -> {
                            // Unlike the other three elements, the list is read with a
                            // non-nullable serializer, which is why the constructor call can
                            // assert it with !! once bit 8 is set.
                            universalAdIds = decodeSerializableElement(
                                descriptor,
                                3,
                                ListSerializer(ContextualSerializer(UniversalAdId::class, null, emptyArray())),
                                universalAdIds,
                            )
                            seen = seen or 8
                        }
                        else -> throw UnknownFieldException(elementIndex)
                    }
                }
            }

            // Sequential mode delivers all four elements in descriptor order, so they are read one
            // after another and the mask is set straight to 15 (1 + 2 + 4 + 8).
            if (decodeSequentially()) { // sequential decoding protocol
                id = decodeNullableSerializableElement(descriptor, 0, String.serializer())
                adId = decodeNullableSerializableElement(descriptor, 1, String.serializer())
                universalAdId = decodeNullableSerializableElement(
                    descriptor,
                    2,
                    ContextualSerializer(UniversalAdId::class, null, emptyArray()),
                )
                universalAdIds = decodeSerializableElement(
                    descriptor,
                    3,
                    ListSerializer(ContextualSerializer(UniversalAdId::class, null, emptyArray())),
                )
                seen = 15
            } else {
                readAllElements()
            }
        }
        // For example, input lacking universalAdIds leaves seen at 7; 7 and 15 gives 7, which is
        // not 15, and the exception reports that element as missing.
        if ((seen and 15) != 15) {
            throwMissingFieldException(seen, 15, descriptor)
        }
        return Creative(
            id = id,
            adId = adId,
            universalAdId = universalAdId,
            universalAdIds = universalAdIds!!,
        )
    }

    /**
     * Writes the four elements in descriptor order. The two UniversalAdId elements go through the
     * same contextual lookup as in deserialize, so the encoder's module needs that serializer too.
     */
    override fun serialize(encoder: Encoder, value: Creative) {
        encoder.encodeStructure(descriptor) {
            encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.id)
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.adId)
            encodeNullableSerializableElement(
                descriptor,
                2,
                ContextualSerializer(UniversalAdId::class, null, emptyArray()),
                value.universalAdId,
            )
            encodeSerializableElement(
                descriptor,
                3,
                ListSerializer(ContextualSerializer(UniversalAdId::class, null, emptyArray())),
                value.universalAdIds,
            )
        }
    }
}
