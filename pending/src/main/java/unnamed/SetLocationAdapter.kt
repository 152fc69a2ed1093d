/*
 * Converts SetLocation to and from a JSON object whose single setLocation field holds a nullable
 * Location. The inner object is handled by LocationAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SetLocationAdapter : Adapter<SetLocation> {
  @JvmField
  val FIELD_NAMES = listOf("setLocation")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetLocation {
    var _location: Location? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // Only index 0 is read. Any other selectName result ends the loop, and a missing field
        // leaves location null.
        0 -> _location = Adapters.nullable(Adapters.optional(LocationAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SetLocation(
        location = _location
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetLocation) {
    // The name is always written, even when location is null.
    writer.name("setLocation")
    Adapters.nullable(Adapters.optional(LocationAdapter, false)).toJson(writer, customScalarAdapters, value.location)
  }
}
