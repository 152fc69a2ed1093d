/*
 * Converts AdTag to and from a two-element structure, with url at index 0 and type at index 1,
 * both required. serialize writes both elements in index order. deserialize reads them either in
 * that fixed order or in whatever order the format reports, records each one in a bitmask, and
 * builds an AdTag only when both bits are set. Both directions share the descriptor, so its
 * element names and positions must stay in step with the index numbers used in the calls below.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.AdTag
import com.bitmovin.player.api.advertising.AdTagType
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.serializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object AdTagSerializer : KSerializer<AdTag> {
    /**
     * The serial name and element names are what formats such as JSON use as the type name and
     * keys, and false marks each element as required.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.advertising.AdTag", null, 2).apply {
            addElement("url", false)
            addElement("type", false)
        }

    override fun deserialize(decoder: Decoder): AdTag {
        // Bit n is set once element n has been decoded
        var seen = 0
        lateinit var url: String
        var type: AdTagType? = null

        decoder.decodeStructure(descriptor) {
            // Formats that promise every element in declaration order skip the index loop, so both
            // bits are set at once after the two reads.
            if (decodeSequentially()) {
                url = decodeStringElement(descriptor, 0)
                type = decodeSerializableElement(descriptor, 1, serializer<AdTagType>())
                seen = 3
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        DECODE_DONE -> break
                        0 -> {
                            url = decodeStringElement(descriptor, index)
                            seen = seen or 1
                        }
                        1 -> {
                            type = decodeSerializableElement(descriptor, index, serializer<AdTagType>(), type)
                            seen = seen or 2
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // The required mask 3 covers bits 0 and 1. For example, input holding only "url" leaves
        // seen at 1, 1 and 3 is 1, and the missing-field exception names "type".
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        // type is non-null here because bit 1 is set only after type has been assigned.
        return AdTag(url, type!!)
    }

    override fun serialize(encoder: Encoder, value: AdTag) {
        // Neither element has a default, so both are written unconditionally.
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.url)
            encodeSerializableElement(descriptor, 1, serializer<AdTagType>(), value.type)
        }
    }
}
