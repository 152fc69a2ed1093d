/*
 * Converts a value holding one optional url to and from JSON: writing emits the url field, and
 * reading picks it out by name.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object UrlAdapter67 : ValueAdapter<UrlValue> {
  val RESPONSE_NAMES = listOf("url")

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: ScalarAdapters,
    value: UrlValue,
  ) {
    writer.name("url")
    BuiltInAdapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
  }

  override fun fromJson(
    reader: JsonReader2,
    customScalarAdapters: ScalarAdapters,
  ): UrlValue {
    var url: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Any other result from selectName ends the loop, and a missing url field leaves url null.
        0 -> url = BuiltInAdapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return UrlValue(
      url = url
      
    )
  }

}
