/*
 * Reads and writes AcceptedEvents, whose JSON object carries __typename plus fragment fields
 * handled by PageInfoEdgesAdapter. fromJson reads __typename, then rewinds to the start of the
 * same object so the fragment adapter parses it from the beginning. toJson writes __typename and
 * then lets the fragment adapter write into the same object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object TypenameAdapter10 : Adapter<AcceptedEvents> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AcceptedEvents {
    var typename: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val eventItemsFragment =
        PageInfoEdgesAdapter.fromJson(reader, customScalarAdapters)

    // typename!! throws when __typename was absent.
    return AcceptedEvents(
      typename = typename!!,
      eventItemsFragment = eventItemsFragment
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AcceptedEvents,
  ) {
    writer.name("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
    PageInfoEdgesAdapter.toJson(writer, customScalarAdapters, value.eventItemsFragment)
  }
}
