/*
 * Serializer for kotlin.Nothing, a type with no values: it reports NothingSerialDescriptor as its
 * descriptor, and both reading and writing end by throwing SerializationException, since there is
 * no value to decode or encode.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object NothingSerializer : KSerializer<Nothing> {
  override val descriptor: SerialDescriptor
    get() = NothingSerialDescriptor

  override fun deserialize(
    decoder: Decoder
  ): Nothing {
    throw SerializationException("'kotlin.Nothing' does not have instances")
  }

  override fun serialize(
    encoder: Encoder,
    value: Nothing
  ) {
    throw SerializationException("'kotlin.Nothing' cannot be serialized")
  }
}
