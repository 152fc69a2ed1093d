/*
 * Converts ImageStyle to and from any kotlinx.serialization format through a descriptor with one
 * optional nullable string element, scale. Decoding reads scale either in one sequential step or
 * through the element index loop, then passes a presence mask and the value to the ImageStyle
 * constructor. Encoding writes scale unless it is null and the format skips defaults.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ImageStyleSerializer : GeneratedSerializer<ImageStyle> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.amplitude.android.engagement.types.ImageStyle", this, 1)
          .apply { addElement("scale", true) }

  override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf<KSerializer<*>>(String.serializer().nullable)

  override fun deserialize(decoder: Decoder): ImageStyle {
    val descriptor = this.descriptor
    val composite: CompositeDecoder = decoder.beginStructure(descriptor)
    // Bit mask of the elements that were present in the input
    var seen = 1
    var scale: String? = null
    if (composite.decodeSequentially()) {
      scale = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
    } else {
      var reading = true
      // In indexed mode the mask starts empty and gets bit 0 only when scale actually appears, so
      // an absent key yields mask 0 instead of the sequential mode's 1.
      seen = 0
      while (reading) {
        val index = composite.decodeElementIndex(descriptor)
        when (index) {
          CompositeDecoder.DECODE_DONE -> reading = false
          0 -> {
            // Passing the previous scale lets a repeated key combine with the value read before.
            scale = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), scale)
            seen = 1
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    composite.endStructure(descriptor)
    return ImageStyle(seen, scale)
  }

  override fun serialize(encoder: Encoder, value: ImageStyle) {
    val descriptor = this.descriptor
    val composite: CompositeEncoder = encoder.beginStructure(descriptor)
    // A null scale is dropped unless the encoder asks for defaults; a non-null scale is always
    // written.
    if (composite.shouldEncodeElementDefault(descriptor, 0) || value.scale != null) {
      composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.scale)
    }
    composite.endStructure(descriptor)
  }
}
