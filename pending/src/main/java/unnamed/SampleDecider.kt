/*
 * Decides for each user id whether events are sampled by hashing the id's decimal text into a
 * bucket from 0 to 999_999 and comparing bucket/1_000_000 with sampleRate. Each decision is stored
 * in a map, so later calls for the same id return the first result without hashing again.
 */
package unnamed

class SampleDecider(sampleRate: Number) {

    /**
     * Sample rate of tracking events.
     */
    val sampleRate: Double = sampleRate.toDouble()

    /**
     * Cache of the decisions already made per user id.
     */
    private val decisionCache = mutableMapOf<Long, Boolean>()

    /**
     * Returns a boolean indicating whether the user should be sampled
     */
    internal fun shouldSample(userId: Long): Boolean {
        decisionCache[userId]?.let { return it }

        // xxHash32 (seed 0) of the id's decimal UTF-8 bytes
        val bytes = userId.toString().toByteArray(Charsets.UTF_8)
        val length = bytes.size
        var offset = 0
        var hash: Int
        // A decimal Long is at most 20 bytes long, for example "-9223372036854775808", so at most
        // one 16-byte stripe runs. An id such as 12345 (5 bytes) takes the else seed, one 4-byte
        // step and one single-byte step.
        if (length >= 16) {
            var v1 = 606290984
            var v2 = -2048144777
            var v3 = 0
            var v4 = 1640531535
            while (offset <= length - 16) {
                v1 = (ByteReader.readInt(offset, bytes) * -2048144777 + v1).rotateLeft(13) * -1640531535
                v2 = (ByteReader.readInt(offset + 4, bytes) * -2048144777 + v2).rotateLeft(13) * -1640531535
                v3 = (ByteReader.readInt(offset + 8, bytes) * -2048144777 + v3).rotateLeft(13) * -1640531535
                v4 = (ByteReader.readInt(offset + 12, bytes) * -2048144777 + v4).rotateLeft(13) * -1640531535
                offset += 16
            }
            hash = v1.rotateLeft(1) + v2.rotateLeft(7) + v3.rotateLeft(12) + v4.rotateLeft(18)
        } else {
            hash = 374761393
        }
        hash += length
        while (offset <= length - 4) {
            hash = (ByteReader.readInt(offset, bytes) * -1028477379 + hash).rotateLeft(17) * 668265263
            offset += 4
        }
        while (offset < length) {
            hash = ((bytes[offset].toInt() and 0xff) * 374761393 + hash).rotateLeft(11) * -1640531535
            offset++
        }
        hash = (hash xor (hash ushr 15)) * -2048144777
        hash = (hash xor (hash ushr 13)) * -1028477379
        hash = hash xor (hash ushr 16)

        // The hash is read as unsigned, and multiplying it by 31 in ULong cannot overflow, so the
        // modulo yields 0..999_999.
        val bucket = (hash.toUInt().toULong() * 31uL) % 1_000_000uL
        // A sampleRate of 0 or less never samples. A rate of 1 or more always samples, because
        // bucket/1_000_000 is below 1.
        val decision = bucket.toDouble() / 1_000_000.0 < sampleRate

        decisionCache[userId] = decision
        return decision
    }
}
