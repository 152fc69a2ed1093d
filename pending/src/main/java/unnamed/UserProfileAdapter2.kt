/*
 * Maps a JSON object with id, name, headline and avatarAsset to Author30 and back. Every field is
 * nullable, and avatarAsset is a nested object handled by UrlAdapter27.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object UserProfileAdapter2 : Adapter<Author30> {
  /**
   * The order of these names sets the indices that selectName returns and that fromJson matches,
   * so reordering them changes which field each branch fills.
   */
  public val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "name",
    "headline",
    "avatarAsset"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Author30 {
    var id: String? = null
    var name: String? = null
    var headline: String? = null
    var avatarAsset: AvatarAsset? = null
    // Fields missing from the JSON keep their null start value, so an empty object gives an
    // Author30 with every property null. Any result other than 0 to 3 ends the loop.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> avatarAsset =
            UrlAdapter27.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return Author30(
      id = id,
      name = name,
      headline = headline,
      avatarAsset = avatarAsset
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Author30,
  ) {
    // All four names are written in a fixed order even when their values are null, so the output
    // always carries the full key set.
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("headline")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
    writer.name("avatarAsset")
    UrlAdapter27.obj().nullable().toJson(writer, customScalarAdapters, value.avatarAsset)
  }
}
