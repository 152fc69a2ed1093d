/*
 * Reads and writes TooltipFormFactor as the ten-element structure "tooltip" through the
 * kotlinx.serialization plugin protocol. The descriptor built in init fixes each element's name
 * and index, and childSerializers, deserialize and serialize all address elements by those
 * indices. Several fields take their serializers from the companion's childSerializers array.
 * Deserializing records in a bit mask which elements were read. Serializing always writes anchor,
 * showOn and marker, and skips the others while they hold their defaults.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException

public object TooltipSerializer : kx7<TooltipFormFactor> {
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor

  init {
    // The 10 is the element count and must match the ten j calls below. Their order sets the
    // indices 0 to 9 used everywhere else.
    val serialDesc = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("tooltip", this, 10)
    // The boolean is true for exactly the elements that serialize may omit (1 and 4 to 9). It is
    // false for anchor, showOn and marker, which are always written.
    serialDesc.j("anchor", false)
    serialDesc.j("anchorSelector", true)
    serialDesc.j("showOn", false)
    serialDesc.j("marker", false)
    serialDesc.j("pointer", true)
    serialDesc.j("layout", true)
    serialDesc.j("textAnimation", true)
    serialDesc.j("mediaPosition", true)
    serialDesc.j("titleAlignment", true)
    serialDesc.j("contentAlignment", true)
    descriptor = serialDesc
  }

  override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> {
    val serializers = TooltipFormFactor.Companion.childSerializers
    // Entry i serves element i. Elements read as nullable (1, 4, 6, 7, 8 and 9) get their
    // serializer passed through xt1.d. Elements 2, 3 and 5 use the companion entries as they are.
    return arrayOf(o6j.a, xt1.d(unnamed.ElementSelectorSerializer), serializers[2], serializers[3], xt1.d(unnamed.TooltipPointerSerializer), serializers[5], xt1.d(o6j.a), xt1.d(o6j.a), xt1.d(serializers[8]), xt1.d(serializers[9]))
  }

  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): unnamed.TooltipFormFactor {
    val descriptor = this.descriptor
    val composite = decoder.beginStructure(descriptor)
    val serializers = TooltipFormFactor.Companion.childSerializers
    var mask: Int
    var readMask: Int
    var anchor: String? = null
    var anchorSelector: unnamed.ElementSelector? = null
    var showOn: Any? = null
    var marker: Any? = null
    var pointer: unnamed.TooltipPointer? = null
    var layout: Any? = null
    var textAnimation: String? = null
    var mediaPosition: String? = null
    var titleAlignment: Any? = null
    var contentAlignment: Any? = null
    // When the decoder promises every element in declaration order, all ten are read straight
    // through with no previous value. The mask 1023 (binary 1111111111) then marks all ten as
    // present.
    if (composite.decodeSequentially()) {
      anchor = composite.decodeStringElement(descriptor, 0)
      anchorSelector = composite.decodeNullableSerializableElement(descriptor, 1, unnamed.ElementSelectorSerializer, null)
      showOn = composite.decodeSerializableElement(descriptor, 2, serializers[2], null)
      marker = composite.decodeSerializableElement(descriptor, 3, serializers[3], null)
      pointer = composite.decodeNullableSerializableElement(descriptor, 4, unnamed.TooltipPointerSerializer, null)
      layout = composite.decodeSerializableElement(descriptor, 5, serializers[5], null)
      textAnimation = composite.decodeNullableSerializableElement(descriptor, 6, o6j.a, null)
      mediaPosition = composite.decodeNullableSerializableElement(descriptor, 7, o6j.a, null)
      titleAlignment = composite.decodeNullableSerializableElement(descriptor, 8, serializers[8], null)
      contentAlignment = composite.decodeNullableSerializableElement(descriptor, 9, serializers[9], null)
      mask = 1023
    } else {
      // Otherwise elements may arrive in any order or be missing. The loop asks for the next index
      // until it gets -1, and an index outside 0 to 9 throws UnknownFieldException.
      var decoding = true
      readMask = 0
      anchor = null
      anchorSelector = null
      showOn = null
      marker = null
      pointer = null
      layout = null
      textAnimation = null
      mediaPosition = null
      titleAlignment = null
      contentAlignment = null
      while (decoding) {
        val index = composite.decodeElementIndex(descriptor)
        when (index) {
          -1 -> decoding = false
          // Each element sets bit 1 shl index, so input holding only anchor and layout leaves
          // readMask at 1 or 32 = 33. A repeated element is decoded with its earlier value as the
          // previous value.
          0 -> {
            anchor = composite.decodeStringElement(descriptor, 0)
            readMask = readMask or 1
          }
          1 -> {
            anchorSelector = composite.decodeNullableSerializableElement(descriptor, 1, unnamed.ElementSelectorSerializer, anchorSelector)
            readMask = readMask or 2
          }
          2 -> {
            showOn = composite.decodeSerializableElement(descriptor, 2, serializers[2], showOn)
            readMask = readMask or 4
          }
          3 -> {
            marker = composite.decodeSerializableElement(descriptor, 3, serializers[3], marker)
            readMask = readMask or 8
          }
          4 -> {
            pointer = composite.decodeNullableSerializableElement(descriptor, 4, unnamed.TooltipPointerSerializer, pointer)
            readMask = readMask or 16
          }
          5 -> {
            layout = composite.decodeSerializableElement(descriptor, 5, serializers[5], layout)
            readMask = readMask or 32
          }
          6 -> {
            textAnimation = composite.decodeNullableSerializableElement(descriptor, 6, o6j.a, textAnimation)
            readMask = readMask or 64
          }
          7 -> {
            mediaPosition = composite.decodeNullableSerializableElement(descriptor, 7, o6j.a, mediaPosition)
            readMask = readMask or 128
          }
          8 -> {
            titleAlignment = composite.decodeNullableSerializableElement(descriptor, 8, serializers[8], titleAlignment)
            readMask = readMask or 256
          }
          9 -> {
            contentAlignment = composite.decodeNullableSerializableElement(descriptor, 9, serializers[9], contentAlignment)
            readMask = readMask or 512
          }
          else -> throw UnknownFieldException(index)
        }
      }
      mask = readMask
    }
    composite.endStructure(descriptor)
    // The untyped serializer array left these fields as Any?, so they are cast to their field
    // types here. The mask is passed as the first constructor argument.
    return TooltipFormFactor(mask, anchor, anchorSelector, showOn as unnamed.InteractionKind?, marker as unnamed.Marker?, pointer, layout as unnamed.ModalLayout?, textAnimation, mediaPosition, titleAlignment as unnamed.SerializerCache?, contentAlignment as unnamed.SerializerCache?)
  }

  @Suppress("UNCHECKED_CAST")
  override fun serialize(
    encoder: kotlinx.serialization.encoding.Encoder,
    `value`: unnamed.TooltipFormFactor,
  ) {
    val descriptor = this.descriptor
    val composite = encoder.beginStructure(descriptor)
    val serializers = TooltipFormFactor.Companion.childSerializers
    // anchor, showOn and marker are written unconditionally, matching their false flags in the
    // descriptor.
    composite.encodeStringElement(descriptor, 0, value.anchor)
    // An optional element is written when the encoder asks for defaults or the value differs from
    // its default. With defaults off, a null anchorSelector produces no output.
    if (composite.shouldEncodeElementDefault(descriptor, 1)
        || value.anchorSelector != null) {
      composite.encodeNullableSerializableElement(descriptor, 1, unnamed.ElementSelectorSerializer, value.anchorSelector)
    }
    composite.encodeSerializableElement(descriptor, 2, serializers[2] as KSerializer<Any?>, value.showOn)
    composite.encodeSerializableElement(descriptor, 3, serializers[3] as KSerializer<Any?>, value.marker)
    // The pointer's default is TooltipPointer(PointerType2.NONE), compared with !=. A pointer
    // equal to that value is left out unless defaults are encoded.
    if (composite.shouldEncodeElementDefault(descriptor, 4)
        || value.pointer != TooltipPointer(PointerType2.NONE)) {
      composite.encodeNullableSerializableElement(descriptor, 4, unnamed.TooltipPointerSerializer, value.pointer)
    }
    // layout is left out when it equals ModalLayout.CLASSIC, and elements 6 to 9 below treat null
    // as their default.
    if (composite.shouldEncodeElementDefault(descriptor, 5)
        || value.layout != ModalLayout.CLASSIC) {
      composite.encodeSerializableElement(descriptor, 5, serializers[5] as KSerializer<Any?>, value.layout)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 6)
        || value.textAnimation != null) {
      composite.encodeNullableSerializableElement(descriptor, 6, o6j.a, value.textAnimation)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 7)
        || value.mediaPosition != null) {
      composite.encodeNullableSerializableElement(descriptor, 7, o6j.a, value.mediaPosition)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 8)
        || value.titleAlignment != null) {
      composite.encodeNullableSerializableElement(descriptor, 8, serializers[8] as KSerializer<Any>, value.titleAlignment)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 9)
        || value.contentAlignment != null) {
      composite.encodeNullableSerializableElement(descriptor, 9, serializers[9] as KSerializer<Any>, value.contentAlignment)
    }
    composite.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> = to1.d
}
