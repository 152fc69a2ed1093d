/*
 * Writes and reads LengthData as an object with the single field length, using the same integer
 * adapter in both directions.
 */
package unnamed

object LengthAdapter : fh<LengthData> {
    private val FIELD_NAMES = listOf("length")

    override fun a(
        writer: tla,
        customScalarAdapters: n94,
        value: LengthData,
    ) {
        writer.Z("length")
        mh.b.a(writer, customScalarAdapters, value.length)
    }

    override fun b(reader: oka, customScalarAdapters: n94): LengthData {
        var length: Int? = null

        while (true) {
            when (reader.l0(FIELD_NAMES)) {
                0 -> length = mh.b.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the loop ended without reading length, the non-null assertion throws a
        // NullPointerException.
        return LengthData(
            length = length!!,
        )
    }
}
