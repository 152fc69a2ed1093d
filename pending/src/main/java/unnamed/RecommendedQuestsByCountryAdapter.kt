/*
 * Reads and writes VideosVideos as an object with a single recommendedQuestsByCountry field, whose
 * value goes through RecommendedQuestsByCountryItemAdapter wrapped by mh.
 */
package unnamed

object RecommendedQuestsByCountryAdapter : fh<VideosVideos> {

	public val responseFields: List<String> = listOf("recommendedQuestsByCountry")

	public override fun b(reader: oka, customScalarAdapters: n94): VideosVideos {
		var recommendedQuestsByCountry: TenantIDAuthProvider? = null
		while (true) {
			// l0 returns the next field's position in responseFields. Position 0 reads the value,
			// and any other position ends the loop; if the field is absent, the value stays null.
			if (reader.l0(responseFields) != 0) {
				break
			}
			recommendedQuestsByCountry = mh.b(mh.c(RecommendedQuestsByCountryItemAdapter, false)).b(reader, customScalarAdapters)
		}
		return VideosVideos(recommendedQuestsByCountry)
	}

	public override fun a(writer: tla, customScalarAdapters: n94, value: VideosVideos) {
		writer.Z("recommendedQuestsByCountry")
		mh.b(
		mh.c(RecommendedQuestsByCountryItemAdapter, false)
		).a(writer, customScalarAdapters, value.recommendedQuestsByCountry)
	}

}
