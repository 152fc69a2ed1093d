/*
 * Converts RejectEvent to and from JSON. Writing emits the __typename field and then the event
 * fragment's fields. Reading takes __typename from the leading fields, rewinds the reader and
 * hands the whole object to EventAdapter to build the fragment.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

public object TypenameAdapter17 : fh<RejectEvent> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun a(
    writer: JsonWriter2,
    customScalarAdapters: n94,
    `value`: RejectEvent,
  ) {
    writer.name("__typename")
    mh.a.a(writer, customScalarAdapters, value.typename)
    EventAdapter.write(writer, customScalarAdapters, value.eventFragment)
  }

  override fun b(reader: JsonReader2, customScalarAdapters: n94):
      RejectEvent {
    var typename: String? = null
    loop@while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = mh.a.b(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    reader.rewind()
    val eventFragment = EventAdapter.read(reader, customScalarAdapters)
    // The !! throws if the response had no __typename field.
    return RejectEvent(
      typename = typename!!,
      eventFragment = eventFragment
    )
  }
}
