/*
 * Converts a DisplayName to and from JSON through Apollo's Adapter interface. fromJson reads names
 * matched against RESPONSE_NAMES until a non-matching result ends the loop, and toJson writes the
 * single displayName field, null included.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DisplayNameAdapter2: Adapter<DisplayName> {
  val RESPONSE_NAMES = listOf("displayName")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisplayName {
    var _displayName: String? = null
    while (true) {
      // A result of 0 means the next name is displayName; any other result stops reading, and the
      // field stays null if it never appeared.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return DisplayName(
      displayName = _displayName,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DisplayName) {
    writer.name("displayName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
  }
}
