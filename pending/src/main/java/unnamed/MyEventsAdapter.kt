/*
 * Reads and writes a response whose only field is myEvents as MyEventsData, handing the nested
 * object to CountFieldAdapter through Apollo's buffered object adapter on both paths.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object MyEventsAdapter : Adapter<MyEventsData> {
    val RESPONSE_NAMES: List<String> = ListUtils2.singletonListOf("myEvents")


    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): MyEventsData {
        var myEvents: MyEvents? = null

        // selectName returns 0 for myEvents; any other result ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> myEvents = Adapters.obj(CountFieldAdapter, true).fromJson(reader, customScalarAdapters) as MyEvents
                else -> break
            }
        }

        // The !! throws a NullPointerException if myEvents never appeared, so a response without
        // that field cannot be read.
        return MyEventsData(
            myEvents = myEvents!!
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: MyEventsData) {
        // The field name must match RESPONSE_NAMES so that fromJson can read back what toJson
        // writes.
        writer.name("myEvents")
        Adapters.obj(CountFieldAdapter, true).toJson(writer, customScalarAdapters, value.myEvents)
    }
}
