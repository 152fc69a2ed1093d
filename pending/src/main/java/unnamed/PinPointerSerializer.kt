/*
 * Encodes and decodes PinPointer as a one-element structure. Its single element, type, is handled
 * by the serializer that PinPointer exposes at childSerializers[0]. The descriptor is built once
 * at object init and used for both directions. Decoding records which elements arrived in a
 * bitmask, which is handed to PinPointer's constructor along with the value.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Generated serializer for class [PinPointer].
 */
object PinPointerSerializer : GeneratedSerializer<PinPointer> {
    override val descriptor: SerialDescriptor

    init {
        val serialDesc = PluginGeneratedSerialDescriptor(
            "com.amplitude.android.engagement.types.PinPointer",
            this, 1
        )
        // false marks type as not optional in the descriptor.
        serialDesc.addElement("type", false)
        descriptor = serialDesc
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            PinPointer.childSerializers[0]
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): PinPointer {
        val decoder = decoder.beginStructure(descriptor)
        var type: MarkerType? = null
        // Bit 0x1 is set once type has been decoded; it stays 0 if the input lacked the field.
        var seen1 = 0
        val childSerializers = PinPointer.childSerializers
        // Sequential decoders deliver elements in declaration order without indices, so the single
        // element is read directly.
        if (decoder.decodeSequentially()) { // sequential decoding protocol
            type = decoder.decodeSerializableElement(
                descriptor, 0, childSerializers[0] as DeserializationStrategy<MarkerType?>, type
            )
            seen1 = 0x1
        } else {
            while (true) {
                // Index 0 is the only known element. Any other index raises UnknownFieldException,
                // and DECODE_DONE ends the loop.
                when (val index = decoder.decodeElementIndex(descriptor)) {
                    0 -> {
                        type = decoder.decodeSerializableElement(
                            descriptor, 0, childSerializers[0] as DeserializationStrategy<MarkerType?>, type
                        )
                        seen1 = seen1 or 0x1
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        decoder.endStructure(descriptor)
        return PinPointer(seen1, type)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: PinPointer) {
        val encoder = encoder.beginStructure(descriptor)
        // type is written unconditionally, even when it is null.
        encoder.encodeSerializableElement(
            descriptor, 0, PinPointer.childSerializers[0] as SerializationStrategy<MarkerType?>, value.type
        )
        encoder.endStructure(descriptor)
    }
}
