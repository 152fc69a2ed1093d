/*
 * Converts OnEveQuestRecommendation to and from JSON using three fields: reason, tags and quest.
 * fromJson asks the reader which of FIELD_NAMES comes next. Index 0 reads reason, 1 reads tags and
 * 2 reads quest, and any other index ends the loop. toJson writes the same three names in a fixed
 * order.
 */
package unnamed

abstract class ReasonTagsQuestAdapter : ModelAdapter<OnEveQuestRecommendation> {

    companion object {
        /**
         * selectName reports positions in this list, so reordering it changes which branch reads
         * which field.
         */
        @JvmField
        val FIELD_NAMES = listOf("reason", "tags", "quest")

        @JvmStatic
        fun fromJson(reader: ModelJsonReader, customScalarAdapters: ScalarAdapterRegistry): OnEveQuestRecommendation {
            var reason: String? = null
            var tags: ArrayList<String>? = null
            var quest: Quest13? = null
            while (true) {
                // If a name repeats, its later value overwrites the earlier one.
                val __index = reader.selectName(FIELD_NAMES)
                if (__index != 0) {
                    if (__index != 1) {
                        if (__index != 2) {
                            break
                        }
                        quest = ModelAdapters.optional(CourseResponseAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters)
                    } else {
                        tags = ModelAdapters.list(ModelAdapters.stringAdapter).fromJson(reader, customScalarAdapters)
                    }
                } else {
                    reason = ModelAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
                }
            }
            // All three fields must have been read with non-null values, or the !! throws
            // NullPointerException.
            return OnEveQuestRecommendation(reason!!, tags!!, quest!!)
        }

        @JvmStatic
        fun toJson(writer: ModelJsonWriter, customScalarAdapters: ScalarAdapterRegistry, value: OnEveQuestRecommendation) {
            // Only name/value pairs are written here; no enclosing object is opened or closed.
            writer.name("reason")
            val stringAdapter = ModelAdapters.stringAdapter
            stringAdapter.write(writer, customScalarAdapters, value.reason)
            writer.name("tags")
            ModelAdapters.list(stringAdapter).toJson(writer, customScalarAdapters, value.tags)
            writer.name("quest")
            ModelAdapters.optional(CourseResponseAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.quest)
        }
    }
}
