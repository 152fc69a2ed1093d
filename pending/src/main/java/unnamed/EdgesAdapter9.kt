/*
 * Converts a PathwaysResponse to and from a response whose only field is edges. Both directions
 * build the same PathwayEdgeAdapter chain.
 */
package unnamed

object EdgesAdapter9 : fh<PathwaysResponse> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun b(reader: oka, customScalarAdapters: n94): PathwaysResponse {
      var edges: List<Edge?>? = null
      while (true) {
        // Any index other than 0 ends the loop, so a response without edges yields null edges.
        when (reader.l0(RESPONSE_NAMES)) {
          0 -> edges = mh.b(mh.a(mh.b(mh.c(PathwayEdgeAdapter, false)))).b(reader, customScalarAdapters)
          else -> break
        }
      }
      return PathwaysResponse(
        edges = edges
      )
    }

    override fun a(
      writer: tla,
      customScalarAdapters: n94,
      value: PathwaysResponse
    ) {
      writer.Z("edges")
      mh.b(mh.a(mh.b(mh.c(PathwayEdgeAdapter, false)))).a(writer, customScalarAdapters, value.edges)
    }
}
