/*
 * Reads and writes a PageConnection with the fields "edges" and "pageInfo". Indices 0 and 1 from
 * reader.l0 map to those fields in FIELD_NAMES order, so reordering the list would swap them. a
 * writes both keys in the same order.
 */
package unnamed

internal object PageConnectionAdapter5 : fh<PageConnection> {
  val FIELD_NAMES: List<String> = listOf(
    "edges",
    "pageInfo"
  )

  override fun b(reader: oka, customScalarAdapters: n94): PageConnection {
    var edges:List<Edge?>? = null
    var pageInfo:PageInfo? = null
    loop@while (true) {
      when (reader.l0(FIELD_NAMES)) {
        0 -> edges = mh.b(mh.a(mh.b(mh.c(NodeAdapter41, false)))).b(reader, customScalarAdapters)
        1 -> pageInfo = mh.c(PageInfoAdapter13, false).b(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // edges may stay null, but pageInfo!! throws NullPointerException when the input lacks
    // pageInfo.
    return PageConnection(
      edges = edges,
      pageInfo = pageInfo!!
    )
  }

  override fun a(writer: tla, customScalarAdapters: n94, value: PageConnection) {
    writer.Z("edges")
    mh.b(mh.a(mh.b(mh.c(NodeAdapter41, false)))).a(writer, customScalarAdapters, value.edges)
    writer.Z("pageInfo")
    mh.c(PageInfoAdapter13, false).a(writer, customScalarAdapters, value.pageInfo)
  }
}
