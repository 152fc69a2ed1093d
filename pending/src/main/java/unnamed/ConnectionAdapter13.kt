/*
 * Maps the two-field EveOnboardingRecommendations to and from a field stream: b builds one by
 * matching each incoming name against RESPONSE_NAMES until an index other than 0 or 1 ends the
 * loop, and a emits edges and then pageInfo.
 */
package unnamed

public object ConnectionAdapter13 : fh<EveOnboardingRecommendations> {
  public val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

  override fun b(reader: oka, customScalarAdapters: n94):
      EveOnboardingRecommendations {
    var edges: List<ConnectionEdge?>? = null
    var pageInfo: PageInfo? = null

    while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> edges = mh.b(mh.a(mh.b(mh.c(ConnectionEdgeAdapter, false)))).b(reader, customScalarAdapters)
        1 -> pageInfo = mh.c(ConnectionPageInfoAdapter, true).b(reader, customScalarAdapters)
        else -> break
      }
    }

    // pageInfo!! throws if no pageInfo entry arrived before the loop ended, while edges may stay
    // null.
    return EveOnboardingRecommendations(
      edges = edges,
      pageInfo = pageInfo!!
    )
  }

  override fun a(
    writer: tla,
    customScalarAdapters: n94,
    `value`: EveOnboardingRecommendations
  ) {
    writer.Z("edges")
    mh.b(mh.a(mh.b(mh.c(ConnectionEdgeAdapter, false)))).a(writer, customScalarAdapters, value.edges)
    writer.Z("pageInfo")
    mh.c(ConnectionPageInfoAdapter, true).a(writer, customScalarAdapters, value.pageInfo)
  }
}
