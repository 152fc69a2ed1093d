/*
 * Apollo JSON adapter for an update-event response that reads and writes its single updateEvent
 * field through a nullable, optional wrapper around TypenameAdapter53.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UpdateEventAdapter : Adapter<UpdateEventData> {
  val RESPONSE_NAMES: List<String> = listOf(
    "updateEvent"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateEventData {
    var updateEvent: UpdateEvent? = null

    // Reading stops at the first name outside RESPONSE_NAMES or at the object's end; if the field
    // never appears, updateEvent stays null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> updateEvent = Adapters.nullable(Adapters.optional(TypenameAdapter53, true)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return UpdateEventData(
      updateEvent = updateEvent
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateEventData) {
    writer.name("updateEvent")
    Adapters.nullable(Adapters.optional(TypenameAdapter53, true)).toJson(writer, customScalarAdapters, value.updateEvent)
  }
}
