/*
 * Reads and writes UserConnectionsPageInfo. Reading collects the typename, then reads the
 * page-info fragment. Writing emits the typename, then the fragment's fields.
 */
package unnamed

public object FragmentAdapter2 : fh<UserConnectionsPageInfo> {
    public override fun b(reader: oka, customScalarAdapters: n94): UserConnectionsPageInfo
        {
        var __typename: String? = null

        while(true) {
          // The loop continues while index 0 is returned and exits on any other result.
          when (reader.l0(RESPONSE_NAMES)) {
            0 -> __typename = mh.a.b(reader, customScalarAdapters)
            else -> break
          }
        }

        // The rewind lets the fragment read start where the typename loop began.
        reader.rewind()
        val pageInfoFragment = PageInfoAdapter4.readPageInfo(reader, customScalarAdapters)

        // Throws NullPointerException if the typename was never read.
        return UserConnectionsPageInfo(
          __typename = __typename!!,
      
          pageInfoFragment = pageInfoFragment
        )
      }

    public override fun a(
        writer: tla,
        customScalarAdapters: n94,
        `value`: UserConnectionsPageInfo,
    ) {
        writer.Z("__typename")
        mh.a.a(writer, customScalarAdapters, value.__typename)

        PageInfoAdapter4.writePageInfo(writer, customScalarAdapters, value.pageInfoFragment)

      }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
}
