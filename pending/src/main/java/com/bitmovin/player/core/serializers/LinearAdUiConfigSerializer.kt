/*
 * Hand-written serializer that writes a LinearAdUiConfig as one required boolean field,
 * requestsUi, and reads it back. Decoding records in a one-bit mask whether that field arrived and
 * rejects input that lacks it, so there is no fallback value.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.LinearAdUiConfig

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

@OptIn(InternalSerializationApi::class)
internal object LinearAdUiConfigSerializer : KSerializer<LinearAdUiConfig> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.bitmovin.player.api.advertising.LinearAdUiConfig") {
        element<Boolean>("requestsUi")
    }

    override fun deserialize(decoder: Decoder): LinearAdUiConfig {
        var requestsUi = false
        // Bit mask of the elements that were decoded
        var seenFields = 0
        decoder.decodeStructure(descriptor) {
            // Formats that decode sequentially supply every element in order, so the single
            // element is read directly and marked as seen without the index loop.
            if (decodeSequentially()) {
                requestsUi = decodeBooleanElement(descriptor, 0)
                seenFields = 1
            } else {
                loop@ while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            requestsUi = decodeBooleanElement(descriptor, 0)
                            seenFields = 1
                        }
                        // Any index other than 0 or DECODE_DONE is an unknown key, and it fails
                        // instead of being skipped.
                        CompositeDecoder.DECODE_DONE -> break@loop
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // A mask of 1 means requestsUi was read. A mask of 0, for example from an empty object,
        // raises a missing-field error that names the field through the descriptor.
        if (seenFields != 1) {
            throwMissingFieldException(seenFields, 1, descriptor)
        }
        return LinearAdUiConfig(requestsUi)
    }

    override fun serialize(encoder: Encoder, value: LinearAdUiConfig) {
        encoder.encodeStructure(descriptor) {
            encodeBooleanElement(descriptor, 0, value.requestsUi)
        }
    }
}
