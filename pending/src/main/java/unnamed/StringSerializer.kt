/*
 * Serializes a Kotlin String as a plain string primitive through kotlinx.serialization, writing
 * and reading it with encodeString and decodeString.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object StringSerializer : KSerializer<String> {
  public override val descriptor: SerialDescriptor

  public override
      fun serialize(encoder: Encoder, `value`: String) {
    encoder.encodeString(value)
  }

  public override
      fun deserialize(decoder: Decoder) : String {
    return decoder.decodeString()
  }

  /**
   * descriptor is assigned once, when the object is initialized.
   */
  init {
    descriptor = PrimitiveSerialDescriptor("kotlin.String", PrimitiveKind2.STRING)
  }

}
