/*
 * Encodes DateRangeMetadata by copying its id, class label, start date, durations, end-on-next
 * flag, client attributes and type into a DateRangeMetadataSurrogate and writing it with that
 * class's generated serializer; decoding throws.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object DateRangeMetadataSerializer : KSerializer<DateRangeMetadata> {
    /**
     * The descriptor is the surrogate's, matching what serialize emits, so the output layout and
     * serial name come from DateRangeMetadataSurrogate rather than DateRangeMetadata.
     */
    override val descriptor: SerialDescriptor = DateRangeMetadataSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): Nothing = throw NotImplementedError("Deserializing DateRangeMetadata not implemented")

    override fun serialize(
        encoder: Encoder,
        value: DateRangeMetadata,
    ) {
        encoder.encodeDateRangeMetadata(value)
    }
    private fun Encoder.encodeDateRangeMetadata(value: DateRangeMetadata) {
        val surrogate =
            DateRangeMetadataSurrogate(
                id = value.id,
                classLabel = value.classLabel,
                startDate = value.startDate,
                duration = value.duration,
                plannedDuration = value.plannedDuration,
                endOnNext = value.endOnNext,
                clientAttributes = value.clientAttributes,
                type = value.type,
            )
        encodeSerializableValue(DateRangeMetadataSurrogate.serializer(), surrogate)
    }
}
