package fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import type.NaiveDateTime
import type.UUID4

public object NetworkDetailsTopicFragmentGQLImpl_ResponseAdapter {
  public object NetworkDetailsTopicFragmentGQL : Adapter<fragment.NetworkDetailsTopicFragmentGQL> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "formattedTitle", "insertedAt", "postsCount", "topicType", "lastAction")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.NetworkDetailsTopicFragmentGQL {
      var _id: String? = null
      var _formattedTitle: String? = null
      var _insertedAt: String? = null
      var _postsCount: Int? = null
      var _topicType: String? = null
      var _lastAction: fragment.NetworkDetailsTopicFragmentGQL.LastAction? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(UUID4.type).fromJson(reader, customScalarAdapters)
          1 -> _formattedTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _insertedAt = customScalarAdapters.responseAdapterFor<String>(NaiveDateTime.type).fromJson(reader, customScalarAdapters)
          3 -> _postsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _topicType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _lastAction = LastAction.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.NetworkDetailsTopicFragmentGQL(
        id = _id!!,
        formattedTitle = _formattedTitle!!,
        insertedAt = _insertedAt!!,
        postsCount = _postsCount!!,
        topicType = _topicType,
        lastAction = _lastAction
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.NetworkDetailsTopicFragmentGQL,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(UUID4.type).toJson(writer, customScalarAdapters, value.id)

      writer.name("formattedTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.formattedTitle)

      writer.name("insertedAt")
      customScalarAdapters.responseAdapterFor<String>(NaiveDateTime.type).toJson(writer, customScalarAdapters, value.insertedAt)

      writer.name("postsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.postsCount)

      writer.name("topicType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.topicType)

      writer.name("lastAction")
      LastAction.obj().nullable().toJson(writer, customScalarAdapters, value.lastAction)
    }
  }

  public object LastAction : Adapter<fragment.NetworkDetailsTopicFragmentGQL.LastAction> {
    public val RESPONSE_NAMES: List<String> = listOf("avatar")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.NetworkDetailsTopicFragmentGQL.LastAction {
      var _avatar: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _avatar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.NetworkDetailsTopicFragmentGQL.LastAction(
        avatar = _avatar
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.NetworkDetailsTopicFragmentGQL.LastAction,
    ) {
      writer.name("avatar")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)
    }
  }
}
