/*
 * Converts a PastEvents object to and from GraphQL JSON. Reading picks out __typename and count by
 * name, then rewinds so PageInfoEdgesAdapter reads the same object again for the fragment. Writing
 * emits both fields and then the fragment's output.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CountDataAdapter : Adapter<PastEvents> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PastEvents {
    var typename: String? = null
    var count: Int? = null

    // selectName gives the field's index in RESPONSE_NAMES, so 0 and 1 follow the list order; any
    // other result ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        1 -> count = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The loop has consumed fields that the fragment adapter must read from the start of the
    // object.
    reader.rewind()
    val eventItemsFragment = PageInfoEdgesAdapter.fromJson(reader, customScalarAdapters)
    // The !! make a missing __typename or count throw instead of building a partial object.
    return PastEvents(
      __typename = typename!!,
      count = count!!,
      eventItemsFragment = eventItemsFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PastEvents) {
    writer.name("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("count")
    Adapters.intAdapter.toJson(writer, customScalarAdapters, value.count)
    PageInfoEdgesAdapter.toJson(writer, customScalarAdapters, value.eventItemsFragment)
  }

  val RESPONSE_NAMES = listOf(
    "__typename",
    "count"
  )
}
