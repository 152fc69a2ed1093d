/*
 * Converts an Edge to and from a JSON object with one node field, handing the node itself to
 * TypenameAdapter48 wrapped by obj.
 */
package unnamed

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter

object NodeAdapter29 : unnamed.Adapter<Edge> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): Edge {
    var _node: FavouriteNode? = null
    while (true) {
      // selectName gives the position of the next known key in RESPONSE_NAMES, so 0 is node and
      // any other result, such as the end of the object, ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _node = TypenameAdapter48.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without node fails here with a NullPointerException from the !! check.
    return Edge(
      node = _node!!
    )
  }

  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: Edge) {
    writer.name("node")
    TypenameAdapter48.obj(true).toJson(writer, customScalarAdapters, value.node)
  }

  val RESPONSE_NAMES = listOf("node")
}
