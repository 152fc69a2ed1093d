/*
 * Converts CountryData to and from a keyed record with id and name. Reading stops at the first
 * index outside the two keys, and fields never seen stay null, so an empty record yields
 * CountryData(null, null).
 */
package unnamed

object CountryAdapter : fh<CountryData> {
    val keys = listOf("id", "name")

    override fun b(reader: oka, customScalarAdapters: n94): CountryData {
        var id: Int? = null
        var name: String? = null
        while(true) {
            when (reader.l0(keys)) {
                0 -> id = mh.j.b(reader, customScalarAdapters)
                1 -> name = mh.h.b(reader, customScalarAdapters)
                else -> return CountryData(id, name)
            }
        }
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: CountryData) {
        writer.Z("id")
        mh.j.a(writer, customScalarAdapters, value.id)
        writer.Z("name")
        mh.h.a(writer, customScalarAdapters, value.name)
    }
}
