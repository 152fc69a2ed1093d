/*
 * Converts a Networks value to and from a field stream: b reads the edges and pageInfo fields in
 * whatever order the reader gives them, and a writes both back in a fixed order.
 */
package unnamed

public object EdgesPageAdapter : fh<Networks> {
  public val FIELD_NAMES: List<String> = listOf("edges", "pageInfo")

  public override fun b(reader: oka, customScalarAdapters: n94):
      Networks {
    var edges: List<MinifiedAsset?>? = null

    var pageInfo: PageInfo? = null

    // Reads until reader.l0 returns an index outside FIELD_NAMES; a field that appears twice keeps
    // the last value read.
    while (true) {
      when (reader.l0(FIELD_NAMES)) {
        0 -> edges = mh.b(mh.a(mh.b(mh.c(MinifiedAssetAdapter,
            false)))).b(reader, customScalarAdapters)
        1 -> pageInfo = mh.c(PageInfoAdapter, true).b(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // pageInfo!! throws NullPointerException when no pageInfo field was read, while missing edges
    // stay null.
    return Networks(
      edges = edges,
      pageInfo = pageInfo!!,
    )
  }

  public override fun a(
    writer: tla,
    customScalarAdapters: n94,
    `value`: Networks,
  ) {
    writer.Z("edges")
    mh.b(mh.a(mh.b(mh.c(MinifiedAssetAdapter,
        false)))).a(writer, customScalarAdapters, value.edges)

    writer.Z("pageInfo")
    mh.c(PageInfoAdapter, true).a(writer, customScalarAdapters, value.pageInfo)
  }
}
