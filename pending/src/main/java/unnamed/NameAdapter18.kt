/*
 * Reads and writes an Organization5.Author as JSON holding a single required name string.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object NameAdapter18 : Adapter<Organization5.Author> {
  private val RESPONSE_NAMES: List<String> = listOf<String>("name")

  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Organization5.Author {
    var name: String? = null

    while(true) {
      // Any selectName result other than 0 ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If no name field was read, name!! throws a NullPointerException instead of building an
    // Author.
    return Organization5.Author(
      name = name!!
    )
  }

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Organization5.Author,
  ) {
    // Writes only the field and never opens or closes an object, so the caller must wrap it.
    writer.name("name")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
