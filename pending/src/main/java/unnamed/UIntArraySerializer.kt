/*
 * Encodes each UInt of an array as an inline int element with the same bits. Decoding reads the
 * ints back, converts each to UInt and appends it to a qhk wrapped around the array.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Serializes a [UIntArray] element by element as inline-encoded ints.
 */
@OptIn(ExperimentalUnsignedTypes::class)
public class UIntArraySerializer(
  tSerializer: KSerializer<UInt>
) : pif<UInt, UIntArray, qhk>(tSerializer) {
  override fun l(): UIntArray = uintArrayOf()

  @OptIn(ExperimentalUnsignedTypes::class)
  override fun UIntArray.e(): Int = size

  override fun UIntArray.i(): qhk = qhk(this)

  override fun h(
    decoder: gj3,
    index: Int,
    builder: qhk
  ) {
    // toUInt keeps the bits, so a decoded -1 becomes 4294967295u.
    builder.e(decoder.decodeInlineElement(b, index).decodeInt().toUInt())
  }

  @OptIn(ExperimentalUnsignedTypes::class)
  override fun m(
    encoder: jj3,
    content: UIntArray,
    size: Int
  ) {
    for ( index  in 0 until size) {
      // Only the first size elements are written, and 4294967295u is encoded as -1.
      encoder.encodeInlineElement(b, index).encodeInt(content[index].toInt())
    }
  }

  public companion object {
    public val instance: UIntArraySerializer = UIntArraySerializer(UInt.serializer())
  }
}
