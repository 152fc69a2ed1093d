/*
 * Converts a NodeHolder with one optional node field to and from JSON with Apollo adapters. Both
 * directions go through AuthorMeditationNodeAdapter, wrapped as a nullable object, under the name
 * node.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NodeAdapter30 : Adapter<NodeHolder> {
  val RESPONSE_KEYS: List<String> = listOf("node")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeHolder {
    var node:  AuthorMeditationNode? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        // A JSON null or a missing key leaves node null.
        0 -> node = AuthorMeditationNodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return NodeHolder(
        node = node
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NodeHolder) {
    writer.name("node")
    AuthorMeditationNodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
  }
}
