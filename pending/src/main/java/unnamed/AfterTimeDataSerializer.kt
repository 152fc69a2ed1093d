/*
 * Converts AfterTimeData to and from a structure of two required elements through
 * kotlinx.serialization: a string "unit" at index 0 and an int "value" at index 1. The descriptor
 * is built once in init, and both directions use its element indices. serialize always writes both
 * elements in index order. deserialize reads the elements either in declared order or by index,
 * builds a bit mask of the elements it read, and passes that mask to the AfterTimeData constructor
 * with the values.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Suppress("DEPRECATION")
@OptIn(InternalSerializationApi::class)
public object AfterTimeDataSerializer : GeneratedSerializer<AfterTimeData> {
  override val descriptor: SerialDescriptor

  init {
    // The order of the addElement calls fixes the indices that the encode and decode calls below
    // use, so reordering them would swap the fields.
    val pluginDescriptor = PluginGeneratedSerialDescriptor("com.amplitude.android.engagement.types.AfterTimeData", this, 2)
    // The false argument marks the element as not optional.
    pluginDescriptor.addElement("unit", false)
    pluginDescriptor.addElement("value", false)
    descriptor = pluginDescriptor
  }

  /**
   * Entries follow the descriptor's element order: the String serializer for index 0 and the Int
   * serializer for index 1.
   */
  override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(String.serializer(), Int.serializer())

  override fun deserialize(decoder: Decoder): AfterTimeData {
    @Suppress("NAME_SHADOWING")
    val descriptor: SerialDescriptor = descriptor
    var unit: String? = null
    // Until an element is read, unit stays null and value stays 0; only the seen mask tells a read
    // 0 from an absent one.
    var value: Int = 0
    // Bit mask of the elements that were read
    var seen: Int
    var input: CompositeDecoder = decoder.beginStructure(descriptor)
    // In sequential mode both elements are read in declared order, so the mask is set straight to
    // 3 (bits 0 and 1).
    if (input.decodeSequentially()) {
      unit = input.decodeStringElement(descriptor, 0)
      value = input.decodeIntElement(descriptor, 1)
      seen = 3
    } else {
      var decoding = true
      seen = 0
      // The loop runs until DECODE_DONE, and each index sets its own bit; for example, input that
      // holds only "value" ends with seen = 2.
      while (decoding) {
        when (val index = input.decodeElementIndex(descriptor)) {
          0 -> {
            unit = input.decodeStringElement(descriptor, 0)
            seen = seen or 1
          }
          1 -> {
            value = input.decodeIntElement(descriptor, 1)
            seen = seen or 2
          }
          CompositeDecoder.DECODE_DONE -> decoding = false
          else -> throw UnknownFieldException(index)
        }
      }
    }
    // endStructure is called after the loop, once every element has been consumed.
    input.endStructure(descriptor)
    return AfterTimeData(seen, unit, value)
  }

  override fun serialize(encoder: Encoder, `value`: AfterTimeData) {
    @Suppress("NAME_SHADOWING")
    val descriptor: SerialDescriptor = descriptor
    @Suppress("OptInAnnotation", "DEPRECATION")
    val output: CompositeEncoder = encoder.beginStructure(descriptor)
    @Suppress("OptInAnnotation", "DEPRECATION")
    output.encodeStringElement(descriptor, 0, `value`.unit)
    @Suppress("OptInAnnotation", "DEPRECATION")
    output.encodeIntElement(descriptor, 1, `value`.value)
    output.endStructure(descriptor)
  }

  /**
   * AfterTimeData takes no type parameters, so the array is empty.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
