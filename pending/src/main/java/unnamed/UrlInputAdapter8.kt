/*
 * Converts a RecommendationImageDto to and from one "url" field, written through mh.h and read in
 * a loop while reader.l0 returns 0.
 */
package unnamed

object UrlInputAdapter8 : fh<RecommendationImageDto> {
    val RESPONSE_FIELDS = listOf("url")

    override fun a(
        writer: tla,
        customScalarAdapters: n94,
        value: RecommendationImageDto,
    ) {
        writer.Z("url")
        mh.h.a(writer, customScalarAdapters, value.url)
    }

    override fun b(
        reader: oka,
        customScalarAdapters: n94,
    ): RecommendationImageDto {
        var url: String? = null
        while (reader.l0(RESPONSE_FIELDS) == 0) {
            url = mh.h.b(reader, customScalarAdapters)
        }
        // url stays nullable here, so an absent field gives url = null instead of throwing.
        return RecommendationImageDto(url = url)
    }
}
