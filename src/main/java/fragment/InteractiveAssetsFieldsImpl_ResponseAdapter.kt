package fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object InteractiveAssetsFieldsImpl_ResponseAdapter {
  public object InteractiveAssetsFields : Adapter<fragment.InteractiveAssetsFields> {
    public val RESPONSE_NAMES: List<String> = listOf("revealAnimation", "interactiveBadge")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): fragment.InteractiveAssetsFields {
      var _revealAnimation: fragment.InteractiveAssetsFields.RevealAnimation? = null
      var _interactiveBadge: fragment.InteractiveAssetsFields.InteractiveBadge? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _revealAnimation = fragment.InteractiveAssetsFieldsImpl_ResponseAdapter.RevealAnimation.obj().fromJson(reader, customScalarAdapters)
          1 -> _interactiveBadge = fragment.InteractiveAssetsFieldsImpl_ResponseAdapter.InteractiveBadge.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.InteractiveAssetsFields(
        revealAnimation = _revealAnimation!!,
        interactiveBadge = _interactiveBadge!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: fragment.InteractiveAssetsFields) {
      writer.name("revealAnimation")
      fragment.InteractiveAssetsFieldsImpl_ResponseAdapter.RevealAnimation.obj().toJson(writer, customScalarAdapters, value.revealAnimation)

      writer.name("interactiveBadge")
      fragment.InteractiveAssetsFieldsImpl_ResponseAdapter.InteractiveBadge.obj().toJson(writer, customScalarAdapters, value.interactiveBadge)
    }
  }

  public object RevealAnimation : Adapter<fragment.InteractiveAssetsFields.RevealAnimation> {
    public val RESPONSE_NAMES: List<String> = listOf("url", "name", "thumbnailUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): fragment.InteractiveAssetsFields.RevealAnimation {
      var _url: String? = null
      var _name: String? = null
      var _thumbnailUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _thumbnailUrl = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.InteractiveAssetsFields.RevealAnimation(
        url = _url,
        name = _name,
        thumbnailUrl = _thumbnailUrl
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: fragment.InteractiveAssetsFields.RevealAnimation) {
      writer.name("url")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.url)

      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)

      writer.name("thumbnailUrl")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.thumbnailUrl)
    }
  }

  public object InteractiveBadge : Adapter<fragment.InteractiveAssetsFields.InteractiveBadge> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "status", "url", "thumbnailUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): fragment.InteractiveAssetsFields.InteractiveBadge {
      var _name: String? = null
      var _status: String? = null
      var _url: String? = null
      var _thumbnailUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _status = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _url = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _thumbnailUrl = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.InteractiveAssetsFields.InteractiveBadge(
        name = _name,
        status = _status,
        url = _url,
        thumbnailUrl = _thumbnailUrl
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: fragment.InteractiveAssetsFields.InteractiveBadge) {
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)

      writer.name("status")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.status)

      writer.name("url")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.url)

      writer.name("thumbnailUrl")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.thumbnailUrl)
    }
  }
}
