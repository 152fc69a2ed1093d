/*
 * Encodes a single value as an unquoted literal stored under a fixed tag through the wrapped
 * encoder. The constructor chosen sets the mode, and each override either handles its type for
 * that mode or falls back to the parent's behaviour. In mode 1, negative integers are
 * reinterpreted as unsigned before they are written.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

// Writes one value as an unquoted literal under a tag: mode 1 writes unsigned numbers,
// mode 0 writes strings typed by the given descriptor
class UnsignedTextEncoder : n2 {

    val mode: Int
    val encoder: hka
    val tag: String

    // The descriptor in mode 0, the serializers module in mode 1
    val descriptorOrModule: Any?

    constructor(encoder: hka, tag: String) : super() {
        // The two-argument constructor selects unsigned-number mode and captures the module from
        // the encoder right away.
        this.mode = 1
        this.encoder = encoder
        this.tag = tag
        this.descriptorOrModule = encoder.b.b
    }

    /**
     * The three-argument constructor selects string mode and keeps the descriptor used when a
     * string is written.
     */
    constructor(encoder: hka, tag: String, descriptor: SerialDescriptor) : super() {
        this.mode = 0
        this.encoder = encoder
        this.tag = tag
        this.descriptorOrModule = descriptor
    }

    fun emit(s: String) {
        val key = tag
        val literal = qja(s, false, null)
        encoder.i(key, literal)
    }

    override fun encodeByte(value: Byte) {
        when (mode) {
            // toUByte reinterprets the bits, so a byte of -1 is written as 255, and an int of -1
            // through encodeInt becomes 4294967295.
            1 -> { emit(value.toUByte().toString()) }
            else -> { super.encodeByte(value) }
        }
    }

    override fun encodeInt(value: Int) {
        when (mode) {
            1 -> { emit(value.toUInt().toString()) }
            else -> { super.encodeInt(value) }
        }
    }

    override fun encodeLong(value: Long) {
        when (mode) {
            1 -> { emit(value.toULong().toString()) }
            else -> { super.encodeLong(value) }
        }
    }

    override fun encodeShort(value: Short) {
        when (mode) {
            1 -> { emit(value.toUShort().toString()) }
            else -> { super.encodeShort(value) }
        }
    }

    override fun encodeString(value: String) {
        when (mode) {
            0 -> {
                val literal = qja(value, false, descriptorOrModule as SerialDescriptor)
                encoder.i(tag, literal)
            }
            else -> { super.encodeString(value) }
        }
    }

    /**
     * Both modes end up with the module read from encoder.b.b; mode 1 returns the copy captured at
     * construction.
     */
    override val serializersModule: s1i
        get() = when (mode) {
            0 -> { encoder.b.b }
            else -> { descriptorOrModule as s1i }
        }

}
