/*
 * Converts ModalFormFactor to and from a six-element structure named "modal" in which every
 * element is optional. deserialize either reads all six in order or loops over whatever indexes
 * the format reports, and keeps a bit mask of the elements it saw, which goes to the
 * ModalFormFactor constructor along with the values. serialize skips any element equal to its
 * default unless the format asks for defaults. The serializers for layout and the two alignments
 * come from ModalFormFactor.childSerializers, so indexes 0, 3 and 4 must line up with that array.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
public object ModalSerializer : GeneratedSerializer<ModalFormFactor> {
  /**
   * The order of addElement calls fixes the element indexes used below; true marks each element as
   * optional.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("modal", this, 6).apply {
    addElement("layout", true)
    addElement("textAnimation", true)
    addElement("mediaPosition", true)
    addElement("titleAlignment", true)
    addElement("contentAlignment", true)
    addElement("canClickOutsideToClose", true)
  }

  /**
   * Follows the descriptor order: layout is non-null, text animation and media position are
   * nullable strings, the alignments are nullable and the flag is a plain Boolean.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val serializers = ModalFormFactor.childSerializers
    val stringSerializer = String.serializer()
    return arrayOf(
      serializers[0],
      stringSerializer.nullable,
      stringSerializer.nullable,
      (serializers[3] as KSerializer<Any>).nullable,
      (serializers[4] as KSerializer<Any>).nullable,
      Boolean.serializer(),
    )
  }

  override fun deserialize(decoder: Decoder): ModalFormFactor {
    val descriptor = this.descriptor
    val composite = decoder.beginStructure(descriptor)
    val serializers = ModalFormFactor.childSerializers
    var layout: Any? = null
    var textAnimation: String? = null
    var mediaPosition: String? = null
    var titleAlignment: Any? = null
    var contentAlignment: Any? = null
    // Bit i is set when element i is read; for example, reading only layout and
    // canClickOutsideToClose gives 1 or 0x20 = 33.
    var seen = 0
    var canClickOutsideToClose = false
    // In sequential mode all six elements arrive in order, so no index loop is needed and 63 marks
    // all six bits.
    if (composite.decodeSequentially()) {
      layout = composite.decodeSerializableElement(descriptor, 0, serializers[0], null)
      val stringSerializer = String.serializer()
      textAnimation = composite.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null)
      mediaPosition = composite.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null)
      titleAlignment = composite.decodeNullableSerializableElement(descriptor, 3, serializers[3], null)
      contentAlignment = composite.decodeNullableSerializableElement(descriptor, 4, serializers[4], null)
      canClickOutsideToClose = composite.decodeBooleanElement(descriptor, 5)
      seen = 63
    } else {
      var reading = true
      while (reading) {
        // -1 signals the end of the structure; an index outside 0..5 throws UnknownFieldException.
        when (val index = composite.decodeElementIndex(descriptor)) {
          -1 -> reading = false
          0 -> {
            // The current value is passed in as the previous one; a repeated key is decoded again
            // and the later result is kept.
            layout = composite.decodeSerializableElement(descriptor, 0, serializers[0], layout)
            seen = seen or 1
          }
          1 -> {
            textAnimation = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), textAnimation)
            seen = seen or 2
          }
          2 -> {
            mediaPosition = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), mediaPosition)
            seen = seen or 4
          }
          3 -> {
            titleAlignment = composite.decodeNullableSerializableElement(descriptor, 3, serializers[3], titleAlignment)
            seen = seen or 0x8
          }
          4 -> {
            contentAlignment = composite.decodeNullableSerializableElement(descriptor, 4, serializers[4], contentAlignment)
            seen = seen or 0x10
          }
          5 -> {
            // If this element never appears, the flag keeps its false default.
            canClickOutsideToClose = composite.decodeBooleanElement(descriptor, 5)
            seen = seen or 0x20
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    // endStructure must come after every element has been read, in both modes.
    composite.endStructure(descriptor)
    // A missing or null layout becomes ModalLayout.CLASSIC; the alignments are cast to Position
    // and may stay null.
    return ModalFormFactor(
      seen,
      layout as ModalLayout? ?: ModalLayout.CLASSIC,
      textAnimation,
      mediaPosition,
      titleAlignment as Position?,
      contentAlignment as Position?,
      canClickOutsideToClose,
    )
  }

  override fun serialize(encoder: Encoder, value: ModalFormFactor) {
    val descriptor = this.descriptor
    val composite = encoder.beginStructure(descriptor)
    val serializers = ModalFormFactor.childSerializers
    // Each element is written when the format wants defaults or the value differs from its default
    // (CLASSIC, null or false). For example, with defaults off, a false canClickOutsideToClose is
    // omitted and decodes back as false.
    if (composite.shouldEncodeElementDefault(descriptor, 0) || value.layout != ModalLayout.CLASSIC) {
      composite.encodeSerializableElement(descriptor, 0, serializers[0] as SerializationStrategy<ModalLayout>, value.layout)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 1) || value.textAnimation != null) {
      composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.textAnimation)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 2) || value.mediaPosition != null) {
      composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.mediaPosition)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 3) || value.titleAlignment != null) {
      composite.encodeNullableSerializableElement(descriptor, 3, serializers[3] as SerializationStrategy<Position>, value.titleAlignment)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 4) || value.contentAlignment != null) {
      composite.encodeNullableSerializableElement(descriptor, 4, serializers[4] as SerializationStrategy<Position>, value.contentAlignment)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 5) || value.canClickOutsideToClose) {
      composite.encodeBooleanElement(descriptor, 5, value.canClickOutsideToClose)
    }
    composite.endStructure(descriptor)
  }
}
