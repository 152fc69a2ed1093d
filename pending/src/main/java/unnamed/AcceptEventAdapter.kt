/*
 * Converts the acceptEvent response field to and from AcceptEventData, reading and writing the
 * nested object through EventFragmentAdapter wrapped by the same mh.c and mh.b calls in both
 * directions.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object AcceptEventAdapter : fh<AcceptEventData> {
  val RESPONSE_NAMES = listOf("acceptEvent")

  override fun b(reader: JsonReader2, customScalarAdapters: n94): AcceptEventData {
    var acceptEvent: AcceptEvent? = null
    while (true) {
      // Only a result of 0 fills acceptEvent; any other result ends the loop, so acceptEvent stays
      // null if that field never comes.
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> acceptEvent =
            mh.b(mh.c(EventFragmentAdapter, true)).b(reader, customScalarAdapters)
        else -> break
      }
    }
    return AcceptEventData(
      acceptEvent = acceptEvent
    )
  }

  override fun a(
    writer: JsonWriter2,
    customScalarAdapters: n94,
    value: AcceptEventData
  ) {
    writer.Z("acceptEvent")
    mh.b(mh.c(EventFragmentAdapter, true)).a(writer,
        customScalarAdapters, value.acceptEvent)
  }
}
