/*
 * Converts an EdgeConnection to and from Apollo JSON through its one "edges" field, a nullable
 * list of nullable Edge objects that EdgeAdapter handles one by one; toJson writes that name, and
 * fromJson reads it back by matching RESPONSE_NAMES.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object EdgesAdapter13 : ResponseAdapter2<EdgeConnection> {
  private val RESPONSE_NAMES: List<String> = listOf("edges")

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: EdgeConnection
  ) {
    writer.name("edges")
    // The nullable wrappers let both the whole list and any single entry be written as JSON null.
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(EdgeAdapter, false)))).toJson(writer, customScalarAdapters, value.edges)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): EdgeConnection {
    var edges: List<Edge?>? = null

    // Reads while the next name is "edges" (index 0); any other result ends the loop, and a
    // missing "edges" gives null.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      edges = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(EdgeAdapter, false)))).fromJson(reader, customScalarAdapters)
    }

    return EdgeConnection(edges)
  }
}
