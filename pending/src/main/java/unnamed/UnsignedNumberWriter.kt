/*
 * JSON value writer that emits every integer type as the unsigned decimal reading of its bits, so
 * a Byte of -1 becomes 255 and an Int of -1 becomes 4294967295. When hex is true the digits go
 * through writeQuotedString, and otherwise through writeString.
 */
package unnamed

class UnsignedNumberWriter(
    writer: BitmapPoolImpl,
    val hex: Boolean
) : JsonValueWriter(writer) {

    override fun writeByte(value: Byte) {
        if (hex) {
            writeQuotedString(
                value.toUByte().toString()
            )
        } else {
            writeString(
                value.toUByte().toString()
            )
        }
    }

    override fun writeInt(value: Int) {
        if (hex) {
            writeQuotedString(
                value.toUInt().toString()
            )
        } else {
            writeString(
                value.toUInt().toString()
            )
        }
    }

    override fun writeLong(value: Long) {
        // A Long of -1 is written as 18446744073709551615.
        if (hex) {
            writeQuotedString(
                value.toULong().toString()
            )
        } else {
            writeString(
                value.toULong().toString()
            )
        }
    }

    override fun writeShort(value: Short) {
        if (hex) {
            writeQuotedString(
                value.toUShort().toString()
            )
        } else {
            writeString(
                value.toUShort().toString()
            )
        }
    }
}
