package fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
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
import type.adapter.NetworkType_ResponseAdapter

public object NetworkFragmentGQLImpl_ResponseAdapter {
  public object NetworkFragmentGQL : Adapter<fragment.NetworkFragmentGQL> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "networkType", "newPostsCount", "contentUpdatedAt", "isSeen", "image", "quest")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.NetworkFragmentGQL {
      var _id: String? = null
      var _title: String? = null
      var _networkType: fragment.NetworkFragmentGQL.NetworkType? = null
      var _newPostsCount: Int? = null
      var _contentUpdatedAt: String? = null
      var _isSeen: Boolean? = null
      var _image: fragment.NetworkFragmentGQL.Image? = null
      var _quest: fragment.NetworkFragmentGQL.Quest? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(UUID4.type).fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _networkType = NetworkType.obj().fromJson(reader, customScalarAdapters)
          3 -> _newPostsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _contentUpdatedAt = customScalarAdapters.responseAdapterFor<String>(NaiveDateTime.type).nullable().fromJson(reader, customScalarAdapters)
          5 -> _isSeen = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _image = Image.obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 -> _quest = Quest.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.NetworkFragmentGQL(
        id = _id!!,
        title = _title!!,
        networkType = _networkType!!,
        newPostsCount = _newPostsCount!!,
        contentUpdatedAt = _contentUpdatedAt,
        isSeen = _isSeen!!,
        image = _image,
        quest = _quest
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.NetworkFragmentGQL,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(UUID4.type).toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("networkType")
      NetworkType.obj().toJson(writer, customScalarAdapters, value.networkType)

      writer.name("newPostsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.newPostsCount)

      writer.name("contentUpdatedAt")
      customScalarAdapters.responseAdapterFor<String>(NaiveDateTime.type).nullable().toJson(writer, customScalarAdapters, value.contentUpdatedAt)

      writer.name("isSeen")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isSeen)

      writer.name("image")
      Image.obj(true).nullable().toJson(writer, customScalarAdapters, value.image)

      writer.name("quest")
      Quest.obj().nullable().toJson(writer, customScalarAdapters, value.quest)
    }
  }

  public object NetworkType : Adapter<fragment.NetworkFragmentGQL.NetworkType> {
    public val RESPONSE_NAMES: List<String> = listOf("code")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.NetworkFragmentGQL.NetworkType {
      var _code: type.NetworkType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = NetworkType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.NetworkFragmentGQL.NetworkType(
        code = _code!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.NetworkFragmentGQL.NetworkType,
    ) {
      writer.name("code")
      NetworkType_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
    }
  }

  public object Image : Adapter<fragment.NetworkFragmentGQL.Image> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.NetworkFragmentGQL.Image {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)

      return fragment.NetworkFragmentGQL.Image(
        __typename = ___typename!!,
        fragments = _fragments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.NetworkFragmentGQL.Image,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<fragment.NetworkFragmentGQL.Image.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          fragment.NetworkFragmentGQL.Image.Fragments {
        val _imageFragmentGQL = ImageFragmentGQLImpl_ResponseAdapter.ImageFragmentGQL.fromJson(reader, customScalarAdapters)
        return fragment.NetworkFragmentGQL.Image.Fragments(
          imageFragmentGQL = _imageFragmentGQL
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: fragment.NetworkFragmentGQL.Image.Fragments,
      ) {
        ImageFragmentGQLImpl_ResponseAdapter.ImageFragmentGQL.toJson(writer, customScalarAdapters, value.imageFragmentGQL)
      }
    }
  }

  public object Quest : Adapter<fragment.NetworkFragmentGQL.Quest> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "wordMarkCoverUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.NetworkFragmentGQL.Quest {
      var _name: String? = null
      var _wordMarkCoverUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _wordMarkCoverUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.NetworkFragmentGQL.Quest(
        name = _name,
        wordMarkCoverUrl = _wordMarkCoverUrl
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.NetworkFragmentGQL.Quest,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("wordMarkCoverUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.wordMarkCoverUrl)
    }
  }
}
