/*
 * Reads and writes the NetworkDetailsTopicFragmentGQL fragment as a JSON object with six named
 * fields. readTopic takes the fields in any order through selectName and fills nullable locals,
 * then requires every field except lastAction. writeTopic writes the same six fields in a fixed
 * order with matching adapters, so readTopic can parse what writeTopic produces. id and insertedAt
 * use custom scalar adapters looked up in customScalarAdapters, and topicType is carried as its
 * raw string.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import fragment.NetworkDetailsTopicFragmentGQL

public abstract class TopicAdapter4 : fh<NetworkDetailsTopicFragmentGQL> {
  public companion object {
    public val FIELD_NAMES: List<String> = listOf("id", "formattedTitle", "insertedAt", "postsCount",
        "topicType", "lastAction")

    public fun readTopic(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters3):
        NetworkDetailsTopicFragmentGQL {
      var _id: String? = null
      var _formattedTitle: String? = null
      var _insertedAt: String? = null
      var _postsCount: Int? = null
      var _topicType: TopicType? = null
      var _lastAction: NetworkDetailsTopicFragmentGQL.LastAction? = null
      while(true) {
        // The index points into FIELD_NAMES, so "postsCount" gives 3; any result outside 0 to 5
        // ends the loop.
        when(reader.selectName(FIELD_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor(Uuids.uuid4).b(reader, customScalarAdapters)
          1 -> _formattedTitle = mh.a.b(reader, customScalarAdapters)
          2 -> _insertedAt = customScalarAdapters.responseAdapterFor(DateAdapter2.type).b(reader, customScalarAdapters)
          3 -> _postsCount = mh.b.b(reader, customScalarAdapters)
          4 -> {
            val rawValue = ComposeNodeHelper.nextNonNullString(reader, "reader", customScalarAdapters,
                "customScalarAdapters")
            // An unrecognized raw string maps to UNKNOWN__ instead of failing, so server values
            // this enum lacks still parse.
            _topicType = TopicType.values().firstOrNull { it.rawValue == rawValue } ?:
                TopicType.UNKNOWN__
          }
          5 -> _lastAction = mh.b(mh.c(AvatarAdapter,
              false)).b(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing required field throws NullPointerException here; only lastAction may be absent,
      // in which case it stays null.
      val __id = _id!!
      val __formattedTitle = _formattedTitle!!
      val __insertedAt = _insertedAt!!
      val __postsCount = _postsCount!!
      val __topicType = _topicType!!
      return NetworkDetailsTopicFragmentGQL(
        id = __id,
        formattedTitle = __formattedTitle,
        insertedAt = __insertedAt,
        postsCount = __postsCount,
        topicType = __topicType,
        lastAction = _lastAction
      )
    }

    public fun writeTopic(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters3,
      `value`: NetworkDetailsTopicFragmentGQL,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor(Uuids.uuid4).a(writer, customScalarAdapters, value.id)
      writer.name("formattedTitle")
      mh.a.a(writer, customScalarAdapters, value.formattedTitle)
      writer.name("insertedAt")
      customScalarAdapters.responseAdapterFor(DateAdapter2.type).a(writer, customScalarAdapters, value.insertedAt)
      writer.name("postsCount")
      mh.b.a(writer, customScalarAdapters, value.postsCount)
      writer.name("topicType")
      // Writing rawValue lets readTopic's rawValue lookup recover the same enum constant.
      writer.value(value.topicType.rawValue)
      writer.name("lastAction")
      mh.b(mh.c(AvatarAdapter,
          false)).a(writer, customScalarAdapters, value.lastAction)
    }
  }
}
