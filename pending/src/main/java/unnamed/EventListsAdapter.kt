/*
 * Converts EventsData to and from JSON with three object fields, each handled by its own adapter.
 * fromJson accepts the fields by name in any order, while toJson always writes them in the fixed
 * order acceptedEvents, myEvents, pastEvents.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EventListsAdapter : Adapter<EventsData> {
  /**
   * The position of each name is the index selectName returns, so 0, 1 and 2 map to the three
   * branches below.
   */
  val FIELD_NAMES = listOf("acceptedEvents", "myEvents", "pastEvents")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventsData {
    var acceptedEvents: EventsData.AcceptedEvents? = null
    var myEvents: EventsData.MyEvents? = null
    var pastEvents: EventsData.PastEvents? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> acceptedEvents = Adapters.obj(TypenameAdapter10, true).fromJson(reader, customScalarAdapters)
        1 -> myEvents = Adapters.obj(CountAdapter3, false).fromJson(reader, customScalarAdapters)
        2 -> pastEvents = Adapters.obj(UpdateEveThreadAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A field missing from the JSON stays null, and its !! throws NullPointerException here.
    return EventsData(
      acceptedEvents = acceptedEvents!!,
      myEvents = myEvents!!,
      pastEvents = pastEvents!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventsData) {
    writer.name("acceptedEvents")
    Adapters.obj(TypenameAdapter10, true).toJson(writer, customScalarAdapters, value.acceptedEvents)
    writer.name("myEvents")
    Adapters.obj(CountAdapter3, false).toJson(writer, customScalarAdapters, value.myEvents)
    writer.name("pastEvents")
    Adapters.obj(UpdateEveThreadAdapter, false).toJson(writer, customScalarAdapters, value.pastEvents)
  }
}
