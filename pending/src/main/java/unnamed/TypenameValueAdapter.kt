/*
 * Reads and writes a typename value whose fields are the __typename string plus a page info
 * fragment read from the same object.
 */
package unnamed

object TypenameValueAdapter : fh<ToolbarCloseButton.Value.TypenameValue> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun b(
        reader: oka,
        customScalarAdapters: n94,
    ): ToolbarCloseButton.Value.TypenameValue {
        var typename: String? = null
        // l0 returns 0 for __typename, and any other result stops the loop.
        while (true) {
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> typename = mh.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding lets the fragment adapter read the object again from its start.
        reader.rewind()

        val pageInfoFragment = PageInfoAdapter.readPageInfo(reader, customScalarAdapters)

        // typename!! throws if the response had no __typename.
        return ToolbarCloseButton.Value.TypenameValue(
            typename = typename!!,
            pageInfoFragment = pageInfoFragment,
        )
    }

    override fun a(
        writer: tla,
        customScalarAdapters: n94,
        value: ToolbarCloseButton.Value.TypenameValue,
    ) {
        writer.Z("__typename")
        mh.a.a(writer, customScalarAdapters, value.typename)
        PageInfoAdapter.writePageInfo(writer, customScalarAdapters, value.pageInfoFragment)
    }
}
