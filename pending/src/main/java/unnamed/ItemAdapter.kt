/*
 * Converts a LessonsSummaryDatum to and from an object with number, title and content, written in
 * that order. Reading fills each field from the index l0 returns and stops at the first index
 * outside 0 to 2.
 */
package unnamed

/** Adapter for a numbered entry with a title and content. */
internal object ItemAdapter : fh<LessonsSummaryDatum> {
    private val FIELD_NAMES = yz2.k(arrayOf("number", "title", "content"))

    override fun a(
        writer: tla,
        customScalarAdapters: n94,
        value: LessonsSummaryDatum
    ) {
        writer.Z("number")
        mh.b.a(writer, customScalarAdapters, value.number)
        writer.Z("title")
        mh.a.a(writer, customScalarAdapters, value.title)
        writer.Z("content")
        mh.a.a(writer, customScalarAdapters, value.content)
    }

    override fun b(
        reader: oka,
        customScalarAdapters: n94
    ): LessonsSummaryDatum {
        var number: Int? = null
        var title: String? = null
        var content: String? = null
        while (true) {
            when (reader.l0(FIELD_NAMES)) {
                0 -> number = mh.b.b(reader, customScalarAdapters)
                1 -> title = mh.a.b(reader, customScalarAdapters)
                2 -> content = mh.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are required. If any key never appeared, its `!!` throws a
        // NullPointerException, so a response missing number, title or content fails here and
        // never produces a partial item.
        return LessonsSummaryDatum(
            number = number!!,
            title = title!!,
            content = content!!,
        )
    }
}
