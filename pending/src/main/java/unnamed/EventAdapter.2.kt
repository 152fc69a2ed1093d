/*
 * Converts UpcomingEvent to and from JSON one field at a time. b reads the five named fields in
 * any order and builds the event, and a writes them back in a fixed order. The id and both dates
 * go through adapters looked up from customScalarAdapters by scalar type, while title and
 * timezoneId go through mh.h.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader3

object EventAdapter : fh<UpcomingEvent> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "startDate", "timezoneId", "endDate")

    override fun b(jsonReader: JsonReader3, customScalarAdapters: n94): UpcomingEvent {
        var id: String? = null
        var title: String? = null
        var startDate: String? = null
        var timezoneId: String? = null
        var endDate: String? = null

        while (true) {
            // selectName gives the index of the next known name in RESPONSE_NAMES, and any other
            // result ends the read and builds the event. A missing id, startDate or endDate throws
            // on !!, while title and timezoneId may stay null.
            when (jsonReader.selectName(RESPONSE_NAMES)) {
                0 -> id = customScalarAdapters.adapterFor(IdScalarType.uuid4).b(jsonReader, customScalarAdapters) as String?
                1 -> title = mh.h.b(jsonReader, customScalarAdapters) as String?
                2 -> startDate = customScalarAdapters.adapterFor(NullableStringScalar.type).b(jsonReader, customScalarAdapters) as String?
                3 -> timezoneId = mh.h.b(jsonReader, customScalarAdapters) as String?
                4 -> endDate = customScalarAdapters.adapterFor(NullableStringScalar.type).b(jsonReader, customScalarAdapters) as String?
                else -> return UpcomingEvent(
                    id = id!!,
                    title = title,
                    startDate = startDate!!,
                    timezoneId = timezoneId,
                    endDate = endDate!!
                )
            }
        }
    }

    /**
     * Writes only the name/value pairs and opens or closes no object, so the caller must wrap
     * them.
     */
    override fun a(jsonWriter: JsonWriter2, customScalarAdapters: n94, value: UpcomingEvent) {
        jsonWriter.name("id")
        customScalarAdapters.adapterFor(IdScalarType.uuid4).a(jsonWriter, customScalarAdapters, value.id)
        jsonWriter.name("title")
        mh.h.a(jsonWriter, customScalarAdapters, value.title)
        jsonWriter.name("startDate")
        customScalarAdapters.adapterFor(NullableStringScalar.type).a(jsonWriter, customScalarAdapters, value.startDate)
        jsonWriter.name("timezoneId")
        mh.h.a(jsonWriter, customScalarAdapters, value.timezoneId)
        jsonWriter.name("endDate")
        customScalarAdapters.adapterFor(NullableStringScalar.type).a(jsonWriter, customScalarAdapters, value.endDate)
    }
}
