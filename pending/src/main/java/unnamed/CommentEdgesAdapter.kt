/*
 * Reads and writes a CommentEdges object as JSON through the Apollo adapter API. fromJson loops
 * over object fields with selectName and fills only the "edges" field, which stays null if it
 * never appears. toJson always writes the "edges" name, followed by its value. Both directions use
 * the same NodeFieldAdapter4 chain, so the reading and writing shapes match.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CommentEdgesAdapter : Adapter<unnamed.CommentEdges> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.CommentEdges {
    var edges: List<unnamed.CommentEdges.Edge?>? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The chain is read from the inside out: obj reads one edge object, nullable allows null
        // items, list reads the array, and the outer nullable allows the whole field to be null.
        0 -> edges = NodeFieldAdapter4.obj().nullable().list().nullable()
          .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return unnamed.CommentEdges(
      edges = edges
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: unnamed.CommentEdges,
  ) {
    writer.name("edges")
    NodeFieldAdapter4.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
  }

  val RESPONSE_NAMES: List<String> = listOf(
    "edges",
  )
}
