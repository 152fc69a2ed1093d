package unnamed

/**
 * Appends [value] to this builder as a quoted JSON string, escaping every char that has an entry in ESCAPE_TABLE.
 */
internal fun StringBuilder.appendQuoted(value: String) {
    append('"')
    // start is the first char not yet copied, so each unescaped run is copied with a single
    // append.
    var start = 0
    val length = value.length
    for (i in 0 until length) {
        // Codes of 0x5D and above fall outside the table and are copied unchanged.
        val esc = ESCAPE_TABLE.getOrNull(value[i].code)
        if (esc != null) {
            append(value, start, i)
            append(esc)
            start = i + 1
        }
    }
    // start stays 0 only when nothing was escaped, in which case the whole string is appended at
    // once.
    if (start != 0) {
        append(value, start, value.length)
    } else {
        append(value)
    }
    append('"')
}

internal fun hexDigit(n: Int): Char {
    // Only the low four bits count; for example, hexDigit(0x1F) gives 'f'.
    val v = n and 0xF
    return if (v < 10) ('0'.code + v).toChar() else ('a'.code + v - 10).toChar()
}

/** Escape sequence for each char code below 0x5D, or null when the char is written as is. */
internal val ESCAPE_TABLE = arrayOfNulls<String>(0x5D).apply {
    for (i in 0 until 0x20) {
        this[i] = "\\u${hexDigit(i shr 12)}${hexDigit(i shr 8)}${hexDigit(i shr 4)}${hexDigit(i)}"
    }
    this['"'.code] = "\\\""
    this['\\'.code] = "\\\\"
    this['\t'.code] = "\\t"
    this['\b'.code] = "\\b"
    this['\n'.code] = "\\n"
    this['\r'.code] = "\\r"
    this['\u000C'.code] = "\\f"
}

/** For the same chars: 1 for a \uXXXX escape, otherwise the char that follows the backslash; 0 = no escape needed. */
internal val ESCAPE_FLAGS = ByteArray(0x5D).apply {
    for (i in 0 until 0x20) this[i] = 1
    this['"'.code] = '"'.code.toByte()
    this['\\'.code] = '\\'.code.toByte()
    this['\t'.code] = 't'.code.toByte()
    this['\b'.code] = 'b'.code.toByte()
    this['\n'.code] = 'n'.code.toByte()
    this['\r'.code] = 'r'.code.toByte()
    this['\u000C'.code] = 'f'.code.toByte()
}
