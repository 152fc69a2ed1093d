/*
 * Serves two unrelated roles selected by kind. Kind 1 is a log record of tag, message, thread and
 * millisecond time, which toString prints as one line. Kind 2 is a read tracker for a serial
 * descriptor: indexes 0 to 63 are bits in timeOrBits and higher ones live in a LongArray, markBit
 * records an element as read, and nextUnsetBit hands out the remaining elements that the reader
 * accepts. Members cast the shared fields to the types their kind implies, so calling a member
 * meant for the other kind fails with ClassCastException.
 */
package unnamed

import java.io.Serializable
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.serialization.descriptors.SerialDescriptor

// Kind 1 holds a log entry; kind 2 tracks which elements of a descriptor have been read.
public class DecodeState {
    public val kind: Int
    public var tagOrDescriptor: Any? = null
    public var messageOrReader: Serializable? = null
    public var timeOrBits: Long = 0L
    public var threadOrHighBits: Serializable? = null

    public constructor(kind: Int) {
        this.kind = kind
    }

    public constructor(descriptor: SerialDescriptor, readIfAbsent: ReadIfAbsentFunction) {
        kind = 2
        tagOrDescriptor = descriptor
        messageOrReader = readIfAbsent
        val count = descriptor.elementsCount
        if (count <= 64) {
            // Bits at or above count start set, so only real elements appear free; with 3 elements
            // timeOrBits becomes ...11111000. Exactly 64 elements start with all bits clear,
            // because a Long shift by 64 wraps to a shift by 0 and would set every bit.
            timeOrBits = if (count != 64) -1L shl count else 0L
            threadOrHighBits = EMPTY_LONGS
        } else {
            timeOrBits = 0L
            // One slot covers each further 64 elements: 100 elements give 99 ushr 6 = 1 slot, for
            // indexes 64..127. The shift uses only the low six bits, so -1L shl 100 sets bits
            // 36..63 and marks indexes 100..127; size-- only picks the last index, and the array
            // keeps its length.
            var size = (count - 1) ushr 6
            val high = LongArray(size)
            if ((count and 0x3f) != 0) {
                // Marks the unused bits of the last slot as already set
                size--
                high[size] = -1L shl count
            }
            threadOrHighBits = high
        }
    }

    public fun copy(): DecodeState {
        val tag = tagOrDescriptor as String?
        val message = messageOrReader as String?
        val time = timeOrBits
        val thread = threadOrHighBits as String?
        val copy = DecodeState(1)
        copy.tagOrDescriptor = tag
        copy.messageOrReader = message
        copy.timeOrBits = time
        copy.threadOrHighBits = thread
        return copy
    }

    public fun setBits(value: Long) {
        timeOrBits = value
    }

    public fun setThread(value: String?) {
        threadOrHighBits = value
    }

    public fun setMessage(value: String?) {
        messageOrReader = value
    }

    public fun setTag(value: String?) {
        tagOrDescriptor = value
    }

    public fun markBit(index: Int) {
        if (index < 64) {
            timeOrBits = (1L shl index) or timeOrBits
            return
        }
        // Index 70 maps to slot 0, bit 6, because slot 0 covers 64..127 while the first 64 indexes
        // live in timeOrBits.
        val slot = (index ushr 6) - 1
        val high = threadOrHighBits as LongArray
        high[slot] = (1L shl (index and 0x3f)) or high[slot]
    }

    // Returns the next unmarked element for which the reader accepts the absent value, or -1.
    public fun nextUnsetBit(): Int {
        val reader = messageOrReader as ReadIfAbsentFunction
        val descriptor = tagOrDescriptor as SerialDescriptor
        val count = descriptor.elementsCount
        while (true) {
            val bits = timeOrBits
            if (bits == -1L) {
                break
            }
            // Takes the lowest clear bit and marks it before asking the reader, so an element the
            // reader rejects is not offered again.
            val index = bits.inv().countTrailingZeroBits()
            timeOrBits = timeOrBits or (1L shl index)
            if (reader.invoke(descriptor, index) as Boolean) {
                return index
            }
        }
        if (count > 64) {
            val high = threadOrHighBits as LongArray
            for (slot in high.indices) {
                val offset = (slot + 1) * 64
                var word = high[slot]
                while (word != -1L) {
                    val bit = word.inv().countTrailingZeroBits()
                    word = word or (1L shl bit)
                    val index = bit + offset
                    if (reader.invoke(descriptor, index) as Boolean) {
                        high[slot] = word
                        return index
                    }
                }
                high[slot] = word
            }
        }
        return -1
    }

    override fun toString(): String =
        when (kind) {
            1 -> {
                val builder = StringBuilder()
                val time = timeOrBits
                val format: DateFormat = SimpleDateFormat("HH:mm:ss.SSS", Locale.US)
                format.timeZone = TimeZone.getTimeZone("UTC")
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = time
                builder.append(format.format(calendar.time)).append(" ").append(threadOrHighBits as String?)
                    .append("  ").append(tagOrDescriptor as String?).append("  ")
                    .append(messageOrReader as String?).append("\n").toString()
            }
            else -> super.toString()
        }

    public companion object {
        public val EMPTY_LONGS: LongArray = LongArray(0)
    }
}
