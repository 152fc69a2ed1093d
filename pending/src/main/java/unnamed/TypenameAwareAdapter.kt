/*
 * Reads and writes a ChannelSummaryNode by pairing its __typename with a fragment parsed by
 * ChannelSummaryAdapter from the same reader. On writing, __typename comes first and the fragment
 * fields follow in the same object.
 */
package unnamed

internal object TypenameAwareAdapter : fh<ChannelSummaryNode> {
    override fun b(reader: oka, customScalarAdapters: n94): ChannelSummaryNode {
        var __typename: String? = null

        while (true) {
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> __typename = mh.a.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // rewind is called before ChannelSummaryAdapter reads, so the fragment is parsed from the
        // same reader after the __typename pass.
        reader.rewind()
        val networkFragment = ChannelSummaryAdapter.fromJson(reader, customScalarAdapters)

        // Throws NullPointerException when __typename never appeared, so the non-null field below
        // is always set.
        __typename!!

        return ChannelSummaryNode(
            __typename = __typename,
            networkFragment = networkFragment
        )
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: ChannelSummaryNode) {
        writer.Z("__typename")
        mh.a.a(writer, customScalarAdapters, value.__typename)

        ChannelSummaryAdapter.toJson(writer, customScalarAdapters, value.networkFragment)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
