/*
 * Converts a TopicEdge to and from JSON, reading or writing its single optional node field through
 * a nullable object adapter built on TypenameAdapter43.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

/**
 * Parses data from an [TopicEdge].
 */
public object NodeAdapter24 : Adapter<TopicEdge> {

  @Suppress("DuplicatedCode")
  override public fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      TopicEdge {
    var _node: NodeInfo? = null

    // The loop stops as soon as selectName returns anything other than 0, so if the node key never
    // appears, _node stays null and the edge is built with no node.
    while (true) {
      when (reader.selectName(NODE_KEYS)) {
        0 -> _node = Adapters.nullable(Adapters.obj(TypenameAdapter43, true)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    return TopicEdge(_node)
  }

  override public fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TopicEdge,
  ) {
    writer.name("node")
    Adapters.nullable(Adapters.obj(TypenameAdapter43, true)).toJson(writer,
        customScalarAdapters, value.node)
  }

  /**
   * selectName returns a position in this list, so the 0 branch in fromJson matches only while
   * node stays first.
   */
  public val NODE_KEYS: List<String> = listOf("node")
}
