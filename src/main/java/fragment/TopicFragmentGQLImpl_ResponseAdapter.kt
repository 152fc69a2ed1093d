package fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import type.NaiveDateTime
import type.UUID4

public object TopicFragmentGQLImpl_ResponseAdapter {
  public object TopicFragmentGQL : Adapter<fragment.TopicFragmentGQL> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "insertedAt", "networkId", "postsCount", "title", "topicType")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.TopicFragmentGQL {
      var _id: String? = null
      var _insertedAt: String? = null
      var _networkId: String? = null
      var _postsCount: Int? = null
      var _title: String? = null
      var _topicType: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(UUID4.type).fromJson(reader, customScalarAdapters)
          1 -> _insertedAt = customScalarAdapters.responseAdapterFor<String>(NaiveDateTime.type).fromJson(reader, customScalarAdapters)
          2 -> _networkId = customScalarAdapters.responseAdapterFor<String>(UUID4.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> _postsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _topicType = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.TopicFragmentGQL(
        id = _id!!,
        insertedAt = _insertedAt!!,
        networkId = _networkId,
        postsCount = _postsCount!!,
        title = _title!!,
        topicType = _topicType!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.TopicFragmentGQL,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(UUID4.type).toJson(writer, customScalarAdapters, value.id)

      writer.name("insertedAt")
      customScalarAdapters.responseAdapterFor<String>(NaiveDateTime.type).toJson(writer, customScalarAdapters, value.insertedAt)

      writer.name("networkId")
      customScalarAdapters.responseAdapterFor<String>(UUID4.type).nullable().toJson(writer, customScalarAdapters, value.networkId)

      writer.name("postsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.postsCount)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("topicType")
      StringAdapter.toJson(writer, customScalarAdapters, value.topicType)
    }
  }
}
