/*
 * Serializes VideoMeta as a structure of two required string elements, type at index 0 and src at
 * index 1. serialize writes both in that order. deserialize reads them either in sequence or by
 * the indices the decoder reports, records which ones were seen in a bit mask, and passes the mask
 * and the values to a VideoMeta constructor.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object VideoMetaSerializer : GeneratedSerializer<VideoMeta> {
  override val descriptor: SerialDescriptor

  init {
    // The element count and the order of addElement calls must match the indices used in both
    // methods; false marks each element as not optional.
    val serialDesc = PluginGeneratedSerialDescriptor("com.amplitude.android.engagement.types.VideoMeta", VideoMetaSerializer, 2)
    serialDesc.addElement("type", false)
    serialDesc.addElement("src", false)
    descriptor = serialDesc
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer(),
      String.serializer()
      )

  override fun deserialize(decoder: Decoder): VideoMeta {
    val dec = decoder.beginStructure(descriptor)
    var type: String? = null
    var bitField0 = 0
    var src: String? = null
    // When the decoder guarantees every element in order, both are read directly and both mask
    // bits are set.
    if (dec.decodeSequentially()) {
      type = dec.decodeStringElement(descriptor, 0)
      bitField0 = bitField0 or 0x1
      src = dec.decodeStringElement(descriptor, 1)
      bitField0 = bitField0 or 0x2
    } else {
      var exit = false
      while (!exit) {
        // A repeated index overwrites the earlier value, and any index other than 0 or 1 throws.
        val index = dec.decodeElementIndex(descriptor)
        when (index) {
          0 -> {
              type = dec.decodeStringElement(descriptor, 0)
              bitField0 = bitField0 or 0x1
          }
          1 -> {
              src = dec.decodeStringElement(descriptor, 1)
              bitField0 = bitField0 or 0x2
          }
          CompositeDecoder.DECODE_DONE -> exit = true
          else -> throw UnknownFieldException(index)
        }
      }
    }
    // The structure is ended before the result is built. If only src arrived, the mask is 0x2 and
    // type stays null.
    dec.endStructure(descriptor)
    // The seen-fields mask lets the constructor report missing fields.
    return VideoMeta(
     bitField0, 
      type, 
      src
    )
  }

  override fun serialize(encoder: Encoder, value: VideoMeta) {
    val output = encoder.beginStructure(descriptor)
    output.encodeStringElement(descriptor, 0, value.type)
    output.encodeStringElement(descriptor, 1, value.src)
    output.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptySerializers
}
