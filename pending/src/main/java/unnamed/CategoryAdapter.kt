/*
 * Reads and writes a Category as JSON fields through Apollo adapters. fromJson matches each field
 * name against a fixed list and delegates the value to a per-field adapter. toJson writes the same
 * three fields in the same order.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CategoryAdapter : Adapter<Category> {
  /**
   * Order matters: selectName returns a position in this list, and the when below maps 0 to id, 1
   * to name and 2 to iconAsset.
   */
  private val FIELD_NAMES = listOf("id", "name", "iconAsset")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): Category {
    var id: String? = null
    var name: String? = null
    var iconAsset: UrlValue? = null

    while (true) {
      // Any result other than 0, 1 or 2 ends the loop.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        2 -> iconAsset = Adapters.nullable(Adapters.optional(UrlValueAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // name is required: if no name was read, the !! throws. id and iconAsset stay null when they
    // are absent.
    return Category(id = id, name = name!!, iconAsset = iconAsset)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Category
  ) {
    writer.name("id")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("iconAsset")
    Adapters.nullable(Adapters.optional(UrlValueAdapter, false)).toJson(writer, customScalarAdapters, value.iconAsset)
  }
}
