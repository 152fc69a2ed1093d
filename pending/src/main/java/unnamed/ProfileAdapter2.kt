/*
 * Converts the author object between JSON and Author13 for Apollo. The object has id, name, slug
 * and portraitAsset. The three strings use the nullable string adapter, while portraitAsset goes
 * through UrlAdapter30 inside nullable and optional wrappers. fromJson accepts the fields in any
 * order, and toJson writes them in the fixed order of RESPONSE_NAMES.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object ProfileAdapter2 : Adapter<Author13> {
  /**
   * The order matters: selectName returns an index into this list, which the when branches in
   * fromJson match as 0 to 3.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "name", "slug", "portraitAsset")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Author13
      {
    var id: String? = null
    var name: String? = null
    var slug: String? = null
    var portraitAsset: PortraitAsset? = null

    // The loop stops at the first index outside 0..3, and any field not seen stays null. For
    // example, a reply with only name yields an Author13 whose id, slug and portraitAsset are
    // null.
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> id = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> slug = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> portraitAsset = Adapters.nullable(Adapters.optional(UrlAdapter30, false)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    return Author13(
      id = id,
      name = name,
      slug = slug,
      portraitAsset = portraitAsset,
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Author13,
  ) {
    // Every field is written even when null, so the output always has all four keys.
    writer.name("id")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("slug")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
    writer.name("portraitAsset")
    Adapters.nullable(Adapters.optional(UrlAdapter30, false)).toJson(writer, customScalarAdapters, value.portraitAsset)
  }
}
