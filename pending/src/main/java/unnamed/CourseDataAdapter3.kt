/*
 * Converts a CourseDetailProgramQuery.Quest to and from its nine named fields. Writing visits the
 * fields in RESPONSE_NAMES order, pairing each name with a value adapter. Reading loops over the
 * reader and fills whichever field the returned position names. It builds the Quest once a
 * position outside the list comes back.
 */
package unnamed

object CourseDataAdapter3 : fh<CourseDetailProgramQuery.Quest> {
    /**
     * These positions are what the reader loop switches on, from 0 for id through 8 for type.
     * Reordering this list means renumbering the when branches to match.
     */
    val RESPONSE_NAMES = listOf("id", "name", "language", "daysCount", "lessonsCount", "enrollmentsCount", "coverAsset", "authors", "type")
    override fun a(writer: tla, customScalarAdapters: n94, value: CourseDetailProgramQuery.Quest) {
        writer.Z("id")
        mh.a.a(writer, customScalarAdapters, value.id)
        writer.Z("name")
        mh.a.a(writer, customScalarAdapters, value.name)
        writer.Z("language")
        mh.a.a(writer, customScalarAdapters, value.language)

        writer.Z("daysCount")
        mh.b.a(writer, customScalarAdapters, value.daysCount)

        writer.Z("lessonsCount")
        mh.b.a(writer, customScalarAdapters, value.lessonsCount)

        writer.Z("enrollmentsCount")
        mh.b.a(writer, customScalarAdapters, value.enrollmentsCount)

        writer.Z("coverAsset")
        // b builds the same composed adapters again for reading coverAsset and authors, so the
        // write and read forms must change together.
        mh.c(UrlAdapter50, false).a(
            writer,
            customScalarAdapters,
            value.coverAsset
        )
        writer.Z("authors")
        mh.a(mh.b(mh.c(NameOnlyAdapter, false)))
            .e(writer, customScalarAdapters, value.authors)
        writer.Z("type")
        mh.a.a(
            writer,
            customScalarAdapters,
            value.type
        )
    }

    override fun b(reader: oka, customScalarAdapters: n94): CourseDetailProgramQuery.Quest {
        var id: String? = null
        var name: String? = null
        var language: String? = null
        var daysCount: Int? = null
        var lessonsCount: Int? = null
        var enrollmentsCount: Int? = null
        var coverAsset: CourseDetailProgramQuery.CoverAsset? = null
        var authors: List<CourseDetailProgramQuery.Node?>? = null
        var type: String? = null
        while (true) {
            // Fields may arrive in any order, and the loop runs until a position outside 0 to 8
            // comes back. Every field is then unwrapped with !!, so a response lacking any of the
            // nine throws NullPointerException rather than returning a partial Quest.
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> id = mh.a.b(reader, customScalarAdapters)
                1 -> name = mh.a.b(reader, customScalarAdapters)
                2 -> language = mh.a.b(reader, customScalarAdapters)
                3 -> daysCount = mh.b.b(reader, customScalarAdapters)
                4 -> lessonsCount = mh.b.b(reader, customScalarAdapters)
                5 -> enrollmentsCount = mh.b.b(reader, customScalarAdapters)
                6 -> coverAsset = mh.c(UrlAdapter50, false).b(reader, customScalarAdapters)
                7 -> authors = mh.a(mh.b(mh.c(NameOnlyAdapter, false))).c(reader, customScalarAdapters)
                8 -> type = mh.a.b(reader, customScalarAdapters)
                else -> return CourseDetailProgramQuery.Quest(
                    id = id!!,
                    name = name!!,
                    language = language!!,
                    daysCount = daysCount!!,
                    lessonsCount = lessonsCount!!,
                    enrollmentsCount = enrollmentsCount!!,
                    coverAsset = coverAsset!!,
                    authors = authors!!,
                    type = type!!
                )
            }
        }
    }

}
