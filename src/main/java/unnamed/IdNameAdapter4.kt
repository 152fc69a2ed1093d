/*
 * Reads and writes an Author38 as a JSON object with string fields id and name, using
 * StringAdapter for each value.
 */
package unnamed

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public final object IdNameAdapter4 : Adapter<Author38> {
  public val RESPONSE_FIELDS: List<String> = listOf("id", "name")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Author38 {
    var id: String? = null
    var name: String? = null
    // selectName gives the field's index in RESPONSE_FIELDS; any other result ends the loop, so
    // fields may come in any order and a repeated one keeps its last value.
    while(true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required; a missing id or name makes !! throw NullPointerException.
    return Author38(
      id = id!!,
      name = name!!
    )
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: Author38) {
    // Writes id before name.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
