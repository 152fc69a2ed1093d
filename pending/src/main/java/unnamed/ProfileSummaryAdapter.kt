/*
 * Converts Author36 values to and from JSON, one field at a time. fomJson matches each key against
 * FIELD_NAMES with selectName, keeps the value in a local by its index, and then builds Author36.
 * toJson writes the same four names in list order.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object ProfileSummaryAdapter : FieldAdapter<Author36> {
  override fun fomJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Author36 {
    var id: String? = null
    var name: String? = null
    var headline: String? = null
    var avatarAsset: ImageUrl? = null
    // Every field is optional, so absent keys leave null.
    while (true) {
      // The loop ends at the first index outside 0..3. A repeated key overwrites the earlier
      // value.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = BuiltInAdapters.NullableStringAdapter.fomJson(reader, customScalarAdapters)
        1 -> name = BuiltInAdapters.NullableStringAdapter.fomJson(reader, customScalarAdapters)
        2 -> headline = BuiltInAdapters.NullableStringAdapter.fomJson(reader, customScalarAdapters)
        // avatarAsset may be null or a nested object read by UrlAdapter33.
        3 -> avatarAsset = BuiltInAdapters.nullable(BuiltInAdapters.obj(UrlAdapter33, false)).fomJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Author36(
      id = id,
      name = name,
      headline = headline,
      avatarAsset = avatarAsset
    )
  }

  /**
   * All four names are written even when a value is null, so the output always holds every key
   * fomJson reads.
   */
  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Author36) {
    writer.name("id")
    BuiltInAdapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    BuiltInAdapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("headline")
    BuiltInAdapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
    writer.name("avatarAsset")
    // This uses the same nullable obj(UrlAdapter33) wrapper as fomJson, so a null avatarAsset is
    // written as null.
    BuiltInAdapters.nullable(BuiltInAdapters.obj(UrlAdapter33, false)).toJson(writer, customScalarAdapters, value.avatarAsset)
  }

  /**
   * The list order must match the indices in fomJson.
   */
  @JvmField
  val FIELD_NAMES = listOf("id", "name", "headline", "avatarAsset")
}
