/*
 * Converts AdSource to and from any kotlinx.serialization format through a hand-built class
 * descriptor with four elements. The serialize and deserialize methods address elements by the
 * same indices, 0 to 3, so the descriptor order and both methods must change together. Encoding
 * always writes type and tag, while the two timeouts are written only in some cases. Decoding
 * tolerates missing timeouts but throws when type or tag is absent.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.AdSource
import com.bitmovin.player.api.advertising.AdSourceType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

internal object AdSourceSerializer : KSerializer<AdSource> {

    /**
     * Each timeout is marked optional so a decoder accepts input that leaves it out, which is what
     * serialize produces for default values.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.bitmovin.player.api.advertising.AdSource") {
        element("type", AdSourceType.serializer().descriptor)
        element<String>("tag")
        element<Double>("vastLoadTimeout", isOptional = true)
        element<Double>("videoLoadTimeout", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: AdSource) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, AdSourceType.serializer(), value.type)
            encodeStringElement(descriptor, 1, value.tag)
            // Timeouts are only written when they differ from the 8.0 default
            if (shouldEncodeElementDefault(descriptor, 2) || value.vastLoadTimeout != 8.0) {
                encodeDoubleElement(descriptor, 2, value.vastLoadTimeout)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.videoLoadTimeout != 8.0) {
                encodeDoubleElement(descriptor, 3, value.videoLoadTimeout)
            }
        }
    }

    @OptIn(InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): AdSource {
        return decoder.decodeStructure(descriptor) {
            var type: AdSourceType? = null
            var tag: String? = null
            var vastLoadTimeout: Double? = null
            var videoLoadTimeout: Double? = null

            // Formats that decode sequentially deliver every element in order, so the timeouts are
            // read here rather than falling back to defaults.
            if (decodeSequentially()) {
                type = decodeSerializableElement(descriptor, 0, AdSourceType.serializer())
                tag = decodeStringElement(descriptor, 1)
                vastLoadTimeout = decodeDoubleElement(descriptor, 2)
                videoLoadTimeout = decodeDoubleElement(descriptor, 3)
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        // The earlier type is passed as the old value, so a repeated key is merged
                        // by the type serializer rather than overwritten blindly.
                        0 -> type = decodeSerializableElement(descriptor, 0, AdSourceType.serializer(), type)
                        1 -> tag = decodeStringElement(descriptor, 1)
                        2 -> vastLoadTimeout = decodeDoubleElement(descriptor, 2)
                        3 -> videoLoadTimeout = decodeDoubleElement(descriptor, 3)
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }

            // "type" and "tag" are required
            if (type == null || tag == null) {
                // Bit 0 marks type and bit 1 marks tag; with type present and tag missing, seen is
                // 1 against the full mask 3, so the exception names only tag.
                val seen = (if (type != null) 1 else 0) or (if (tag != null) 2 else 0)
                throwMissingFieldException(seen, 3, descriptor)
            }

            AdSource(
                type!!,
                tag!!,
                vastLoadTimeout ?: 8.0,
                videoLoadTimeout ?: 8.0
            )
        }
    }
}
