/*
 * Converts DeviceDescription.ModelName to and from a structure with one required string element,
 * name. The descriptor gives name index 0, and both directions use that index. Deserialize tracks
 * whether name was read with a one-bit flag and refuses to build the object if it was not.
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

@OptIn(ExperimentalSerializationApi::class)
internal object ModelNameSerializer : KSerializer<DeviceDescription.ModelName> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.DeviceDescription.ModelName") {
            element<String>("name")
        }

    override fun deserialize(decoder: Decoder): DeviceDescription.ModelName {
        return decoder.decodeStructure(descriptor) {
            // one bit per element index, set once that element has been read
            var seen = 0
            var name: String? = null

            // Sequential decoding supplies the single element, so the flag is set directly.
            if (decodeSequentially()) {
                name = decodeStringElement(descriptor, 0)
                seen = 1
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            // A repeated name key overwrites the earlier value, and the flag stays
                            // 1.
                            name = decodeStringElement(descriptor, 0)
                            seen = 1
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }

            // This is reached only with seen = 0, so the filter keeps index 0 and the exception
            // reports name as the missing field.
            if (seen != 1) {
                val missingFields = (0 until descriptor.elementsCount)
                    .filter { (seen and (1 shl it)) == 0 }
                    .map { descriptor.getElementName(it) }
                throw MissingFieldException(missingFields, descriptor.serialName)
            }

            // name!! does not throw here, since seen becomes 1 only after decodeStringElement has
            // assigned name.
            DeviceDescription.ModelName(
                name = name!!,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: DeviceDescription.ModelName) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.name)
        }
    }
}
