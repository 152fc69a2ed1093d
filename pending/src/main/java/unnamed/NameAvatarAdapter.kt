/*
 * Converts an Author18 to and from JSON using Apollo's adapter API. It writes name and avatarAsset
 * in that order and reads them back by field name, so missing fields come back as null.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

internal object NameAvatarAdapter : Adapter<Author18> {
  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Author18) {
    writer.name("name")
    nullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("avatarAsset")
    // The avatar goes through UrlAdapter8 wrapped in optional and nullable adapters, and the read
    // below uses the same wrapping.
    nullable(optional(UrlAdapter8, false)).toJson(writer, customScalarAdapters, value.avatarAsset)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Author18 {
    var name: String? = null
    var avatarAsset: AvatarAsset? = null
    while (true) {
      // selectName gives the field's index in RESPONSE_NAMES. Any other result ends the loop, so
      // fields never seen stay null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = nullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> avatarAsset = nullable(optional(UrlAdapter8, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Author18(
      name = name,
      avatarAsset = avatarAsset
    )
  }

  /**
   * The order of the list fixes the indexes that the branches in fromJson match on.
   */
  private val RESPONSE_NAMES = listOf("name", "avatarAsset")
}
