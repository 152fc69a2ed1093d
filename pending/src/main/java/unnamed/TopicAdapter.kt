/*
 * Converts a SpaceNode to and from a JSON object with eight fields. toJson writes each field with
 * its scalar or built-in adapter and writes both enums as raw strings. fromJson gathers fields
 * into nullable locals in whatever order they arrive, then builds the SpaceNode, so the order of
 * RESPONSE_FIELDS must match the indices in the when branches.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TopicAdapter : Adapter<SpaceNode> {
  val RESPONSE_FIELDS: List<String>

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SpaceNode,
  ) {
    writer.name("id")
    // id and networkId go through the IdScalar adapter taken from customScalarAdapters, so the
    // caller's scalar mapping decides their JSON form.
    customScalarAdapters.adapterFor<String>(IdScalar).toJson(writer, customScalarAdapters, `value`.id)
    writer.name("networkId")
    Adapters.nullable(customScalarAdapters.adapterFor<String>(IdScalar)).toJson(writer, customScalarAdapters,
        `value`.networkId)
    writer.name("postsCount")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, `value`.postsCount)
    writer.name("insertedAt")
    customScalarAdapters.adapterFor<String>(NullableStringScalar).toJson(writer, customScalarAdapters,
        `value`.insertedAt)
    writer.name("formattedTitle")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, `value`.formattedTitle)
    writer.name("emoji")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.emoji)
    writer.name("topicType")
    writer.value(`value`.topicType.rawValue)
    writer.name("spaceType")
    writer.value(`value`.spaceType.rawValue)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpaceNode {
    var id: String? = null
    var networkId: String? = null
    var postsCount: Int? = null
    var insertedAt: String? = null
    var formattedTitle: String? = null
    var emoji: String? = null
    var topicType: TopicType? = null
    var spaceType: SpaceType? = null
    while (true) {
      // selectName gives the key's index in RESPONSE_FIELDS, and any other result ends the loop; a
      // repeated key keeps its last value.
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> id = customScalarAdapters.adapterFor<String>(IdScalar).fromJson(reader, customScalarAdapters)
        1 -> networkId = Adapters.nullable(customScalarAdapters.adapterFor<String>(IdScalar)).fromJson(reader, customScalarAdapters)
        2 -> postsCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> insertedAt = customScalarAdapters.adapterFor<String>(NullableStringScalar).fromJson(reader, customScalarAdapters)
        4 -> formattedTitle = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> emoji = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // A raw string that matches no TopicType entry becomes TopicType.UNKNOWN__ instead of
        // failing, and spaceType below does the same.
        6 -> topicType = reader.nextString().let { rawValue -> TopicType.values().find { it.rawValue == rawValue } ?: TopicType.UNKNOWN__ }
        7 -> spaceType = reader.nextString().let { rawValue -> SpaceType.values().find { it.rawValue == rawValue } ?: SpaceType.UNKNOWN__ }
        else -> break
      }
    }

    // Required fields use !!, so a response missing id, postsCount, insertedAt, formattedTitle,
    // topicType or spaceType throws NullPointerException here; only networkId and emoji may be
    // absent.
    return SpaceNode(id = id!!, networkId = networkId, postsCount = postsCount!!, insertedAt =
        insertedAt!!, formattedTitle = formattedTitle!!, emoji = emoji, topicType =
        topicType!!, spaceType = spaceType!!)
  }

  init {
    RESPONSE_FIELDS = listOf("id", "networkId", "postsCount", "insertedAt", "formattedTitle", "emoji", "topicType", "spaceType")
  }
}
