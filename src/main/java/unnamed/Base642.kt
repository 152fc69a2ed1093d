/*
 * Encodes bytes as Base64 text using whichever 64-entry alphabet the caller passes, such as either
 * table here. The output is sized up front, full three-byte groups are encoded in a loop, and a
 * trailing one or two bytes get '=' padding.
 */
package unnamed

object Base642 {
    @JvmField
    val STANDARD_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".encodeToByteArray()
    @JvmField
    val URL_SAFE_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".encodeToByteArray()

    fun encodeBase64(bs: ByteArray, map: ByteArray): String {
        // Rounds up to whole groups: 5 bytes give 2 groups and 8 output bytes, and empty input
        // gives an empty string.
        val bytearray = ByteArray(4 * ((bs.size + 2) / 3))
        var i = 0
        var k = 0
        // End of the last full group, e.g. 7 bytes give j = 6 and one leftover byte.
        val j = bs.size - bs.size % 3
        // Full 3-byte groups become 4 output characters each
        while (i < j) {
            val b1 = bs[i]
            val b2 = bs[i+1]
            val b3 = bs[i+2]
            i += 3
            // Infix calls run left to right, so each value is masked before it is shifted; the
            // 0xff mask drops the sign bits of negative bytes.
            bytearray[k] = map[((b1.toInt() and 0xff shr 2))]
            bytearray[k+1] = map[(b1.toInt() and 0x03 shl 4) or (b2.toInt() and 0xff shr 4)]
            bytearray[k+2] = map[(b2.toInt() and 0x0f shl 2) or (b3.toInt() and 0xff shr 6)]
            bytearray[k+3] = map[b3.toInt() and 0x3f]
            k += 4
        }
        // A remainder of 0 needs no padding, so the buffer is already full.
        when (bs.size - j) {
            1 -> {
                val b1 = bs[j]
                bytearray[k] = map[b1.toInt() and 0xff shr 2]
                bytearray[k+1] = map[b1.toInt() and 0x03 shl 4]
                bytearray[k+2] = '='.code.toByte()
                bytearray[k+3] = '='.code.toByte()
            }
            2 -> {
                val b1 = bs[j]
                val b2 = bs[j+1]
                bytearray[k] = map[b1.toInt() and 0xff shr 2]
                bytearray[k+1] = map[(b1.toInt() and 0x03 shl 4) or (b2.toInt() and 0xff shr 4)]
                bytearray[k+2] = map[b2.toInt() and 0x0f shl 2]
                bytearray[k+3] = '='.code.toByte()
            }
            else -> {}
        }
        return bytearray.decodeToString()
    }

}
