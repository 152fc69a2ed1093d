/*
 * Encodes a ScheduleSurrogate as one structure with one element per ad item. Each item is written
 * through AdItemSerializer, under its list index as the element name. Only encoding works;
 * deserialize always throws.
 */
package com.bitmovin.player.core.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object ScheduleSerializer : KSerializer<ScheduleSurrogate> {
    /**
     * Empty and static. serialize builds its own descriptor for each value, so this one only
     * stands for the type.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("ScheduleSurrogateDescriptor") {}

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing ScheduleSurrogate not implemented")
    }

    override fun serialize(encoder: Encoder, value: ScheduleSurrogate) {
        // One element per ad item, named after its index, so the descriptor depends on the value
        val dynamicDescriptor: SerialDescriptor =
            buildClassSerialDescriptor("ScheduleSurrogateDescriptor") {
                value.schedule.indices.forEach {
                    element(it.toString(), AdItemSerializer.descriptor)
                }
            }

        // Element indices passed here must match the order of the descriptor's elements, so the
        // same list indices drive both. An empty schedule yields an empty structure.
        encoder.beginStructure(dynamicDescriptor).apply {
            value.schedule.forEachIndexed { index, element ->
                encodeSerializableElement(dynamicDescriptor, index, AdItemSerializer, element)
            }
        }.endStructure(dynamicDescriptor)
    }
}
