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

public object SimpleNetworkConnectionsFragmentGQLImpl_ResponseAdapter {
  public object SimpleNetworkConnectionsFragmentGQL : Adapter<fragment.SimpleNetworkConnectionsFragmentGQL> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "image", "usersCount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.SimpleNetworkConnectionsFragmentGQL {
      var _id: String? = null
      var _title: String? = null
      var _image: fragment.SimpleNetworkConnectionsFragmentGQL.Image? = null
      var _usersCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(UUID4.type).fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _image = Image.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _usersCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.SimpleNetworkConnectionsFragmentGQL(
        id = _id!!,
        title = _title!!,
        image = _image,
        usersCount = _usersCount!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.SimpleNetworkConnectionsFragmentGQL,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(UUID4.type).toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("image")
      Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)

      writer.name("usersCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.usersCount)
    }
  }

  public object Image : Adapter<fragment.SimpleNetworkConnectionsFragmentGQL.Image> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.SimpleNetworkConnectionsFragmentGQL.Image {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.SimpleNetworkConnectionsFragmentGQL.Image(
        url = _url!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.SimpleNetworkConnectionsFragmentGQL.Image,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
