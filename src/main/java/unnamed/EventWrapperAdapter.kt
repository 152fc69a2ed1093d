/*
 * Apollo adapter that reads and writes an EventWrapper with one nullable "event" field and hands
 * that object's JSON to NetworkRecordingsAdapter in both directions.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EventWrapperAdapter : Adapter<EventWrapper> {
  /**
   * selectName returns an index into this list, so the name's position here is what the 0 branch
   * below matches.
   */
  val RESPONSE_FIELDS: List<String> = listOf(
    "event",
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventWrapper) {
    writer.name("event")
    NetworkRecordingsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.event)

  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventWrapper {
    var event: EventWithNetworks? = null

    loop@ while(true) {
      // Any result other than 0 ends the loop; if "event" was never read, event stays null.
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> event = NetworkRecordingsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)

        else -> break@loop
      }
    }

    return EventWrapper(
      event = event,
    )
  }
}
