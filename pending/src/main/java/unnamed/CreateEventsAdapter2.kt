/*
 * Reads and writes the JSON object for CreateEventsData, whose only field is createEvents; mh.f
 * handles the value itself.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object CreateEventsAdapter2 : fh<CreateEventsData> {
    val FIELD_NAMES: List<String> = listOf("createEvents")

    override fun b(reader: JsonReader2, customScalarAdapters: n94): CreateEventsData {
        var createEvents: Boolean? = null
        // The loop ends on the first selectName result other than 0, and if createEvents was never
        // read the !! below throws.
        while (reader.selectName(FIELD_NAMES) == 0) {
            createEvents = mh.f.b(reader, customScalarAdapters) as Boolean?
        }
        return CreateEventsData(createEvents!!)
    }

    override fun a(writer: JsonWriter2, customScalarAdapters: n94, value: CreateEventsData) {
        writer.name("createEvents")
        mh.f.a(writer, customScalarAdapters, value.createEvents)
    }
}
