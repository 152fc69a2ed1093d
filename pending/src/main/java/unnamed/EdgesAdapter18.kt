/*
 * Reads and writes a RecommendedMeditation whose only field is its edges list, using one composed
 * adapter built around RecommendedMeditationEdgeAdapter for both directions.
 */
package unnamed

object EdgesAdapter : fh<RecommendedMeditation> {
  val RESPONSE_NAMES: List<String> = listOf("edges")

  override fun b(reader: oka, customScalarAdapters: n94):
      RecommendedMeditation {
    var _edges: List<RecommendedMeditationEdge?>? = null

    // Any result other than 0 ends the loop; if branch 0 never runs, edges stays null in the
    // result.
    while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> _edges =
            mh.b(mh.a(mh.b(mh.c(RecommendedMeditationEdgeAdapter, false))))
                .b(reader, customScalarAdapters) as List<RecommendedMeditationEdge?>?
        else -> break
      }
    }

    return RecommendedMeditation(
      edges = _edges
    )
  }

  override fun a(
    writer: tla,
    customScalarAdapters: n94,
    value: RecommendedMeditation,
  ) {
    // The "edges" name is written before the value, matching the field read back above.
    writer.Z("edges")
    mh.b(mh.a(mh.b(mh.c(RecommendedMeditationEdgeAdapter, false))))
        .a(writer, customScalarAdapters, value.edges)
  }
}
