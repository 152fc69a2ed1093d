package fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object UnlockedAchievementFieldsImpl_ResponseAdapter {
  public object UnlockedAchievementFields : Adapter<fragment.UnlockedAchievementFields> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "hint", "description", "unlockedAt", "unlockedStaticImage", "interactiveAssets")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): fragment.UnlockedAchievementFields {
      var _name: String? = null
      var _hint: String? = null
      var _description: String? = null
      var _unlockedAt: Any? = null
      var _unlockedStaticImage: fragment.UnlockedAchievementFields.UnlockedStaticImage? = null
      var _interactiveAssets: fragment.UnlockedAchievementFields.InteractiveAssets? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hint = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _unlockedAt = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _unlockedStaticImage = fragment.UnlockedAchievementFieldsImpl_ResponseAdapter.UnlockedStaticImage.obj(true).fromJson(reader, customScalarAdapters)
          5 -> _interactiveAssets = fragment.UnlockedAchievementFieldsImpl_ResponseAdapter.InteractiveAssets.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.UnlockedAchievementFields(
        name = _name!!,
        hint = _hint!!,
        description = _description!!,
        unlockedAt = _unlockedAt,
        unlockedStaticImage = _unlockedStaticImage!!,
        interactiveAssets = _interactiveAssets
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: fragment.UnlockedAchievementFields) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("hint")
      StringAdapter.toJson(writer, customScalarAdapters, value.hint)

      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("unlockedAt")
      AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.unlockedAt)

      writer.name("unlockedStaticImage")
      fragment.UnlockedAchievementFieldsImpl_ResponseAdapter.UnlockedStaticImage.obj(true).toJson(writer, customScalarAdapters, value.unlockedStaticImage)

      writer.name("interactiveAssets")
      fragment.UnlockedAchievementFieldsImpl_ResponseAdapter.InteractiveAssets.obj(true).nullable().toJson(writer, customScalarAdapters, value.interactiveAssets)
    }
  }

  public object UnlockedStaticImage : Adapter<fragment.UnlockedAchievementFields.UnlockedStaticImage> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): fragment.UnlockedAchievementFields.UnlockedStaticImage {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _staticImageFields = fragment.StaticImageFieldsImpl_ResponseAdapter.StaticImageFields.fromJson(reader, customScalarAdapters)

      return fragment.UnlockedAchievementFields.UnlockedStaticImage(
        __typename = ___typename!!,
        staticImageFields = _staticImageFields
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: fragment.UnlockedAchievementFields.UnlockedStaticImage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      fragment.StaticImageFieldsImpl_ResponseAdapter.StaticImageFields.toJson(writer, customScalarAdapters, value.staticImageFields)
    }
  }

  public object InteractiveAssets : Adapter<fragment.UnlockedAchievementFields.InteractiveAssets> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): fragment.UnlockedAchievementFields.InteractiveAssets {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _interactiveAssetsFields = fragment.InteractiveAssetsFieldsImpl_ResponseAdapter.InteractiveAssetsFields.fromJson(reader, customScalarAdapters)

      return fragment.UnlockedAchievementFields.InteractiveAssets(
        __typename = ___typename!!,
        interactiveAssetsFields = _interactiveAssetsFields
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: fragment.UnlockedAchievementFields.InteractiveAssets) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      fragment.InteractiveAssetsFieldsImpl_ResponseAdapter.InteractiveAssetsFields.toJson(writer, customScalarAdapters, value.interactiveAssetsFields)
    }
  }
}
