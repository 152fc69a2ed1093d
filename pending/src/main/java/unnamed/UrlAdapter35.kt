/*
 * Converts a ProgramComposerQuery.Asset4 to and from JSON, reading and writing its one required
 * url string with the built-in string adapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlAdapter35 : Adapter<ProgramComposerQuery.Asset4> {
  /**
   * selectName returns the matched name's index in this list, so url must stay at index 0 to match
   * the when branch in fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf(
      "url"
  )

  /**
   * Stops at the first name that is not in RESPONSE_NAMES.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProgramComposerQuery.Asset4 {
    var url: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // url is required; a response without it throws NullPointerException here.
    return ProgramComposerQuery.Asset4(
      url = url!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProgramComposerQuery.Asset4,
  ) {
    // Writes only the url field, with the same non-null string adapter that fromJson reads it
    // with.
    writer.name("url")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
