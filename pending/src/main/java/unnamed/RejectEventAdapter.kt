/*
 * Converts RejectEventData to and from JSON with one field, rejectEvent, which may be null and is
 * handled by RejectEventData_RejectEventAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RejectEventAdapter : Adapter<RejectEventData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RejectEventData {
    var rejectEvent: RejectEventData.RejectEvent? = null

    // selectName gives 0 only for rejectEvent, so the loop reads it each time it appears and stops
    // on any other result, leaving rejectEvent null if it never appears.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      rejectEvent = Adapters.nullable(Adapters.optional(RejectEventData_RejectEventAdapter, true)).fromJson(reader, customScalarAdapters)
    }
    return RejectEventData(
      rejectEvent = rejectEvent
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RejectEventData) {
    writer.name("rejectEvent")
    Adapters.nullable(Adapters.optional(RejectEventData_RejectEventAdapter, true)).toJson(writer, customScalarAdapters, value.rejectEvent)
  }

  val RESPONSE_NAMES = listOf(
    "rejectEvent"
  )
}
