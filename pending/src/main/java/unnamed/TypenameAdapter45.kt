/*
 * Reads and writes PageInfo18 by handling the __typename field itself and delegating the page-info
 * fragment to PageInfoAdapter4.
 */
package unnamed

object TypenameAdapter45 : fh<PageInfo18> {
    @JvmField
    val typenameKeys: List<String> = xz2.c("__typename")

    override fun b(reader: oka, customScalarAdapters: n94): PageInfo18 {
        var __typename: String? = null
        while (true) {
            // The loop keeps reading while reader.l0 returns 0 for the key list and stops on any
            // other result.
            if (reader.l0(typenameKeys) != 0) {
                break
            }
            __typename = mh.a.b(reader, customScalarAdapters)
        }
        // The reader is rewound so that the fragment reader sees the object's fields from the
        // start.
        reader.rewind()
        val pageInfoFragmentValue = PageInfoAdapter4.readPageInfo(reader, customScalarAdapters)

        // If __typename was never read, this throws NullPointerException.
        return PageInfo18(__typename = __typename!!, pageInfoFragment = pageInfoFragmentValue)
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: PageInfo18) {
        writer.Z("__typename")
        mh.a.a(writer, customScalarAdapters, value.__typename)
        PageInfoAdapter4.writePageInfo(writer, customScalarAdapters, value.pageInfoFragment)
    }
}
