/*
 * Reads and writes the JSON object that holds an edges field, converting it to and from
 * EdgesData2. fromJson loops over field names and parses edges through EdgeResponseAdapter. It
 * stops at the first result from selectName other than index 0, and a missing field leaves edges
 * null. toJson writes the same field back.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EdgesAdapter : Adapter<EdgesData2> {
  val RESPONSE_NAMES: List<String> = listOf("edges")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EdgesData2 {
    var edges: List<EdgeData?>? = null
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj handles each element as a JSON object, the inner nullable allows null elements, list
        // reads the array, and the outer nullable allows the whole field to be null.
        0 -> edges = EdgeResponseAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return EdgesData2(
      edges = edges
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EdgesData2) {
    writer.name("edges")
    EdgeResponseAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
  }
}
