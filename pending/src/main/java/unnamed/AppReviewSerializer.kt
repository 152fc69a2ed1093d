/*
 * Converts AppReview to and from a structure named "app_review" that holds one optional, nullable
 * string element, playStorePackageName. Decoding reads the element either in order or by index
 * until the decoder reports it is done, then builds an AppReview. Encoding writes the element only
 * when it is non-null or when the format asks for default values.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object AppReviewSerializer : GeneratedSerializer<AppReview> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("app_review", AppReviewSerializer, 1).apply {
      addElement("playStorePackageName", isOptional = true)
    }

  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(
      String.serializer().nullable,
    )

  override fun deserialize(decoder: Decoder): AppReview =
    decoder.decodeStructure(descriptor) {
      var decoding = true
      var playStorePackageName: String? = null

      // When the format declares sequential decoding, element 0 is read directly without asking
      // for indices, and no end marker is awaited.
      if (decodeSequentially()) { // sequential decoding protocol
        playStorePackageName = decodeNullableSerializableElement(descriptor, 0, String.serializer(), playStorePackageName)
      } else {
        while (decoding) {
          val index = decodeElementIndex(descriptor)
          // A repeated index 0 overwrites the earlier value, and any index other than 0 or
          // DECODE_DONE fails decoding.
          when (index) {
            0 -> playStorePackageName = decodeNullableSerializableElement(descriptor, 0, String.serializer(), playStorePackageName)
            CompositeDecoder.DECODE_DONE -> decoding = false
            else -> throw UnknownFieldException(index)
          }
        }
      }
      AppReview(playStorePackageName)
    }

  override fun serialize(encoder: Encoder, value: AppReview) {
    encoder.encodeStructure(descriptor) {
      // A null value is skipped unless the format encodes defaults, and decoding a missing element
      // leaves it null, so the round trip gives back the same AppReview.
      if (shouldEncodeElementDefault(descriptor, 0) || value.playStorePackageName != null) encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.playStorePackageName)
    }
  }

  /**
   * AppReview has no type parameters, so there are no argument serializers to report.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
