package fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.UUID4

public object ImageFragmentGQLImpl_ResponseAdapter {
  public object ImageFragmentGQL : Adapter<fragment.ImageFragmentGQL> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "width", "height", "url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.ImageFragmentGQL {
      var _id: String? = null
      var _width: Int? = null
      var _height: Int? = null
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(UUID4.type).fromJson(reader, customScalarAdapters)
          1 -> _width = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _height = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.ImageFragmentGQL(
        id = _id!!,
        width = _width!!,
        height = _height!!,
        url = _url!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.ImageFragmentGQL,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(UUID4.type).toJson(writer, customScalarAdapters, value.id)

      writer.name("width")
      IntAdapter.toJson(writer, customScalarAdapters, value.width)

      writer.name("height")
      IntAdapter.toJson(writer, customScalarAdapters, value.height)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
