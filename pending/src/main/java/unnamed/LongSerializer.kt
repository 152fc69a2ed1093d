/*
 * Serializes Kotlin Long values by handing them straight to the encoder's and decoder's long
 * primitives. The descriptor is registered under the serial name kotlin.Long, so formats treat it
 * as the standard long type.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object LongSerializer : KSerializer<Long> {
  public override val descriptor: SerialDescriptor = uif("kotlin.Long", qif.x)

  public override fun deserialize(decoder: Decoder): Long = decoder.decodeLong()

  public override fun serialize(encoder: Encoder, `value`: Long): Unit {
    encoder.encodeLong(value)
  }
}
