/*
 * Converts a JSON object holding one nullable "node" field to and from NodeResponse, and hands the
 * node object itself to UserProfileAdapter4.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object NodeAdapter12 : Adapter<NodeResponse> {
  public val RESPONSE_NAMES: List<String> = listOf(
    "node"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NodeResponse {
    var node: Node3? = null
    while (true) {
      // Index 0 matches "node", and any other result of selectName ends the loop, so node stays
      // null when the field is absent.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> node = UserProfileAdapter4.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return NodeResponse(
      node = node
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NodeResponse,
  ) {
    // The name is always written, so a null node is serialized as an explicit JSON null.
    writer.name("node")
    UserProfileAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.node)
  }
}
