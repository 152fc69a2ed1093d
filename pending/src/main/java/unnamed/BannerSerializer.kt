/*
 * Reads and writes the "banner" shape of AlignedStepContent in kotlinx.serialization with eight
 * fields in a fixed index order. The init block builds the descriptor, and serialize,
 * childSerializers and deserialize all use those same indices. Element serializers come from the
 * shared AlignedStepContent.typeSerializers array, with built-in serializers at the indices that
 * are plain Boolean or String. Optional fields are left out of the output when they hold their
 * default value. Decoding keeps a bit mask of the fields it saw and passes it to the constructor.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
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

object BannerSerializer : GeneratedSerializer<AlignedStepContent> {
  public override val descriptor: SerialDescriptor

  /**
   * The first three elements are added as required (false) and the last five as optional (true).
   * Each addElement position is the index the encode and decode calls use.
   */
  init {
    val serialDescriptor: PluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor("banner", this, 8)
    serialDescriptor.addElement("position", false)
    serialDescriptor.addElement("placement", false)
    serialDescriptor.addElement("sticky", false)
    serialDescriptor.addElement("layout", true)
    serialDescriptor.addElement("textAnimation", true)
    serialDescriptor.addElement("mediaPosition", true)
    serialDescriptor.addElement("titleAlignment", true)
    serialDescriptor.addElement("contentAlignment", true)
    descriptor = serialDescriptor
  }

  public override fun serialize(encoder: Encoder, value: AlignedStepContent) {
    val serialDescriptor: SerialDescriptor = descriptor
    val composite: CompositeEncoder = encoder.beginStructure(serialDescriptor)
    // Only indices 0, 1, 3, 6 and 7 are read from this array. Index 2 uses the built-in Boolean
    // encoder and indices 4 and 5 use String.serializer().
    val arrayOfKSerializer = AlignedStepContent.typeSerializers
    composite.encodeSerializableElement(
        serialDescriptor,
        0,
        arrayOfKSerializer[0] as SerializationStrategy<BannerAlignment>,
        value.position
    )
    composite.encodeSerializableElement(
        serialDescriptor,
        1,
        arrayOfKSerializer[1] as SerializationStrategy<BannerPlacement>,
        value.placement
    )
    composite.encodeBooleanElement(serialDescriptor, 2, value.sticky)
    // Layout is written only if the format asks for defaults or the value is not
    // ModalLayout.CLASSIC, so a CLASSIC layout is normally left out.
    if (composite.shouldEncodeElementDefault(
            serialDescriptor,
            3
        ) || value.layout !== ModalLayout.CLASSIC
    ) {
      composite.encodeSerializableElement(
          serialDescriptor,
          3,
          arrayOfKSerializer[3] as SerializationStrategy<ModalLayout>,
          value.layout
      )
    }
    // The four nullable fields (indices 4 to 7) follow one rule: a null value is left out unless
    // the format asks to encode defaults.
    if (composite.shouldEncodeElementDefault(
            serialDescriptor,
            4
        ) || value.textAnimation != null
    ) {
      composite.encodeNullableSerializableElement(
          serialDescriptor,
          4,
          String.serializer(),
          value.textAnimation
      )
    }
    if (composite.shouldEncodeElementDefault(
            serialDescriptor,
            5
        ) || value.mediaPosition != null
    ) {
      composite.encodeNullableSerializableElement(
          serialDescriptor,
          5,
          String.serializer(),
          value.mediaPosition
      )
    }
    if (composite.shouldEncodeElementDefault(
            serialDescriptor,
            6
        ) || value.titleAlignment != null
    ) {
      composite.encodeNullableSerializableElement(
          serialDescriptor,
          6,
          arrayOfKSerializer[6] as SerializationStrategy<Position>,
          value.titleAlignment
      )
    }
    if (composite.shouldEncodeElementDefault(
            serialDescriptor,
            7
        ) || value.contentAlignment != null
    ) {
      composite.encodeNullableSerializableElement(
          serialDescriptor,
          7,
          arrayOfKSerializer[7] as SerializationStrategy<Position>,
          value.contentAlignment
      )
    }
    composite.endStructure(serialDescriptor)
  }

  /**
   * The order must match the descriptor indices. Indices 4 to 7 are wrapped as nullable so that
   * formats inspecting the children accept nulls there.
   */
  public override fun childSerializers(): Array<KSerializer<*>> {
    val arrayOfKSerializer = AlignedStepContent.typeSerializers
    return arrayOf<KSerializer<*>>(arrayOfKSerializer[0], arrayOfKSerializer[1], Boolean.serializer(),
        arrayOfKSerializer[3], String.serializer().nullable, String.serializer().nullable,
        (arrayOfKSerializer[6] as KSerializer<Position>).nullable,
        (arrayOfKSerializer[7] as KSerializer<Position>).nullable)
  }

  public override fun deserialize(decoder: Decoder): AlignedStepContent {
    val serialDescriptor: SerialDescriptor = descriptor
    val decoder2: CompositeDecoder = decoder.beginStructure(serialDescriptor)
    val arrayOfKSerializer = AlignedStepContent.typeSerializers
    var position: BannerAlignment? = null
    var placement: BannerPlacement? = null
    var sticky: Boolean = false
    var layout: ModalLayout? = null
    var textAnimation: String? = null
    var mediaPosition: String? = null
    var titleAlignment: Position? = null
    var contentAlignment: Position? = null
    // Bit mask of decoded fields, with bit k set for element k. For example, input holding only
    // position, placement and sticky gives 1|2|4 = 7.
    var n: Int = 0
    // In sequential mode the format gives all eight elements in order with no index lookups. The
    // code decodes each one once and marks all eight bits as seen (255).
    if (decoder2.decodeSequentially()) {
      position = decoder2.decodeSerializableElement(
          serialDescriptor,
          0,
          arrayOfKSerializer[0] as DeserializationStrategy<BannerAlignment>,
          null
      )
      placement = decoder2.decodeSerializableElement(
          serialDescriptor,
          1,
          arrayOfKSerializer[1] as DeserializationStrategy<BannerPlacement>,
          null
      )
      sticky = decoder2.decodeBooleanElement(serialDescriptor, 2)
      layout = decoder2.decodeSerializableElement(
          serialDescriptor,
          3,
          arrayOfKSerializer[3] as DeserializationStrategy<ModalLayout>,
          null
      )
      textAnimation =
          decoder2.decodeNullableSerializableElement(serialDescriptor, 4, String.serializer(), null)
      mediaPosition =
          decoder2.decodeNullableSerializableElement(serialDescriptor, 5, String.serializer(), null)
      titleAlignment = decoder2.decodeNullableSerializableElement(
          serialDescriptor,
          6,
          arrayOfKSerializer[6] as DeserializationStrategy<Position>,
          null
      )
      contentAlignment = decoder2.decodeNullableSerializableElement(
          serialDescriptor,
          7,
          arrayOfKSerializer[7] as DeserializationStrategy<Position>,
          null
      )
      n = 255
    } else {
      var bl: Boolean = true
      while (bl) {
        // -1 is the "no more elements" signal that ends the loop. Other values say which field
        // comes next, in any order.
        val i2: Int = decoder2.decodeElementIndex(serialDescriptor)
        when (i2) {
          -1 -> bl = false

          0 -> {
            // The value decoded so far is passed as the previous value, so a repeated key can be
            // merged with or replace the earlier one.
            position = decoder2.decodeSerializableElement(
                serialDescriptor,
                0,
                arrayOfKSerializer[0] as DeserializationStrategy<BannerAlignment>,
                position
            )
            n = n or 1
          }

          1 -> {
            placement = decoder2.decodeSerializableElement(
                serialDescriptor,
                1,
                arrayOfKSerializer[1] as DeserializationStrategy<BannerPlacement>,
                placement
            )
            n = n or 2
          }

          2 -> {
            sticky = decoder2.decodeBooleanElement(serialDescriptor, 2)
            n = n or 4
          }

          3 -> {
            layout = decoder2.decodeSerializableElement(
                serialDescriptor,
                3,
                arrayOfKSerializer[3] as DeserializationStrategy<ModalLayout>,
                layout
            )
            n = n or 8
          }

          4 -> {
            textAnimation = decoder2.decodeNullableSerializableElement(
                serialDescriptor,
                4,
                String.serializer(),
                textAnimation
            )
            n = n or 16
          }

          5 -> {
            mediaPosition = decoder2.decodeNullableSerializableElement(
                serialDescriptor,
                5,
                String.serializer(),
                mediaPosition
            )
            n = n or 32
          }

          6 -> {
            titleAlignment = decoder2.decodeNullableSerializableElement(
                serialDescriptor,
                6,
                arrayOfKSerializer[6] as DeserializationStrategy<Position>,
                titleAlignment
            )
            n = n or 64
          }

          7 -> {
            contentAlignment = decoder2.decodeNullableSerializableElement(
                serialDescriptor,
                7,
                arrayOfKSerializer[7] as DeserializationStrategy<Position>,
                contentAlignment
            )
            n = n or 128
          }

          else -> throw UnknownFieldException(i2)
        }
      }
    }
    decoder2.endStructure(serialDescriptor)
    // The presence mask n comes first, then the eight fields in descriptor order. Fields that were
    // never seen are still null or false here.
    return AlignedStepContent(
        n,
        position,
        placement,
        sticky,
        layout,
        textAnimation,
        mediaPosition,
        titleAlignment,
        contentAlignment
    )
  }

  /**
   * The type has no generic parameters, so it returns the shared empty serializer array.
   */
  public override fun typeParametersSerializers(): Array<KSerializer<*>> {
    return CommonUtils4.emptySerializers
  }
}
