/*
 * Reads and writes the Badge type of TagsQuery as JSON with two fields, a hex colour string and a
 * nested RGBA object that ColorRgbaAdapter handles.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object ColorAdapter2 : ResponseAdapter2<TagsQuery.Badge> {
  private val RESPONSE_NAMES: List<String> = listOf("colorHex", "colorRgba")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): TagsQuery.Badge {
    var colorHex: String? = null
    var colorRgba: TagsQuery.ColorRgba? = null

    while (true) {
      // selectName gives the index of the next field name in RESPONSE_NAMES, so 0 is colorHex and
      // 1 is colorRgba; any other value ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> colorHex = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> colorRgba = Adapters.obj(ColorRgbaAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required, so if either was absent from the JSON, its !! throws a
    // NullPointerException.
    return TagsQuery.Badge(
      colorHex = colorHex!!,
      colorRgba = colorRgba!!
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: TagsQuery.Badge
  ) {
    // Fields are written under the same names and in the same order as RESPONSE_NAMES, and no
    // object start or end is written here.
    writer.name("colorHex")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.colorHex)
    writer.name("colorRgba")
    Adapters.obj(ColorRgbaAdapter, false).toJson(writer, customScalarAdapters, value.colorRgba)
  }
}
