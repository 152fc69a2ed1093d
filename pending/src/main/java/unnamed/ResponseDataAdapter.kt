/*
 * Converts PageInfo to and from a response: reading takes __typename, then rewinds so
 * PageInfoImpl_ResponseAdapter parses the fragment; writing emits __typename, then the fragment's
 * fields.
 */
package unnamed

/**
 * Adapter for [PageInfo].
 */
object ResponseDataAdapter : fh<PageInfo> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun b(reader: oka, customScalarAdapters: n94): PageInfo {
        var _typename: String? = null
        while (true) {
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> _typename = mh.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // The loop above has already consumed the fields, so the reader is rewound before the
        // fragment adapter reads them again.
        reader.rewind()
        val pageInfoFragment = PageInfoImpl_ResponseAdapter.fromJson(reader, customScalarAdapters)
        // If case 0 never matched, _typename stays null and this throws.
        return PageInfo(
                _typename!!,
        pageInfoFragment
        )
    }

    override fun a(
            writer: tla,
            customScalarAdapters: n94,
            value: PageInfo
    ) {
        writer.Z("__typename")
        mh.a.a(writer, customScalarAdapters, value.__typename)
        PageInfoImpl_ResponseAdapter.toJson(writer, customScalarAdapters, value.pageInfoFragment)
    }
}
