/*
 * Converts QuestPages to and from an object with a single "pages" list. Each item passes through
 * ItemAdapter5, wrapped by mh.c, mh.b and mh.a.
 */
package unnamed

public object PagesAdapter : fh<QuestPages> {
    val FIELD_NAMES: List<String> = listOf("pages")

    override fun a(
        writer: tla,
        customScalarAdapters: n94,
        `value`: QuestPages,
    ) {
        writer.Z("pages")
        mh.a(mh.b(mh.c(ItemAdapter5, false))).e(writer,
                customScalarAdapters, value.pages)
    }

    override fun b(reader: oka, customScalarAdapters: n94):
            QuestPages {
        var pages: ArrayList<Item17?>? = null
        loop@ while (true) {
            when (reader.l0(FIELD_NAMES)) {
                0 -> pages = mh.a(mh.b(mh.c(ItemAdapter5,
                    false))).c(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If no "pages" field was read, pages is still null and the !! throws
        // NullPointerException.
        return QuestPages(
            pages = pages!!,
        )
    }
}
