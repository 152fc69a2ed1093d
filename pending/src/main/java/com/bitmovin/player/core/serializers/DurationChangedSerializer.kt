/*
 * Converts a duration change event to and from a structure of two required doubles, from at index
 * 0 and to at index 1. Decoding either reads both in order when the format allows it, or loops
 * over the reported indexes and records which ones were seen. An unknown index raises
 * UnknownFieldException, and any absent field raises MissingFieldException listing every missing
 * name along with the serial name.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@OptIn(ExperimentalSerializationApi::class)
internal object DurationChangedSerializer : KSerializer<SourceEvent.DurationChanged> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.DurationChanged") {
            // Neither element is optional, so both are always written and both are required on
            // input.
            element<Double>("from")
            element<Double>("to")
        }

    override fun serialize(
        encoder: Encoder,
        value: SourceEvent.DurationChanged,
    ) = encoder.encodeStructure(descriptor) {
        encodeDoubleElement(descriptor, 0, value.from)
        encodeDoubleElement(descriptor, 1, value.to)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.DurationChanged = decoder.decodeStructure(descriptor) {
        var from = 0.0
        var to = 0.0
        // The 0.0 starting values are placeholders; these flags, not the numbers, decide whether a
        // field was present, so an encoded 0.0 is distinguished from a missing field.
        var fromHasValue = false
        var toHasValue = false

        if (decodeSequentially()) {
            from = decodeDoubleElement(descriptor, 0)
            to = decodeDoubleElement(descriptor, 1)
            fromHasValue = true
            toHasValue = true
        } else {
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        from = decodeDoubleElement(descriptor, 0)
                        fromHasValue = true
                    }
                    1 -> {
                        to = decodeDoubleElement(descriptor, 1)
                        toHasValue = true
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // For example, input containing only "to" gives ["from"], and empty input gives ["from",
        // "to"].
        val missingFields = buildList {
            if (!fromHasValue) add("from")
            if (!toHasValue) add("to")
        }
        if (missingFields.isNotEmpty()) {
            throw MissingFieldException(missingFields, descriptor.serialName)
        }

        SourceEvent.DurationChanged(
            from = from,
            to = to,
        )
    }
}
