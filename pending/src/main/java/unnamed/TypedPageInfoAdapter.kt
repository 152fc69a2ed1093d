/*
 * Converts TypedPageInfo in two passes over the reader. b first collects __typename, then rewinds
 * the reader and lets PageInfoAdapter read the page-info fragment. a writes __typename and then
 * hands the rest to PageInfoAdapter.
 */
package unnamed

object TypedPageInfoAdapter : fh<TypedPageInfo> {
    override fun b(reader: oka, customScalarAdapters: n94): TypedPageInfo {
        var typename: String? = null
        while (true) {
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> typename = mh.a.b(reader, customScalarAdapters) as String
                else -> break
            }
        }
        reader.rewind()
        val pageInfoFragment = PageInfoAdapter.readPageInfo(reader, customScalarAdapters)
        // If the loop never read __typename, the !! throws here.
        return TypedPageInfo(typename = typename!!, pageInfoFragment = pageInfoFragment)
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: TypedPageInfo) {
        writer.Z("__typename")
        mh.a.a(writer, customScalarAdapters, value.typename)
        PageInfoAdapter.writePageInfo(writer, customScalarAdapters, value.pageInfoFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
}
