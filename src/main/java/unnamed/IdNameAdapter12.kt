/*
 * Converts an Author23 to and from JSON as two string fields. toJson writes "id" and then "name",
 * and fromJson reads them in any order until selectName returns neither 0 nor 1.
 */
package unnamed

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdNameAdapter12 : Adapter<Author23> {
  val RESPONSE_NAMES = listOf("id", "name")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Author23) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Author23 {
    var id: String? = null
    var name: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If either field was absent, !! throws NullPointerException, so no Author23 is built from
    // partial data.
    return Author23(
      id = id!!,
      name = name!!,
    )
  }
}
