/*
 * Maps a raw string to its CodeScalar constant, or UNKNOWN__ when no constant matches.
 */
package unnamed

object RawValueResolver {
    fun fromRawValue(rawValue: String): CodeScalar {
        val values = CodeScalar.values()
        return values.find { it.rawValue == rawValue } ?: CodeScalar.UNKNOWN__
    }
}
