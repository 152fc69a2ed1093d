/*
 * Encodes ElementClickedData as a structure with one required string element, selector.
 * deserialize handles both sequential and index-driven decoding, and records in a bit mask whether
 * selector was seen. It passes that mask and the value to the ElementClickedData constructor.
 * serialize writes only selector.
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

public object ElementClickedDataSerializer : GeneratedSerializer<ElementClickedData> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.amplitude.android.engagement.types.ElementClickedData",
        this, 1).apply {
      addElement("selector", isOptional = false)
    }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

  public override fun deserialize(decoder: Decoder): ElementClickedData {
    var selector: String? = null
    // Starts at 1 because the sequential path reads element 0 unconditionally. The index-driven
    // path resets it to 0 and sets it back only when selector arrives, so a missing selector
    // reaches the constructor as mask 0 with a null value.
    var seenMask = 1
    val composite = decoder.beginStructure(descriptor)
    // In sequential mode the decoder promises elements in descriptor order with none missing, so
    // no index loop is needed.
    if (composite.decodeSequentially()) {
      selector = composite.decodeStringElement(descriptor, 0)
    } else {
      var reading = true
      seenMask = 0
      while (reading) {
        // -1 is the decoder's end-of-structure marker. Any index other than 0 is a field this
        // descriptor lacks, so decoding aborts with UnknownFieldException.
        val index = composite.decodeElementIndex(descriptor)
        when (index) {
          -1 -> reading = false
          0 -> {
            selector = composite.decodeStringElement(descriptor, 0)
            seenMask = 1
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    composite.endStructure(descriptor)
    // The mask tells the constructor which required fields were present.
    return ElementClickedData(seenMask, selector)
  }

  public override fun serialize(encoder: Encoder, `value`: ElementClickedData) {
    val composite = encoder.beginStructure(descriptor)
    composite.encodeStringElement(descriptor, 0, `value`.selector)
    composite.endStructure(descriptor)
  }

  public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
