/*
 * Converts a Url value to and from JSON through Apollo's Adapter interface, with both its
 * description and url carried as plain strings. Reading picks fields by name in any order, and
 * writing emits the two fields in a fixed order.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object DescriptionUrlAdapter : com.apollographql.apollo3.api.Adapter<Url> {
  private val FIELD_NAMES: List<String> = listOf(
    "description",
    "url"
  )


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Url {
    var description: String? = null
    var url: String? = null
    while (true) {
      // Results 0 and 1 follow the order of FIELD_NAMES, and any other result ends the loop.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> description = com.apollographql.apollo3.`api`.Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> url = com.apollographql.apollo3.`api`.Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The !! throws if either key never appeared, so both fields are required in the input.
    return Url(
      description = description!!,
      url = url!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Url,
  ) {
    // No beginObject or endObject is called here, so the two fields go into whatever object the
    // writer already has open.
    writer.name("description")
    com.apollographql.apollo3.`api`.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("url")
    com.apollographql.apollo3.`api`.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
