/*
 * Converts a TimeChanged event to and from a structure with a single required double, time, at
 * element index 0, in the layout the serialization plugin would produce. Deserialize accepts both
 * sequential and index-driven decoders and fails if time never appeared.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Custom serializer for [PlayerEvent.TimeChanged] that pass in the [PlayerEvent.TimeChanged.time] property.
 */
internal object TimeChangedSerializer : KSerializer<PlayerEvent.TimeChanged> {
    @OptIn(InternalSerializationApi::class)
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.TimeChanged",
        null,
        1,
    ).apply {
        // Marked non-optional, which makes the missing-field check below the only guard against an
        // absent time.
        addElement("time", isOptional = false)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.TimeChanged) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeDoubleElement(descriptor, 0, value.time)
        composite.endStructure(descriptor)
    }

    @OptIn(InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): PlayerEvent.TimeChanged {
        var foundTime = false
        // Holds 0.0 until decoded; a genuine time of 0.0 is still valid because presence is
        // tracked separately.
        var time = 0.0

        val delegateDecoder = decoder.beginStructure(descriptor)
        // When the decoder promises ordered, complete input, element 0 is read once without asking
        // for indices.
        if (delegateDecoder.decodeSequentially()) {
            time = delegateDecoder.decodeDoubleElement(descriptor, 0)
            foundTime = true
        } else {
            // On the unordered path, the loop reads until DECODE_DONE, keeps the last time if the
            // key repeats, and throws on any index other than 0.
            loop@ while (true) {
                when (val index = delegateDecoder.decodeElementIndex(descriptor)) {
                    0 -> {
                        time = delegateDecoder.decodeDoubleElement(descriptor, 0)
                        foundTime = true
                    }
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        delegateDecoder.endStructure(descriptor)

        // For example, {"time":12.5} yields TimeChanged(12.5), while {} throws and reports element
        // 0 as missing.
        if (!foundTime) {
            throwMissingFieldException(0, 1, descriptor)
        }
        return PlayerEvent.TimeChanged(time = time)
    }
}
