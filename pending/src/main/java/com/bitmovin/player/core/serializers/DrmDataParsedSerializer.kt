/*
 * Converts a SourceEvent.DrmDataParsed to and from a structure with a single element, "data",
 * which is written and read through a contextual serializer for DrmData. The DrmData format
 * therefore comes from whatever serializer the serializers module registers for that class.
 * Decoding loops over element indices until the decoder reports it is done, records whether "data"
 * appeared, and rejects input that lacks it.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.drm.DrmData
import com.bitmovin.player.api.event.SourceEvent
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for [SourceEvent.DrmDataParsed] class.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object DrmDataParsedSerializer : KSerializer<SourceEvent.DrmDataParsed> {

    override val descriptor = buildClassSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.DrmDataParsed",
    ) {
        // This is element index 0. Both serialize and deserialize address it by that index, so it
        // must stay first if more elements are added.
        element("data", ContextualSerializer(DrmData::class, null, emptyArray()).descriptor)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.DrmDataParsed) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(DrmData::class, null, emptyArray()),
                value.data,
            )
        }
    }

    override fun deserialize(decoder: Decoder): SourceEvent.DrmDataParsed = decoder.decodeStructure(descriptor) {
        var data: DrmData? = null
        // Presence is tracked by this flag rather than by checking data for null, and only the
        // flag triggers the missing-field error below.
        var isSeen0 = false

        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    // The current value is passed back as the previous one, so a repeated "data"
                    // key decodes again and the last occurrence is what stays in data.
                    data = decodeSerializableElement(
                        descriptor,
                        0,
                        ContextualSerializer(DrmData::class, null, emptyArray()),
                        data,
                    )
                    isSeen0 = true
                }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }
        if (!isSeen0) {
            // the "data" element is required
            throwMissingFieldException(0, 1, descriptor)
        }
        // The !! holds because isSeen0 becomes true only right after data is assigned a decoded
        // non-null DrmData.
        SourceEvent.DrmDataParsed(data!!)
    }
}
