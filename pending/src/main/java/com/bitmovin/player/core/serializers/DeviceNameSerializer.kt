/*
 * Converts a device name value to and from a structure with one required string element, name, for
 * kotlinx.serialization formats. The descriptor fixes element index 0, which both deserialize and
 * serialize use, so the three must stay in step. Deserialize fails with MissingFieldException when
 * name never arrives.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.DeviceDescription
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

internal object DeviceNameSerializer : KSerializer<DeviceDescription.DeviceName> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.bitmovin.player.api.DeviceDescription.DeviceName",
    ) {
        element<String>("name")
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun deserialize(decoder: Decoder): DeviceDescription.DeviceName {
        return decoder.decodeStructure(descriptor) {
            var name: String? = null

            // Formats that report sequential decoding hand over every element in descriptor order,
            // so element 0 is read directly without asking for its index.
            if (decodeSequentially()) { // sequential decoding protocol
                name = decodeStringElement(descriptor, 0)
            } else {
                while (true) {
                    // Index 0 may repeat, and the last value read wins; any index other than 0 or
                    // DECODE_DONE throws UnknownFieldException.
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> name = decodeStringElement(descriptor, 0)
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }

            // "name" is a required element
            if (name == null) throw MissingFieldException("name", descriptor.serialName)

            @Suppress("removal") DeviceDescription.DeviceName(name = name)
        }
    }

    override fun serialize(encoder: Encoder, value: DeviceDescription.DeviceName) {
        encoder.encodeStructure(descriptor) {
            // name is always written because decoding has no default to fall back on when it is
            // absent.
            encodeStringElement(descriptor, 0, value.name)
        }
    }
}
