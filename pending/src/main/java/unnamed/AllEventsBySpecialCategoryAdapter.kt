/*
 * Reads and writes the GraphQL data object whose one field, allEventsBySpecialCategory, holds a
 * nested object converted by AllEventsBySpecialCategoryItemAdapter; fromJson reads names with
 * selectName and toJson writes that one field.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object AllEventsBySpecialCategoryAdapter : Adapter<AllEventsData> {
    val RESPONSE_NAMES = ListUtils2.listOf("allEventsBySpecialCategory")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): AllEventsData {
        var events: AllEventsBySpecialCategory? = null
        var index0 = reader.selectName(RESPONSE_NAMES)
        // selectName returns 0 only for that field, and the loop stops at the first other result,
        // so a repeated field keeps its last value.
        while (index0 == 0) {
            events = Adapters.objectAdapter(AllEventsBySpecialCategoryItemAdapter, true).fromJson(reader, customScalarAdapters) as AllEventsBySpecialCategory
            index0 = reader.selectName(RESPONSE_NAMES)
        }
        // The field is required: if it never appeared, events is still null and a
        // NullPointerException is thrown.
        return AllEventsData(events ?: throw NullPointerException(null))
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: AllEventsData) {
        writer.name("allEventsBySpecialCategory")
        Adapters.objectAdapter(AllEventsBySpecialCategoryItemAdapter, true).toJson(writer, customScalarAdapters, value.allEventsBySpecialCategory)
    }
}
