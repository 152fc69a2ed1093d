/*
 * Reads and writes a current city value whose __typename and location fields sit flat in the same
 * JSON object. The location part is handled by LocationAdapter4.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object TypenameAdapter27 : com.apollographql.apollo3.api.Adapter<EventCurrentCity.CurrentCity4> {
  private val FIELD_NAMES: List<String> = listOf(
    "__typename"
  )


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EventCurrentCity.CurrentCity4 {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = com.apollographql.apollo3.`api`.Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding lets LocationAdapter4 read the same object again from its start, building the city
    // from those same fields.
    reader.rewind()
    val __city = LocationAdapter4.fromJson(reader, customScalarAdapters)
    return EventCurrentCity.CurrentCity4(
      __typename = __typename!!,
      city = __city
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EventCurrentCity.CurrentCity4,
  ) {
    writer.name("__typename")
    com.apollographql.apollo3.`api`.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The city's fields are written right after __typename into the same open object, not under a
    // nested name.
    LocationAdapter4.toJson(writer, customScalarAdapters, value.city)
  }
}
