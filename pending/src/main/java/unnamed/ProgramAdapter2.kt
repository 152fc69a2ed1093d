/*
 * Converts QuestMeditation to and from JSON field by field. fromJson matches each key the reader
 * yields against RESPONSE_FIELDS by index, collects the values into locals and then builds the
 * object; toJson writes the same six fields in the same order, so the list's order and the when
 * branches must stay in step.
 */
package unnamed

internal abstract class ProgramAdapter2 : fh<QuestMeditation> {
    companion object {
        @JvmStatic
        fun fromJson(reader: oka, customScalarAdapters: n94): QuestMeditation {
            // Locals start as null so that an absent key can still be detected when the object is
            // built; a repeated key simply overwrites the earlier value.
            var description: String? = null
            var id: String? = null
            var name: String? = null
            var coverAsset: QuestMeditationCoverAsset? = null
            var wordmarkAsset: QuestMeditationWordmarkAsset? = null
            var questResources: ArrayList<*>? = null
            // The loop stops at the first index outside 0..5, ending the object.
            loop@ while (true) {
                // The returned number is a position in RESPONSE_FIELDS, so index 3 means
                // coverAsset; reordering the list without reordering these branches would assign
                // values to the wrong fields.
                when (reader.l0(RESPONSE_FIELDS)) {
                    0 -> description = mh.a.b(reader, customScalarAdapters) as String?
                    1 -> id = mh.a.b(reader, customScalarAdapters) as String?
                    2 -> name = mh.a.b(reader, customScalarAdapters) as String?
                    3 -> coverAsset = mh.c(UrlAdapter5, false).b(reader, customScalarAdapters) as QuestMeditationCoverAsset?
                    4 -> wordmarkAsset = mh.b(mh.c(UrlInputAdapter2, false)).b(reader, customScalarAdapters) as QuestMeditationWordmarkAsset?
                    5 -> questResources = mh.a(mh.c(QuestResourceAdapter, true)).c(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Every field but wordmarkAsset is required; a missing one throws NullPointerException
            // here, after the whole object has been read.
            return QuestMeditation(
                description = description!!,
                id = id!!,
                name = name!!,
                coverAsset = coverAsset!!,
                wordmarkAsset = wordmarkAsset,
                questResources = questResources!!
            )
        }

        @JvmStatic
        fun toJson(writer: tla, customScalarAdapters: n94, value: QuestMeditation) {
            // Each value is written right after its name, using the same adapter that fromJson
            // uses to read that field.
            writer.Z("description")
            mh.a.a(writer, customScalarAdapters, value.description)
            writer.Z("id")
            mh.a.a(writer, customScalarAdapters, value.id)
            writer.Z("name")
            mh.a.a(writer, customScalarAdapters, value.name)
            writer.Z("coverAsset")
            mh.c(UrlAdapter5, false).a(writer, customScalarAdapters, value.coverAsset)
            writer.Z("wordmarkAsset")
            mh.b(mh.c(UrlInputAdapter2, false)).a(writer, customScalarAdapters, value.wordmarkAsset)
            writer.Z("questResources")
            mh.a(mh.c(QuestResourceAdapter, true)).e(writer, customScalarAdapters, value.questResources)
        }

        /**
         * fromJson matches keys against this list, while toJson writes literal names that must
         * equal these entries.
         */
        @JvmField
        val RESPONSE_FIELDS: kotlin.collections.List<String> = listOf("description", "id", "name", "coverAsset", "wordmarkAsset", "questResources")
    }
}
