/*
 * Serializes FeatureConfigContainer with kotlinx.serialization as a structure with one nullable
 * element, errorDetails, and hands that element's contents to ErrorDetailTrackingConfigSerializer.
 * Decoding records which elements appeared in a bit mask and passes it to the constructor as
 * seen1.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object FeatureConfigContainerSerializer : GeneratedSerializer<FeatureConfigContainer> {
  /**
   * Element index 0 here is the index that deserialize and serialize use. The 1 is the element
   * count and must match the number of addElement calls.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bitmovin.analytics.dtos.FeatureConfigContainer", this, 1).apply {
    addElement("errorDetails", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(ErrorDetailTrackingConfigSerializer.nullable)

  override fun typeParametersSerializers(): Array<KSerializer<*>> =  CommonUtils4.emptySerializers

  override fun deserialize(decoder: Decoder): FeatureConfigContainer {
    val descriptor = descriptor
    val compositeDecoder = decoder.beginStructure(descriptor)
    var localErrorDetails : ErrorDetailTrackingConfig? = null
    var bitField0: Int
    // In sequential mode the format supplies elements in declaration order, so element 0 is read
    // once and marked as seen with mask 1, without asking for an index.
    if (compositeDecoder.decodeSequentially()) {
      localErrorDetails = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, ErrorDetailTrackingConfigSerializer, null)
      bitField0 = 1
    } else {
      var done0: Boolean = false
      bitField0 = 0
      while (!done0) {
        // decodeElementIndex returns -1 once the structure is exhausted. Index 0 sets bit 0 and
        // passes the previous value along, and any other index throws UnknownFieldException. For
        // example, input without an errorDetails key leaves the mask at 0 and errorDetails null.
        var index: Int = compositeDecoder.decodeElementIndex(descriptor)
        when (index) {
          -1 -> done0 = true
          0 -> {
            localErrorDetails = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, ErrorDetailTrackingConfigSerializer, localErrorDetails)
            bitField0 = (bitField0 or 0b01)
          }
          else -> {throw UnknownFieldException(index)}
        }
      }
    }
    compositeDecoder.endStructure(descriptor)
    return FeatureConfigContainer(seen1 = bitField0, errorDetails = localErrorDetails)
  }

  override fun serialize(encoder: Encoder, value: FeatureConfigContainer) {
    val descriptor = descriptor
    val compositeEncoder = encoder.beginStructure(descriptor)
    // errorDetails is always encoded, even when it is null.
    compositeEncoder.encodeNullableSerializableElement(descriptor, 0, ErrorDetailTrackingConfigSerializer, value.errorDetails)
    compositeEncoder.endStructure(descriptor)
  }
}
