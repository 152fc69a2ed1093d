/*
 * Maps UserProfile to and from JSON. fromJson reads id, name, headline and avatarAsset by their
 * index in RESPONSE_NAMES until selectName gives an index it does not handle. toJson writes the
 * same four names in that order.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object UserProfileAdapter3 : Adapter<UserProfile> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): UserProfile {
    var id: String? = null
    var name: String? = null
    var headline: String? = null
    var avatarAsset: AvatarAsset? = null
    
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> headline = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> avatarAsset = Adapters.nullable(Adapters.optional(AvatarAssetAdapter1, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No field is required. Any field the JSON omits or sets to null simply stays null in the
    // UserProfile, so this never throws for a missing name.
    return UserProfile(
      id = id,
      name = name,
      headline = headline,
      avatarAsset = avatarAsset
    )
  }

  /**
   * Positions here must match the when branches in fromJson: id is 0 and avatarAsset is 3.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "name", "headline", "avatarAsset")

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: UserProfile
  ) {
    writer.name("id")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("headline")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
    writer.name("avatarAsset")
    // avatarAsset goes through nullable around optional, so a null value is written as JSON null
    // instead of reaching AvatarAssetAdapter1.
    Adapters.nullable(Adapters.optional(AvatarAssetAdapter1, false)).toJson(writer, customScalarAdapters, value.avatarAsset)
  }
}
