/*
 * Reads and writes EveRecommendationsData, which holds the single field eveRecommendations,
 * through EveRecommendationsFieldAdapter. b passes RESPONSE_NAMES to reader.l0 in a loop, reads
 * the field on result 0 and stops on any other result, leaving the field null if it was never
 * read.
 */
package unnamed

public object EveRecommendationsAdapter : fh<EveRecommendationsData> {
  public override fun b(reader: oka, customScalarAdapters: n94): EveRecommendationsData {
    var _eveRecommendations: EveRecommendationsData.EveRecommendations? = null

    while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> _eveRecommendations = mh.b(mh.c(EveRecommendationsFieldAdapter, false)).b(reader, customScalarAdapters)
        else -> break
      }
    }

    return EveRecommendationsData(
      eveRecommendations = _eveRecommendations
    )
  }

  public override fun a(writer: tla, customScalarAdapters: n94, `value`: EveRecommendationsData) {
    writer.Z("eveRecommendations")
    mh.b(mh.c(EveRecommendationsFieldAdapter, false)).a(writer, customScalarAdapters, value.eveRecommendations)
  }

  /**
   * Position 0 here matches branch 0 in b.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "eveRecommendations"
  )
}
