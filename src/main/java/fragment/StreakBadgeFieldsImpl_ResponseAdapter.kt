package fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object StreakBadgeFieldsImpl_ResponseAdapter {
  public object StreakBadgeFields : Adapter<fragment.StreakBadgeFields> {
    public val RESPONSE_NAMES: List<String> = listOf("colorHex", "colorRgba")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): fragment.StreakBadgeFields {
      var _colorHex: String? = null
      var _colorRgba: fragment.StreakBadgeFields.ColorRgba? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _colorHex = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _colorRgba = fragment.StreakBadgeFieldsImpl_ResponseAdapter.ColorRgba.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.StreakBadgeFields(
        colorHex = _colorHex,
        colorRgba = _colorRgba
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: fragment.StreakBadgeFields) {
      writer.name("colorHex")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.colorHex)

      writer.name("colorRgba")
      fragment.StreakBadgeFieldsImpl_ResponseAdapter.ColorRgba.obj().nullable().toJson(writer, customScalarAdapters, value.colorRgba)
    }
  }

  public object ColorRgba : Adapter<fragment.StreakBadgeFields.ColorRgba> {
    public val RESPONSE_NAMES: List<String> = listOf("red", "green", "blue", "alpha")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): fragment.StreakBadgeFields.ColorRgba {
      var _red: Int? = null
      var _green: Int? = null
      var _blue: Int? = null
      var _alpha: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _red = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _green = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _blue = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _alpha = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.StreakBadgeFields.ColorRgba(
        red = _red,
        green = _green,
        blue = _blue,
        alpha = _alpha
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: fragment.StreakBadgeFields.ColorRgba) {
      writer.name("red")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.red)

      writer.name("green")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.green)

      writer.name("blue")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.blue)

      writer.name("alpha")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.alpha)
    }
  }
}
