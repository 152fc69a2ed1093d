/*
 * Writes strings through the quoting path only when enabled; otherwise it calls writeString.
 */
package unnamed

class FlagGatedStringWriter(writer: BitmapPoolImpl, private val enabled: Boolean) : JsonValueWriter(writer) {
    override fun writeQuotedString(value: String) {
        if (enabled) super.writeQuotedString(value) else writeString(value)
    }
}
