/*
 * Converts a CtaQuest to and from a field stream. b gathers the five fields, in any order, into
 * nullable locals and builds the object after the loop. a writes each field name followed by its
 * value. Nested cover and author values go through UrlAdapter58 and UserAdapter3.
 */
package unnamed

object CourseAdapter12 : fh<CtaQuest> {

    /**
     * Positions in this list are the indexes matched in b, so reordering it changes which variable
     * each field lands in.
     */
    val FIELD_NAMES = listOf(
        "id",
        "name",
        "duration",
        "coverAsset",
        "authors"
    )

    override fun b(reader: oka, customScalarAdapters: n94): CtaQuest {
        var id: String? = null
        var name: String? = null
        var duration: Double? = null
        var coverAsset: CourseAdapter43.CoverAssetData? = null
        var authors: List<CourseAdapter43.User?>? = null

        // Each pass handles one field, and an index outside 0..4 ends the loop.
        while (true) {
            when (reader.l0(FIELD_NAMES)) {
                0 -> id = mh.h.b(reader, customScalarAdapters)
                1 -> name = mh.h.b(reader, customScalarAdapters)
                2 -> duration = mh.i.b(reader, customScalarAdapters)
                3 -> coverAsset = mh.b(
                    mh.c(UrlAdapter58, false)
                ).b(reader, customScalarAdapters)

                4 -> authors = mh.b(
                    mh.a(
                        mh.b(
                            mh.c(UserAdapter3, false)
                        )
                    )
                ).b(reader, customScalarAdapters)

                else -> break
            }
        }

        // Fields never seen stay null, since none is required here.
        return CtaQuest(
            id = id,
            name = name,
            duration = duration,
            coverAsset = coverAsset,
            authors = authors
        )
    }

    /**
     * Every field name is written, even when its value is null.
     */
    override fun a(writer: tla, customScalarAdapters: n94, value: CtaQuest) {
        writer.Z("id")
        mh.h.a(writer, customScalarAdapters, value.id)

        writer.Z("name")
        mh.h.a(writer, customScalarAdapters, value.name)

        writer.Z("duration")
        mh.i.a(writer, customScalarAdapters, value.duration)

        writer.Z("coverAsset")
        mh.b(mh.c(UrlAdapter58, false)).a(writer, customScalarAdapters, value.coverAsset)

        writer.Z("authors")
        mh.b(
            mh.a(
                mh.b(
                    mh.c(UserAdapter3, false)
                )
            )
        ).a(writer, customScalarAdapters, value.authors)
    }
}
