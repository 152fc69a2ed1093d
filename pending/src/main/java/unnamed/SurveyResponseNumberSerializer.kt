/*
 * Converts SurveyResponseNumber to and from kotlinx.serialization formats as a structure of four
 * elements: blockId, value, max and type, where only type is optional. Decoding reads the elements
 * either in fixed order or by index, and records each element seen as a bit in a mask. The values
 * and the mask then go to the SurveyResponseNumber constructor. Encoding always writes the first
 * three elements, and writes type unless it equals "number" and the format does not ask for
 * defaults.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object SurveyResponseNumberSerializer : GeneratedSerializer<SurveyResponseNumber> {
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor

  init {
        val serialDescriptor =

                    PluginGeneratedSerialDescriptor("com.amplitude.android.engagement.types.SurveyResponseNumber",this, 4)
        serialDescriptor.addElement("blockId", false)
        serialDescriptor.addElement("value", false)
        serialDescriptor.addElement("max", false)
        // Element 3 is marked optional, so a format may leave it out of its input.
        serialDescriptor.addElement("type", true)
        descriptor = serialDescriptor
    }

  override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        return AsyncImageKt2.emptySerializers
    }

  /**
   * The order must match the element indices 0 to 3 added to the descriptor.
   */
  override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
                    String.serializer(), Int.serializer(), Int.serializer(), String.serializer())
    }

  override fun deserialize(decoder: Decoder): SurveyResponseNumber {
        val serialDescriptor: SerialDescriptor = descriptor
        val compositeDecoder = decoder.beginStructure(serialDescriptor)
        var blockId: String? = null
        var value: Int = 0
        var max: Int = 0
        var type: String? = null
        var seenMask: Int = 0
        // When the format promises every element in declared order, all four are read directly and
        // the mask is 15, the sum of bits 1, 2, 4 and 8.
        val deserializationResult = compositeDecoder.decodeSequentially()
        if (deserializationResult) {
            blockId = compositeDecoder.decodeStringElement(serialDescriptor, 0)
            value = compositeDecoder.decodeIntElement(serialDescriptor, 1)
            max = compositeDecoder.decodeIntElement(serialDescriptor, 2)
            type = compositeDecoder.decodeStringElement(serialDescriptor, 3)
            seenMask = 15
        } else {
            while (true) {
                var index: Int
                index = compositeDecoder.decodeElementIndex(serialDescriptor)
                // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
                if (index == -1) {
                    break
                } else {
                    if (index == 0) {
                        blockId = compositeDecoder.decodeStringElement(serialDescriptor, 0)
                        seenMask = seenMask or 1
                    } else {
                        if (index == 1) {
                            value = compositeDecoder.decodeIntElement(serialDescriptor, 1)
                            seenMask = seenMask or 2
                        } else {
                            if (index == 2) {
                                max = compositeDecoder.decodeIntElement(serialDescriptor, 2)
                                seenMask = seenMask or 4
                            } else {
                                if (index != 3) {
                                    // Any index past 3 is rejected rather than skipped.
                                    throw UnknownFieldException(index)
                                } else {
                                    type = compositeDecoder.decodeStringElement(serialDescriptor, 3)
                                    seenMask = seenMask or 8
                                }
                            }
                        }
                    }
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor)
        // Arguments follow the constructor's order, not the element order. Input holding only
        // blockId, value and max gives mask 1 or 2 or 4 = 7, with type still null.
        return SurveyResponseNumber(blockId, seenMask, type, value, max)
    }

  override fun serialize(encoder: Encoder, value: SurveyResponseNumber) {
        val serialDescriptor: SerialDescriptor = descriptor
        val compositeEncoder = encoder.beginStructure(serialDescriptor)
        compositeEncoder.encodeStringElement(serialDescriptor, 0, value.blockId)
        compositeEncoder.encodeIntElement(serialDescriptor, 1, value.value)
        compositeEncoder.encodeIntElement(serialDescriptor, 2, value.max)
        // "type" is skipped when it still holds its default "number".
        if (!compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3)) {
            val encodeDefaults = value.type == "number"
            if (encodeDefaults) {
                // The structure must still be closed before the early return.
                compositeEncoder.endStructure(serialDescriptor)
                return
            }
        }
        // Reached when the format encodes defaults or when type differs from "number".
        compositeEncoder.encodeStringElement(serialDescriptor, 3, value.type)
        compositeEncoder.endStructure(serialDescriptor)
    }
}
