/*
 * Reads and writes an Author16 that carries nothing but a name string.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object NameOnlyAdapter : Adapter<Author16> {
  val FIELD_NAMES = listOf("name")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Author16 {
    var name: String? = null
    // The loop keeps reading while the next key is "name". Any other selectName result ends it. A
    // missing name leaves the variable null, so the !! below throws.
    while (reader.selectName(FIELD_NAMES) == 0) {
      name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
    }

    return Author16(name = name!!)
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, `value`: Author16) {
    writer.name("name")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, `value`.name)
  }
}
