/*
 * Maps ConnectionData2 to and from its two response fields. b reads edges and pageInfo until l0
 * returns something other than 0 or 1. a writes both fields back under the same names in a fixed
 * order.
 */
package unnamed

object ConnectionAdapter15 : fh<ConnectionData2> {

  override fun b(reader: oka, customScalarAdapters: n94): ConnectionData2 {
    var edges: List<NodeData2?>? = null
    var pageInfo: PageInfoData2? = null

    while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> edges = mh.a(mh.b(mh.c(NodeAdapter44, false))).c(reader, customScalarAdapters)
        1 -> pageInfo = mh.c(TypenameAdapter63, true).b(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required: if either was never set during the loop, !! throws
    // NullPointerException.
    return ConnectionData2(
      edges = edges!!,
      pageInfo = pageInfo!!
    )
  }

  override fun a(writer: tla, customScalarAdapters: n94, value: ConnectionData2) {
    writer.Z("edges")
    mh.a(mh.b(mh.c(NodeAdapter44, false))).e(writer, customScalarAdapters, value.edges)

    writer.Z("pageInfo")
    mh.c(TypenameAdapter63, true).a(writer, customScalarAdapters, value.pageInfo)
  }

  /**
   * Positions in this list match the when branches in b: index 0 is edges and index 1 is pageInfo.
   */
  val RESPONSE_NAMES = listOf("edges", "pageInfo")
}
