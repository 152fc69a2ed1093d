/*
 * Converts NodeData to and from a JSON object with a single optional, nullable node field, and
 * hands the field's value to ResourceAdapter8.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader3

object NodeAdapter42 : Adapter<NodeData> {
  val RESPONSE_NAMES = ListUtils2.singletonListOf("node")

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: NodeData) {
    writer.name("node")
    nullable(optional(ResourceAdapter8, true)).toJson(writer, customScalarAdapters, value.node)
  }

  override fun fromJson(reader: JsonReader3, customScalarAdapters: CustomScalarAdapters):
      NodeData {
    var node: NotificationNode? = null

    // Any index other than 0 ends the loop; if node never appears, it stays null.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> node = nullable(optional(ResourceAdapter8, true)).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return NodeData(node)
  }
}
