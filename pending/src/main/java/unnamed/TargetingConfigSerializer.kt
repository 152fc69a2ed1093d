/*
 * Converts TargetingConfig to and from any kotlinx.serialization format as a structure of three
 * elements: url, matchType and an optional isExclude. Decoding fills locals either in fixed order
 * or by element index, records which elements arrived in a bitmask and hands that mask to the
 * TargetingConfig constructor. Encoding always writes url and matchType and writes isExclude only
 * when needed.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object TargetingConfigSerializer : kx7<TargetingConfig> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.amplitude.android.engagement.types.TargetingConfig", this, 3).apply {
            addElement("url", false)
            addElement("matchType", false)
            // Only isExclude is marked optional, so formats may leave it out of the input.
            addElement("isExclude", true)
        }

    override fun childSerializers(): Array<out KSerializer<*>> {
        // matchType uses the serializer kept at index 1 of TargetingConfig's own list, the same
        // one used for decoding and encoding.
        val matchTypeSerializer = TargetingConfig.Companion.childSerializers[1]
        return arrayOf(o6j.a, matchTypeSerializer, in1.a)
    }

    override fun deserialize(decoder: Decoder): TargetingConfig {
        val descriptor = descriptor
        val decoder = decoder.beginStructure(descriptor)

        val serializers = TargetingConfig.Companion.childSerializers
        var url: String? = null
        var matchType: Any? = null
        var isExclude = false

        var n = 0

        if (decoder.decodeSequentially()) {
            url = decoder.decodeStringElement(descriptor, 0)
            matchType = decoder.decodeSerializableElement(descriptor, 1, serializers[1], null)
            isExclude = decoder.decodeBooleanElement(descriptor, 2)
            // Sequential decoding reads all three elements, so every presence bit is set: 0x1 |
            // 0x2 | 0x4 = 7.
            n = 7
        } else {
            var flag = false
            var reading = true

            while (reading) {
                val elementIndex = decoder.decodeElementIndex(descriptor)
                // -1 is the decoder's signal that no elements remain; for input with only url and
                // matchType, n ends as 0x1 | 0x2 = 3 and isExclude stays false.
                if (elementIndex != -1) {
                    when (elementIndex) {
                        0 -> {
                            url = decoder.decodeStringElement(descriptor, 0)
                            n = n or 0x1
                        }

                        1 -> {
                            // Passing the earlier value lets a repeated matchType element be
                            // decoded with the previous one as its starting point.
                            matchType = decoder.decodeSerializableElement(descriptor, 1, serializers[1], matchType)
                            n = n or 0x2
                        }

                        2 -> {
                            isExclude = decoder.decodeBooleanElement(descriptor, 2)
                            n = n or 0x4
                        }

                        else -> throw UnknownFieldException(elementIndex)
                    }
                } else {
                    reading = flag
                }
            }
        }

        decoder.endStructure(descriptor)
        return TargetingConfig(n, url, matchType as MatchType?, isExclude)
    }

    override fun serialize(
        encoder: Encoder,
        obj: TargetingConfig,
    ) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        val serializers = TargetingConfig.Companion.childSerializers

        output.encodeStringElement(serialDesc, 0, obj.url)
        output.encodeSerializableElement(serialDesc, 1, serializers[1], obj.matchType)
        // isExclude is skipped when false unless the encoder asks to write default values.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || obj.isExclude) {
            output.encodeBooleanElement(serialDesc, 2, obj.isExclude)
        }

        output.endStructure(serialDesc)
    }

    override fun typeParametersSerializers(): Array<out KSerializer<*>> = to1.d
}
