/*
 * Converts an Author24 to and from JSON. fromJson reads the fields listed in FIELD_NAMES in
 * whatever order they arrive, dispatching on the index selectName returns, and toJson writes them
 * back in list order. Scalars go through NullableStringAdapter. Each asset goes through its own
 * adapter wrapped in obj, which handles the nested object's braces, and in nullable, which lets a
 * JSON null through as a Kotlin null.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ProfileAdapter : Adapter<Author24> {
  /**
   * These indices are the case numbers in fromJson, so the list and the cases must change
   * together.
   */
  public val FIELD_NAMES: List<String> = listOf(
    "id",
    "name",
    "slug",
    "headline",
    "description",
    "avatarAsset",
    "bannerAsset",
    "nameLabelAsset",
    "portraitAsset",
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Author24 {
    // All nine fields are nullable and start null, so a key missing from the input yields null
    // instead of an error, and a repeated key keeps its last value.
    var id: String? = null
    var name: String? = null
    var slug: String? = null
    var headline: String? = null
    var description: String? = null
    var avatarAsset: AvatarAsset? = null
    var bannerAsset: BannerAsset? = null
    var nameLabelAsset: NameLabelAsset? = null
    var portraitAsset: PortraitAsset? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> slug = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> headline = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The false argument to obj means the nested object is not buffered before its adapter
        // reads it.
        5 -> avatarAsset = Adapters.nullable(Adapters.obj(AvatarAssetAdapter, false)).fromJson(reader,
            customScalarAdapters)
        6 -> bannerAsset = Adapters.nullable(Adapters.obj(BannerAssetAdapter, false)).fromJson(reader,
            customScalarAdapters)
        7 -> nameLabelAsset = Adapters.nullable(Adapters.obj(UrlAdapter10, false)).fromJson(reader,
            customScalarAdapters)
        8 -> portraitAsset = Adapters.nullable(Adapters.obj(UrlAdapter22, false)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Reached once selectName matches no further name; as with the nested assets, closing the
    // object is left to the caller.
    return Author24(
      id = id,
      name = name,
      slug = slug,
      headline = headline,
      description = description,
      avatarAsset = avatarAsset,
      bannerAsset = bannerAsset,
      nameLabelAsset = nameLabelAsset,
      portraitAsset = portraitAsset,
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Author24,
  ) {
    // All nine keys are written even when their values are null, so a null field appears as an
    // explicit JSON null rather than being left out.
    writer.name("id")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("slug")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
    writer.name("headline")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
    writer.name("description")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("avatarAsset")
    Adapters.nullable(Adapters.obj(AvatarAssetAdapter, false)).toJson(writer, customScalarAdapters,
        value.avatarAsset)
    writer.name("bannerAsset")
    Adapters.nullable(Adapters.obj(BannerAssetAdapter, false)).toJson(writer, customScalarAdapters,
        value.bannerAsset)
    writer.name("nameLabelAsset")
    Adapters.nullable(Adapters.obj(UrlAdapter10, false)).toJson(writer, customScalarAdapters,
        value.nameLabelAsset)
    writer.name("portraitAsset")
    Adapters.nullable(Adapters.obj(UrlAdapter22, false)).toJson(writer, customScalarAdapters,
        value.portraitAsset)
  }
}
