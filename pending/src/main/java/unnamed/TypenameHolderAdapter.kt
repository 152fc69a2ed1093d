/*
 * Reads a page-info object in two passes: first __typename, then a rewind so PageInfoAdapter4
 * reads the same object again as the fragment. Writing emits __typename first, then the fragment's
 * own fields.
 */
package unnamed

object TypenameHolderAdapter : fh<PageInfoData> {
    private val responseNames = listOf("__typename")
    override fun b(reader: oka, customScalarAdapters: n94): PageInfoData {
        var typename: String? = null
        // The loop runs while the first name matches, so a repeated __typename keeps its last
        // value.
        while (reader.l0(responseNames) == 0) {
            typename = mh.a.b(reader, customScalarAdapters)
        }
        reader.rewind()  // the fragment is read again from the start of the object
        val pageInfoFragment = PageInfoAdapter4.readPageInfo(reader, customScalarAdapters)
        // A missing __typename makes the !! throw.
        return PageInfoData(typename!!, pageInfoFragment)
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: PageInfoData) {
        writer.Z("__typename")
        mh.a.a(writer, customScalarAdapters, value.typename)
        PageInfoAdapter4.writePageInfo(writer, customScalarAdapters, value.pageInfoFragment)
    }
}
