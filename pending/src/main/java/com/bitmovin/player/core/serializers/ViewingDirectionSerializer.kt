/*
 * Converts ViewingDirection to and from ViewingDirectionSurrogate, so the encoded form has exactly
 * the surrogate's shape. Pitch, roll and yaw are copied field by field in both directions.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.vr.orientation.ViewingDirection
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object ViewingDirectionSerializer : KSerializer<ViewingDirection> {
    /**
     * Reuses the surrogate's descriptor, so formats see one structure whichever direction the
     * value takes.
     */
    override val descriptor: SerialDescriptor = ViewingDirectionSurrogate.serializer().descriptor
    override fun serialize(encoder: Encoder, value: ViewingDirection) {
        encoder.encodeSerializableValue(
            ViewingDirectionSurrogate.serializer(),
            ViewingDirectionSurrogate(
                pitch = value.pitch,
                roll = value.roll,
                yaw = value.yaw
            )
        )
    }

    override fun deserialize(decoder: Decoder): ViewingDirection {
        val surrogate = decoder.decodeSerializableValue(ViewingDirectionSurrogate.serializer())
        return ViewingDirection(
            pitch = surrogate.pitch,
            roll = surrogate.roll,
            yaw = surrogate.yaw
        )
    }
}
