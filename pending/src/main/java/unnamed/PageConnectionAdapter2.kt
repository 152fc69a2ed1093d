/*
 * Converts a SearchPeopleResult to and from its count, edges and pageInfo fields. Writing always
 * emits the three fields in that order. Reading assigns whichever field matches 0, 1 or 2 and
 * stops at the first other result.
 */
package unnamed

public object PageConnectionAdapter2 : fh<SearchPeopleResult> {
  public val RESPONSE_NAMES: List<String> = listOf<String>(
      "count",
      "edges",
      "pageInfo",
  )

  public override fun a(
    writer: tla,
    customScalarAdapters: n94,
    `value`: SearchPeopleResult,
  ) {
    writer.Z("count")
    mh.j.a(writer, customScalarAdapters, value.count)

    writer.Z("edges")
    // The edges adapter is NodeDataAdapter wrapped in four mh calls. The same chain is built again
    // in b, so a change to one direction has to be made in the other as well.
    mh.b(mh.a(mh.b(mh.c(NodeDataAdapter,
        false)))).a(writer, customScalarAdapters, value.edges)

    writer.Z("pageInfo")
    mh.c(PageInfoAdapter9, false).a(writer, customScalarAdapters, value.pageInfo)
  }

  public override fun b(reader: oka, customScalarAdapters: n94):
      SearchPeopleResult {
    var count: Int? = null

    var edges: List<CourseNode3?>? = null

    var pageInfo: SearchPeoplePageInfo? = null

    while(true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> count = mh.j.b(reader, customScalarAdapters)
        1 -> edges = mh.b(mh.a(mh.b(mh.c(NodeDataAdapter,
            false)))).b(reader, customScalarAdapters)
        2 -> pageInfo = mh.c(PageInfoAdapter9, false).b(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // count and edges stay null when absent, but a missing pageInfo makes !! throw
    // NullPointerException.
    return SearchPeopleResult(
      count = count,
      edges = edges,
      pageInfo = pageInfo!!
    )
  }
}
