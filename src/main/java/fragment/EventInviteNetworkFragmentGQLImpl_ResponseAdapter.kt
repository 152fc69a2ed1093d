package fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import type.UUID4

public object EventInviteNetworkFragmentGQLImpl_ResponseAdapter {
  public object EventInviteNetworkFragmentGQL : Adapter<fragment.EventInviteNetworkFragmentGQL> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "image", "usersCount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.EventInviteNetworkFragmentGQL {
      var _id: String? = null
      var _title: String? = null
      var _image: fragment.EventInviteNetworkFragmentGQL.Image? = null
      var _usersCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(UUID4.type).fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _image = Image.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> _usersCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.EventInviteNetworkFragmentGQL(
        id = _id!!,
        title = _title!!,
        image = _image,
        usersCount = _usersCount!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.EventInviteNetworkFragmentGQL,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(UUID4.type).toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("image")
      Image.obj(true).nullable().toJson(writer, customScalarAdapters, value.image)

      writer.name("usersCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.usersCount)
    }
  }

  public object Image : Adapter<fragment.EventInviteNetworkFragmentGQL.Image> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.EventInviteNetworkFragmentGQL.Image {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)

      return fragment.EventInviteNetworkFragmentGQL.Image(
        __typename = ___typename!!,
        fragments = _fragments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.EventInviteNetworkFragmentGQL.Image,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<fragment.EventInviteNetworkFragmentGQL.Image.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          fragment.EventInviteNetworkFragmentGQL.Image.Fragments {
        val _imageFragmentGQL = ImageFragmentGQLImpl_ResponseAdapter.ImageFragmentGQL.fromJson(reader, customScalarAdapters)
        return fragment.EventInviteNetworkFragmentGQL.Image.Fragments(
          imageFragmentGQL = _imageFragmentGQL
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: fragment.EventInviteNetworkFragmentGQL.Image.Fragments,
      ) {
        ImageFragmentGQLImpl_ResponseAdapter.ImageFragmentGQL.toJson(writer, customScalarAdapters, value.imageFragmentGQL)
      }
    }
  }
}
