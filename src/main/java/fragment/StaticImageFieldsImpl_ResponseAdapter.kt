package fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

public object StaticImageFieldsImpl_ResponseAdapter {
  public object StaticImageFields : Adapter<fragment.StaticImageFields> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "url", "thumbnailUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): fragment.StaticImageFields {
      var _id: String? = null
      var _name: String? = null
      var _url: String? = null
      var _thumbnailUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _url = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _thumbnailUrl = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.StaticImageFields(
        id = _id,
        name = _name,
        url = _url,
        thumbnailUrl = _thumbnailUrl
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: fragment.StaticImageFields) {
      writer.name("id")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)

      writer.name("url")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.url)

      writer.name("thumbnailUrl")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.thumbnailUrl)
    }
  }
}
