/*
 * Reads and writes a ContentItem as GraphQL JSON through Apollo adapters. fromJson stores each
 * known field in a local as the reader names it, then builds the item once no listed field
 * remains. toJson writes the same eight fields in the same order. Nested asset and category
 * objects are handled by their own adapters, each wrapped as nullable.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContentItemAdapter6 : Adapter<ContentItem> {
  /**
   * A name's position in this list is the index that selectName returns, so the order must match
   * the branches in fromJson.
   */
  private val RESPONSE_NAMES = listOf(
    "id",
    "name",
    "headline",
    "description",
    "nameLabelAsset",
    "portraitAsset",
    "avatarAsset",
    "categories",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentItem {
    var id: String? = null
    var name: String? = null
    var headline: String? = null
    var description: String? = null
    var nameLabelAsset: UrlInput2? = null
    var portraitAsset: UrlAsset? = null
    var avatarAsset: UrlInput4? = null
    var categories: List<IdName?>? = null

    // Fields may arrive in any order, and a field absent from the JSON leaves its local null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> headline = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> nameLabelAsset = Adapters.nullable(Adapters.obj(UrlInputAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters)
        5 -> portraitAsset = Adapters.nullable(Adapters.obj(UrlAdapter7.INSTANCE, false)).fromJson(reader, customScalarAdapters)
        6 -> avatarAsset = Adapters.nullable(Adapters.obj(UrlInputAdapter13.INSTANCE, false)).fromJson(reader, customScalarAdapters)
        // Categories is a nullable list whose entries may themselves be null.
        7 -> categories = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(IdNameAdapter13.INSTANCE, false)))).fromJson(reader, customScalarAdapters)
        else -> {
          // Any result outside 0 to 7 ends the object. id and name are asserted non-null here, so
          // a payload missing either one throws NullPointerException instead of returning an item.
          return ContentItem(
            id = id!!,
            name = name!!,
            headline = headline,
            description = description,
            nameLabelAsset = nameLabelAsset,
            portraitAsset = portraitAsset,
            avatarAsset = avatarAsset,
            categories = categories,
          )
        }
      }
    }
  }

  /**
   * Writes names and values only; this method makes no object begin or end call.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentItem) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("headline")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
    writer.name("description")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("nameLabelAsset")
    Adapters.nullable(Adapters.obj(UrlInputAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.nameLabelAsset)
    writer.name("portraitAsset")
    Adapters.nullable(Adapters.obj(UrlAdapter7.INSTANCE, false)).toJson(writer, customScalarAdapters, value.portraitAsset)
    writer.name("avatarAsset")
    Adapters.nullable(Adapters.obj(UrlInputAdapter13.INSTANCE, false)).toJson(writer, customScalarAdapters, value.avatarAsset)
    writer.name("categories")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(IdNameAdapter13.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.categories)
  }
}
