/*
 * Maps TimelineReferencePoint to and from a plain string, so it is written as a primitive rather
 * than a structure.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.source.TimelineReferencePoint
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object TimelineReferencePointSerializer : KSerializer<TimelineReferencePoint> {

    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("TimelineReferencePoint", PrimitiveKind.STRING)

    /**
     * Only "end" decodes to End. Both "start" and any other string, such as "middle", decode to
     * Start.
     */
    override fun deserialize(decoder: Decoder): TimelineReferencePoint {
        return when (decoder.decodeString()) {
            "end" -> TimelineReferencePoint.End
            "start" -> TimelineReferencePoint.Start
            else -> TimelineReferencePoint.Start
        }
    }

    override fun serialize(encoder: Encoder, value: TimelineReferencePoint) {
        // The when covers End and Start with no else branch, so each value is encoded as its
        // lowercase name.
        val stringValue = when (value) {
            TimelineReferencePoint.End -> "end"
            TimelineReferencePoint.Start -> "start"
        }
        encoder.encodeString(stringValue)
    }
}
