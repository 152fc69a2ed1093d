/*
 * Converts an Advertiser to and from a structure of two nullable strings, name at index 0 and id
 * at index 1, for any kotlinx.serialization format. The descriptor fixes the element names and
 * indices that both serialize and deserialize rely on. Deserialize records each element it reads
 * in a bit mask before it builds the object, so a missing key fails even though its value may be
 * null.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.vast.Advertiser
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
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
 * Serializer for [Advertiser].
 */
@Suppress("MagicNumber", "TooManyFunctions")
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object AdvertiserSerializer : KSerializer<Advertiser> {
    /**
     * Element indices follow the order of the addElement calls, and both elements are marked
     * non-optional, so decoded input must carry both keys.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.advertising.vast.Advertiser", null, 2).apply {
            addElement("name", false)
            addElement("id", false)
        }

    /**
     * Reads name and id into locals and sets one bit per element; a key that is present with a
     * null value still counts as read.
     */
    override fun deserialize(decoder: Decoder): Advertiser {
        var name: String? = null
        var id: String? = null
        // bit mask of the elements read so far
        var seen = 0

        decoder.decodeStructure(descriptor) {
            fun readAllElements() {
                while (true) {
                    when (val elementIndex = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            // The value read so far is passed as the previous value, so a repeated
                            // key overwrites it and sets the same bit again.
                            name = decodeNullableSerializableElement(descriptor, 0, String.serializer(), name)
                            seen = seen or 1
                        }
                        1 -> {
                            id = decodeNullableSerializableElement(descriptor, 1, String.serializer(), id)
                            seen = seen or 2
                        }
                        else -> throw UnknownFieldException(elementIndex)
                    }
                }
            }

            // In sequential mode the decoder hands over every element in descriptor order, so both
            // are read directly and the mask is set to 3 without looping.
            if (decodeSequentially()) { // sequential decoding protocol
                name = decodeNullableSerializableElement(descriptor, 0, String.serializer())
                id = decodeNullableSerializableElement(descriptor, 1, String.serializer())
                seen = 3
            } else {
                readAllElements()
            }
        }
        // Bit 1 stands for name and bit 2 for id; if only name arrived, seen is 1, 1 and 3 gives
        // 1, and the exception reports the absent element.
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        return Advertiser(
            name = name,
            id = id,
        )
    }

    /**
     * Writes both elements in index order, passing null values through to the encoder unchanged.
     */
    override fun serialize(encoder: Encoder, value: Advertiser) {
        encoder.encodeStructure(descriptor) {
            encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.name)
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.id)
        }
    }
}
