/*
 * Serializes ContentItem under the serial name "markdown" as a structure with one element, "meta",
 * whose value MarkdownMetaSerializer handles. Encoding always writes that element. Decoding
 * accepts either sequential input or indexed input and passes a bitmask of the elements it saw to
 * the ContentItem constructor along with the value.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object MarkdownSerializer : GeneratedSerializer<ContentItem> {
  public override val descriptor: SerialDescriptor

  init {
    val pluginClass: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("markdown", this, 1)
    // The false flag marks "meta" as required, not optional.
    pluginClass.addElement("meta", false)
    descriptor = pluginClass
  }

  public override fun deserialize(decoder: Decoder): ContentItem {
    val descriptor: SerialDescriptor = descriptor
    val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
    var content: ContentBlock2? = null
    var seenElements: Int = 0
    // In sequential mode the format promises the element comes in order, so it is read once and
    // the mask is set to 1 directly.
    if (beginStructure.decodeSequentially()) {
      content = beginStructure.decodeSerializableElement(descriptor, 0, MarkdownMetaSerializer, content)
      seenElements = 1
    } else {
      var decoding: Boolean = true
      var i: Int = 0
      while (decoding) {
        val decodeElementIndex: Int = beginStructure.decodeElementIndex(descriptor)
        // -1 is the decoder's end-of-structure marker, so the loop stops here; any index other
        // than 0 is an unknown field and fails the decode.
        if (decodeElementIndex == -1) {
          decoding = false
        } else if (decodeElementIndex != 0) {
          throw UnknownFieldException(decodeElementIndex)
        } else {
          content = beginStructure.decodeSerializableElement(descriptor, 0, MarkdownMetaSerializer, content)
          // Bit 0 records that "meta" was present; if input has no "meta", the mask stays 0 and
          // content stays null.
          i = i or 1
        }
      }
      seenElements = i
    }
    beginStructure.endStructure(descriptor)
    return ContentItem(seenElements, content)
  }

  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(MarkdownMetaSerializer)

  public override fun typeParametersSerializers(): Array<KSerializer<*>> = CommonUtils4.emptySerializers

  public override fun serialize(encoder: Encoder, `value`: ContentItem) {
    val descriptor: SerialDescriptor = descriptor
    val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
    // Writes content even when it is null.
    beginStructure.encodeSerializableElement(descriptor, 0, MarkdownMetaSerializer, `value`.content)
    beginStructure.endStructure(descriptor)
  }
}
