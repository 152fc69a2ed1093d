/*
 * Reads and writes a ResourceSummary through streaming reader and writer objects, handling id,
 * title, type and coverAsset. fromJson loops, switching on the index the reader returns for
 * RESPONSE_FIELDS, and keeps each value in a local until the loop ends; toJson emits each name
 * followed by its value. The cover image goes through MediaUrlAdapter wrapped by further adapters.
 */
package unnamed

internal abstract class ContentItemAdapter2 : fh {
    companion object {
        @JvmStatic
        fun fromJson(reader: oka, customScalarAdapters: n94): ResourceSummary {
            var id: String? = null
            var title: String? = null
            var type: String? = null
            var coverAsset: ResourceImage? = null
            loop@ while (true) {
                // Any index outside 0 to 3 ends the loop, so fields never read stay null in the
                // result.
                when (reader.l0(RESPONSE_FIELDS)) {
                    0 -> id = mh.h.b(reader, customScalarAdapters) as String?
                    1 -> title = mh.h.b(reader, customScalarAdapters) as String?
                    2 -> type = mh.h.b(reader, customScalarAdapters) as String?
                    3 -> coverAsset = mh.b(mh.c(MediaUrlAdapter, false)).b(reader, customScalarAdapters) as ResourceImage?
                    else -> break@loop
                }
            }
            return ResourceSummary(
                id = id,
                title = title,
                type = type,
                coverAsset = coverAsset
            )
        }

        @JvmStatic
        fun toJson(writer: tla, customScalarAdapters: n94, value: ResourceSummary) {
            writer.Z("id")
            mh.h.a(writer, customScalarAdapters, value.id)
            writer.Z("title")
            mh.h.a(writer, customScalarAdapters, value.title)
            writer.Z("type")
            mh.h.a(writer, customScalarAdapters, value.type)
            writer.Z("coverAsset")
            mh.b(mh.c(MediaUrlAdapter, false)).a(writer, customScalarAdapters, value.coverAsset)
        }

        @JvmField
        val RESPONSE_FIELDS: kotlin.collections.List<String> = listOf("id", "title", "type", "coverAsset")
    }
}
