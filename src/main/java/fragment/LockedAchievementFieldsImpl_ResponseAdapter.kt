package fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object LockedAchievementFieldsImpl_ResponseAdapter {
  public object LockedAchievementFields : Adapter<fragment.LockedAchievementFields> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "hint", "description", "lockedStaticImage")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): fragment.LockedAchievementFields {
      var _name: String? = null
      var _hint: String? = null
      var _description: String? = null
      var _lockedStaticImage: fragment.LockedAchievementFields.LockedStaticImage? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hint = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _lockedStaticImage = fragment.LockedAchievementFieldsImpl_ResponseAdapter.LockedStaticImage.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.LockedAchievementFields(
        name = _name!!,
        hint = _hint!!,
        description = _description!!,
        lockedStaticImage = _lockedStaticImage!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: fragment.LockedAchievementFields) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("hint")
      StringAdapter.toJson(writer, customScalarAdapters, value.hint)

      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("lockedStaticImage")
      fragment.LockedAchievementFieldsImpl_ResponseAdapter.LockedStaticImage.obj(true).toJson(writer, customScalarAdapters, value.lockedStaticImage)
    }
  }

  public object LockedStaticImage : Adapter<fragment.LockedAchievementFields.LockedStaticImage> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): fragment.LockedAchievementFields.LockedStaticImage {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _staticImageFields = fragment.StaticImageFieldsImpl_ResponseAdapter.StaticImageFields.fromJson(reader, customScalarAdapters)

      return fragment.LockedAchievementFields.LockedStaticImage(
        __typename = ___typename!!,
        staticImageFields = _staticImageFields
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: fragment.LockedAchievementFields.LockedStaticImage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      fragment.StaticImageFieldsImpl_ResponseAdapter.StaticImageFields.toJson(writer, customScalarAdapters, value.staticImageFields)
    }
  }
}
