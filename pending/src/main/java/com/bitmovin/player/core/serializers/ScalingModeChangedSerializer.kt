/*
 * Converts PlayerEvent.ScalingModeChanged, a pair of required ScalingMode values named from and
 * to, to and from kotlinx.serialization formats. Each value goes through an enum serializer built
 * by createSimpleEnumSerializer from the ScalingMode serial name and its constants. deserialize
 * marks each element in a two-bit mask and requires both bits before constructing the event.
 * serialize writes from and then to, in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.ui.ScalingMode
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.createSimpleEnumSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object ScalingModeChangedSerializer : KSerializer<PlayerEvent.ScalingModeChanged> {
    override val descriptor: SerialDescriptor

    init {
        val pluginDescriptor = PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.ScalingModeChanged", null, 2)
        pluginDescriptor.addElement("from", false)
        pluginDescriptor.addElement("to", false)
        descriptor = pluginDescriptor
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.ScalingModeChanged {
        val serialDescriptor = descriptor
        val beginStructure = decoder.beginStructure(serialDescriptor)
        var fromMode: ScalingMode? = null
        var toMode: ScalingMode? = null
        // Bit mask of the elements that were read
        var seen = 0
        if (beginStructure.decodeSequentially()) {
            // A new enum serializer is built on each call, and the constants from
            // ScalingMode.values() define which values it accepts and writes.
            fromMode = beginStructure.decodeSerializableElement(serialDescriptor, 0, createSimpleEnumSerializer("com.bitmovin.player.api.ui.ScalingMode", ScalingMode.values()), null)
            toMode = beginStructure.decodeSerializableElement(serialDescriptor, 1, createSimpleEnumSerializer("com.bitmovin.player.api.ui.ScalingMode", ScalingMode.values()), null)
            // Both elements arrive in order, so both bits are set: 3.
            seen = 3
        } else {
            var decoding = true
            while (decoding) {
                val decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor)
                if (decodeElementIndex == -1) {
                    decoding = false
                } else if (decodeElementIndex == 0) {
                    fromMode = beginStructure.decodeSerializableElement(serialDescriptor, 0, createSimpleEnumSerializer("com.bitmovin.player.api.ui.ScalingMode", ScalingMode.values()), fromMode)
                    seen = seen or 1
                } else if (decodeElementIndex == 1) {
                    toMode = beginStructure.decodeSerializableElement(serialDescriptor, 1, createSimpleEnumSerializer("com.bitmovin.player.api.ui.ScalingMode", ScalingMode.values()), toMode)
                    seen = seen or 2
                } else {
                    // Indices other than 0 and 1 belong to no element of this descriptor.
                    throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        beginStructure.endStructure(serialDescriptor)
        // Both bits are required. For example, input with only to gives seen = 2, and 2 and 3 = 2,
        // not 3, so from is reported missing.
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, serialDescriptor)
        }
        // The mask check above ensures both elements were read before the non-null assertions run.
        return PlayerEvent.ScalingModeChanged(fromMode!!, toMode!!)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.ScalingModeChanged) {
        val serialDescriptor = descriptor
        val beginStructure = encoder.beginStructure(serialDescriptor)
        // from is written at index 0 and to at index 1, matching the order declared in init.
        beginStructure.encodeSerializableElement(serialDescriptor, 0, createSimpleEnumSerializer("com.bitmovin.player.api.ui.ScalingMode", ScalingMode.values()), value.from)
        beginStructure.encodeSerializableElement(serialDescriptor, 1, createSimpleEnumSerializer("com.bitmovin.player.api.ui.ScalingMode", ScalingMode.values()), value.to)
        beginStructure.endStructure(serialDescriptor)
    }
}
