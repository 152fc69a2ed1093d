/*
 * Serializes TooltipPointer as a structure with one element, type, using the element serializer
 * that TooltipPointer keeps in childSerializers. deserialize reads the element either sequentially
 * or by index. It records in seen1 whether the element appeared and passes that mask with the
 * value to TooltipPointer's constructor.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object TooltipPointerSerializer : GeneratedSerializer<TooltipPointer> {
  public override val descriptor: SerialDescriptor

  public override fun typeParametersSerializers(): Array<KSerializer<*>> =
      super.typeParametersSerializers()

  public override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(TooltipPointer.childSerializers[0])

  @Suppress("UNCHECKED_CAST")
  public override fun deserialize(decoder: Decoder): TooltipPointer {
    val descriptor = this.descriptor
    val composite = decoder.beginStructure(descriptor)
    val childSerializers = TooltipPointer.childSerializers
    // seen1 starts at 1 for the sequential path, where element 0 is always read.
    var seen1 = 1
    var type: Any? = null

    // When the decoder supports sequential decoding, element 0 is read directly without asking for
    // indexes.
    if (composite.decodeSequentially()) {
      type = composite.decodeSerializableElement(descriptor, 0,
            childSerializers[0] as DeserializationStrategy<Any?>, null)
    } else {
      var done = true
      // In indexed mode, seen1 is reset and set to 1 only when index 0 arrives. The loop runs
      // while done is true: -1 ends it, and any other index throws UnknownFieldException.
      seen1 = 0
      while (done) {
        when (val decodeElementIndex = composite.decodeElementIndex(descriptor)) {
          -1 -> done = false
          0 -> {
            type =
                composite.decodeSerializableElement(descriptor, 0,
                    childSerializers[0] as DeserializationStrategy<Any?>, type)
            seen1 = 1
          }
          else -> throw UnknownFieldException(decodeElementIndex)
        }
      }
    }

    composite.endStructure(descriptor)
    // If the element never appeared, type is null and TooltipPointer receives seen1 0.
    return TooltipPointer(seen1, type as PointerType?)
  }

  @Suppress("UNCHECKED_CAST")
  public override fun serialize(encoder: Encoder, `value`: TooltipPointer) {
    val descriptor = this.descriptor
    val composite = encoder.beginStructure(descriptor)
    composite.encodeSerializableElement(descriptor, 0,
        TooltipPointer.childSerializers[0] as SerializationStrategy<Any?>,
        value.type)
    composite.endStructure(descriptor)
  }

  init {
    val pluginClass = PluginGeneratedSerialDescriptor(
        "com.amplitude.android.engagement.types.TooltipPointer", this, 1)
    // false marks type as a non-optional element.
    pluginClass.addElement("type", false)
    descriptor = pluginClass
  }

}
