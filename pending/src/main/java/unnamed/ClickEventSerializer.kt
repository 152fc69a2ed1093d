/*
 * Maps ClickAction to and from a one-element structure named "click" whose only element, "value",
 * is a string. The descriptor is built once in init. Both deserialize and serialize address
 * element 0 through it. deserialize records which elements arrived in a bit mask that it passes to
 * the ClickAction constructor.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object ClickEventSerializer : GeneratedSerializer<ClickAction> {
  override val descriptor: SerialDescriptor

  init {
    val serialDescriptor = PluginGeneratedSerialDescriptor("click", this, 1)
    // false marks "value" as not optional.
    serialDescriptor.addElement("value", false)
    descriptor = serialDescriptor
  }

  override fun childSerializers(): Array<KSerializer<*>> = kotlin.arrayOf(String.serializer())

  override fun deserialize(decoder: Decoder): ClickAction {
    val descriptor = this.descriptor
    val composite = decoder.beginStructure(descriptor)
    var loop_label = true
    var bitMask0 = 0
    var value: String? = null
    // A sequential decoder supplies every element in order, so element 0 is read directly and its
    // bit set without the index loop.
    if (composite.decodeSequentially()) {
      value = composite.decodeStringElement(descriptor, 0)
      bitMask0 = 1
    } else {
      while (loop_label) {
          when (val elementIndex = composite.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> loop_label = false
          0 -> { value = composite.decodeStringElement(descriptor, 0)
              bitMask0 = bitMask0 or 0x1 }
          else -> throw UnknownFieldException(elementIndex)
        }
      }
    }
    composite.endStructure(descriptor)
    // Input with no "value" element leaves bitMask0 at 0 and value null.
    return ClickAction(bitMask0, value)
  }

  override fun serialize(encoder: Encoder, value: ClickAction) {
    val descriptor = this.descriptor
    val composite = encoder.beginStructure(descriptor)
    composite.encodeStringElement(descriptor, 0, value.value)
    composite.endStructure(descriptor)
  }
}
