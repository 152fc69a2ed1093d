/*
 * Converts Node11 to and from a field stream. It writes all ten properties in RESPONSE_NAMES order
 * and reads until the reader returns an index outside that list. Strings go through mh.h and
 * totalDuration through mh.i. The nested objects and the tag list use composed adapters built from
 * VideoFileAdapter, UrlInputAdapter8, NameAdapter23 and ProfileAdapter6. Unlike the event adapter,
 * nothing is required here.
 */
package unnamed

object MediaItemAdapter4 : fh<Node11> {
    /**
     * The when in b maps each index to the name at that position. For example, 8 is "tags" and 9
     * is "author", so this order and the branch order must change together.
     */
    val RESPONSE_NAMES = listOf(
		"id",
		"globalId",
		"totalDuration",
		"title",
		"description",
		"subtype",
		"mediaAsset",
		"coverAsset",
		"tags",
		"author",
	)

    override fun a(writer: tla, customScalarAdapters: n94, value: Node11) {
        writer.Z("id")
        mh.h.a(writer, customScalarAdapters, value.id)

        writer.Z("globalId")
        mh.h.a(writer, customScalarAdapters, value.globalId)

        writer.Z("totalDuration")
        // totalDuration is the only Double field and the only one handled through mh.i.
        mh.i.a(writer, customScalarAdapters, value.totalDuration)

        writer.Z("title")
        mh.h.a(writer, customScalarAdapters, value.title)

        writer.Z("description")
        mh.h.a(writer, customScalarAdapters, value.description)

        writer.Z("subtype")
        mh.h.a(writer, customScalarAdapters, value.subtype)

        writer.Z("mediaAsset")
        mh.b(mh.c(VideoFileAdapter, false)).a(writer, customScalarAdapters, value.mediaAsset)

        writer.Z("coverAsset")
        mh.b(mh.c(UrlInputAdapter8, false)).a(writer, customScalarAdapters, value.coverAsset)

        writer.Z("tags")
        // The adapter chain for tags must match the one in b exactly. The value is a nullable list
        // whose elements are themselves nullable strings.
        mh.b(mh.a(mh.b(mh.c(NameAdapter23, false)))).a(writer, customScalarAdapters, value.tags)

        writer.Z("author")
        mh.b(mh.c(ProfileAdapter6, false)).a(writer, customScalarAdapters, value.author)
    }

    /**
     * Every variable starts as null, and a repeated name simply overwrites the earlier value.
     */
    override fun b(reader: oka, customScalarAdapters: n94): Node11 {
        var id: String? = null
        var globalId: String? = null
        var totalDuration: Double? = null
        var title: String? = null
        var description: String? = null
        var subtype: String? = null
        var mediaAsset: VideoFile? = null
        var coverAsset: RecommendationImageDto? = null
        var tags: List<String?>? = null
        var author: AuthorInfo? = null

        while (true) {
            // Any index other than 0 to 9 ends the loop, so reading stops at the first name not in
            // RESPONSE_NAMES.
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> id = mh.h.b(reader, customScalarAdapters)
                1 -> globalId = mh.h.b(reader, customScalarAdapters)
                2 -> totalDuration = mh.i.b(reader, customScalarAdapters)
                3 -> title = mh.h.b(reader, customScalarAdapters)
                4 -> description = mh.h.b(reader, customScalarAdapters)
                5 -> subtype = mh.h.b(reader, customScalarAdapters)
                6 -> mediaAsset = mh.b(mh.c(VideoFileAdapter, false)).b(reader, customScalarAdapters)
                7 -> coverAsset = mh.b(mh.c(UrlInputAdapter8, false)).b(reader, customScalarAdapters)
                8 -> tags = mh.b(mh.a(mh.b(mh.c(NameAdapter23, false)))).b(reader, customScalarAdapters)
                9 -> author = mh.b(mh.c(ProfileAdapter6, false)).b(reader, customScalarAdapters)
                else -> break
            }
        }

        // No field is asserted. Missing fields stay null, and an empty input yields a Node11 with
        // all properties null.
        return Node11(
            id = id,
            globalId = globalId,
            totalDuration = totalDuration,
            title = title,
            description = description,
            subtype = subtype,
            mediaAsset = mediaAsset,
            coverAsset = coverAsset,
            tags = tags,
            author = author,
        )
    }
}
