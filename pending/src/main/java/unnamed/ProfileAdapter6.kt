/*
 * Reads and writes a RecommendationAuthorDto as the four response fields named in RESPONSE_NAMES.
 * Reading maps each result 0 to 3 of reader.l0(RESPONSE_NAMES) to the field at that list position.
 * On any other value it returns the DTO, and fields that were never read stay null.
 */
package unnamed

object ProfileAdapter6 : fh<RecommendationAuthorDto> {
	val RESPONSE_NAMES = listOf("name", "id", "description", "portraitAsset")

	override fun b(
		reader: oka,
		customScalarAdapters: n94
	): RecommendationAuthorDto {
		var name: String? = null
		var id: String? = null
		var description: String? = null
		var portraitAsset: PortraitAsset2? = null

		while (true) {
			val error = reader.l0(RESPONSE_NAMES)
			when (error) {
				0 -> name = mh.h.b(reader, customScalarAdapters)
				1 -> id = mh.h.b(reader, customScalarAdapters)
				2 -> description =
					mh.h.b(reader, customScalarAdapters)

				3 -> portraitAsset = mh.b(
					mh.c(UrlAdapter61, false)
				).b(reader, customScalarAdapters)

				else -> return RecommendationAuthorDto(
					name = name,
					authorId = id,
					description = description,
					portraitAsset = portraitAsset
				)
			}
		}
	}

	override fun a(
		writer: tla,
		customScalarAdapters: n94,
		value: RecommendationAuthorDto
	) {
		// Fields are written in RESPONSE_NAMES order, and the id field is taken from authorId.
		writer.Z("name")
		mh.h.a(writer, customScalarAdapters, value.name)
		writer.Z("id")
		mh.h.a(writer, customScalarAdapters, value.authorId)
		writer.Z("description")
		mh.h.a(writer, customScalarAdapters, value.description)
		writer.Z("portraitAsset")
		mh.b(mh.c(UrlAdapter61, false)).a(writer, customScalarAdapters, value.portraitAsset)
	}
}
