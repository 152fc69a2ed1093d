/*
 * Converts CountData to and from a one-field "count" form: a writes the key and then the value,
 * and b loops over field matches and builds the object at the first non-match.
 */
package unnamed

object CountAdapter2 : fh<CountData> {
    val RESPONSE_NAMES: List<String> = listOf("count")

    override fun a(
        writer: tla,
        customScalarAdapters: n94,
        value: CountData
    ) {
        writer.Z("count")
        mh.b.a(writer, customScalarAdapters, value.count)
    }

    override fun b(
        reader: oka,
        customScalarAdapters: n94
    ): CountData {
        var count: Int? = null
        while (true) {
            // The 0 is the place of "count" in RESPONSE_NAMES; a second match overwrites count,
            // and if none came, count!! throws NullPointerException.
            return when (reader.l0(RESPONSE_NAMES)) {
                0 -> {
                    count = mh.b.b(reader, customScalarAdapters) as Int?
                    continue
                }

                else -> CountData(count!!)
            }
        }
    }
}
