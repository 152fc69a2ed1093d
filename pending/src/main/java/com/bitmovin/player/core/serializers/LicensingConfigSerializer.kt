/*
 * Converts LicensingConfig to and from a structure with one optional Int element, delay, which
 * defaults to 0. Decoding starts from 0 and overwrites it only when delay is present, so no
 * missing-field check is needed. Encoding omits delay when it is 0 unless the format asks for
 * defaults. An absent delay and a delay of 0 therefore decode to the same config.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.LicensingConfig
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object LicensingConfigSerializer : KSerializer<LicensingConfig> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.LicensingConfig", null, 1).apply {
            addElement("delay", true)
        }

    override fun deserialize(decoder: Decoder): LicensingConfig {
        // The config is built inside decodeStructure and returned as its result once the structure
        // has been ended.
        return decoder.decodeStructure(descriptor) {
            // This 0 must match the value compared against in serialize, or an omitted delay would
            // decode to a different number.
            var delay = 0

            if (decodeSequentially()) {
                delay = decodeIntElement(descriptor, 0)
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        DECODE_DONE -> break
                        // If the format reports delay more than once, the later value wins.
                        0 -> delay = decodeIntElement(descriptor, index)
                        else -> throw UnknownFieldException(index)
                    }
                }
            }

            LicensingConfig(delay)
        }
    }

    override fun serialize(encoder: Encoder, value: LicensingConfig) {
        encoder.encodeStructure(descriptor) {
            // With defaults off, a delay of 0 writes an empty structure.
            if (shouldEncodeElementDefault(descriptor, 0) || value.delay != 0) {
                encodeIntElement(descriptor, 0, value.delay)
            }
        }
    }
}
