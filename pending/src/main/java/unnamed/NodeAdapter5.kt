/*
 * Writes and reads a GraphQL response object with a single nullable node field through Apollo's
 * Adapter interface. The node's fields are handled by AudiobookAdapter, with false passed to obj.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

public object NodeAdapter5 : Adapter<NodeData> {
  /**
   * selectName answers 0 for node, the only name listed.
   */
  public val responseNames: List<String> = listOf("node")

  public override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NodeData,
  ) {
    // The node key is written even when value.node is null.
    writer.name("node")
    Adapters.nullable(Adapters.obj(AudiobookAdapter, false)).toJson(writer, customScalarAdapters,
        value.node)
  }

  public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      NodeData {
    var node: ContentNode2? = null

    // Any selectName result other than 0 stops the loop, so if node never appears it stays null in
    // the returned NodeData.
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> node =
            Adapters.nullable(Adapters.obj(AudiobookAdapter, false)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    return NodeData(
      node = node,
    )
  }
}
