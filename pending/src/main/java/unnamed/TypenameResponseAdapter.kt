/*
 * Converts TypenameData to and from a JSON stream. Writing emits the __typename field, then the
 * page-info fields. Reading takes __typename, then hands the remaining fields of the same object
 * to PageInfoAdapter.
 */
package unnamed

object TypenameResponseAdapter : fh<TypenameData> {
    val TYPENAME_KEYS = listOf<String>("__typename")

    override fun a(
        writer: tla,
        customScalarAdapters: n94,
        value: TypenameData,
    ) {
        writer.Z("__typename")
        mh.a.a(writer, customScalarAdapters, value.typename)
        PageInfoAdapter.toJson(writer, customScalarAdapters, value.pageInfo)
    }

    override fun b(
        reader: oka,
        customScalarAdapters: n94,
    ): TypenameData {
        var typename: String? = null

        while (true) {
            // Index 0 means the current key is __typename; any other result stops the loop.
            when (reader.l0(TYPENAME_KEYS)) {
                0 -> mh.a
                    .b(reader, customScalarAdapters)
                    .also { typename = it }
                else -> {
                    reader.rewind()
                    val pageInfo = PageInfoAdapter.fromJson(reader, customScalarAdapters)
                    // rewind lets PageInfoAdapter read the object's fields itself. The !! throws
                    // if __typename was not read before the other fields.
                    return TypenameData(typename = typename!!, pageInfo = pageInfo)
                }
            }
        }
    }
}
