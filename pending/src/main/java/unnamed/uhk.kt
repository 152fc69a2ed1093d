/*
 * Encodes each ULongArray element as a signed long and decodes longs back through a thk builder.
 */
package unnamed

import kotlin.ULong
import kotlin.ULongArray

import kotlinx.serialization.builtins.serializer

internal object uhk : pif<ULong, ULongArray, thk>(ULong.serializer()) {

  override fun ULongArray.e(): Int = size

  override fun ULongArray.i(): thk = thk(this)

  override fun h(decoder: gj3, index: Int, builder: thk) {
    builder.e(decoder.decodeInlineElement(b, index).decodeLong().toULong())
  }

  override fun l(): ULongArray {
    return ULongArray(0)
  }

  override fun m(encoder: jj3, content: ULongArray, size: Int) {
    for (i in 0 until size) {
      // toLong keeps the bits: ULong.MAX_VALUE is written as -1 and toULong restores it.
      encoder.encodeInlineElement(b, i).encodeLong(content[i].toLong())
    }
  }
}
