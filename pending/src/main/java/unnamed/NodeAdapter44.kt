/*
 * Apollo adapter that converts the response data object, whose only key is node, to and from JSON.
 * Reading and writing of the node object itself are handed to NodeObjectAdapter.obj(true).
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NodeAdapter44: Adapter<NodeQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("node")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeQuery.Data {
    var node: NodeQuery.Node? = null

    while (true) {
      // selectName returns the index of the matching name in RESPONSE_NAMES. Index 0 is the node
      // key, and any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> node = NodeObjectAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // node!! throws a NullPointerException when the node key was never read.
    return NodeQuery.Data(
      node = node!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NodeQuery.Data) {
    // The node key is always written, followed by the object from the delegate adapter.
    writer.name("node")
    NodeObjectAdapter.obj(true).toJson(writer, customScalarAdapters, value.node)
  }
}
