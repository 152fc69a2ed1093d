/*
 * Converts a Resource5 to and from JSON through the Apollo adapter API. fromJson reads names in
 * any order and matches each one against RESPONSE_KEYS; if a name repeats, the last value read
 * wins. It builds the object once the names run out. toJson writes the nine fields in a fixed
 * order. Tags, cover asset and author are handed to their own adapters.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VideoDataAdapter : Adapter<Resource5> {

  /**
   * The index of each key must match its branch in fromJson, because selectName returns the
   * position of the matching key.
   */
  val RESPONSE_KEYS = listOf("__typename", "id", "title", "totalDuration", "subtype", "tags", "averageRating", "coverAsset", "author")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Resource5 {
    var typename: String? = null
    var id: String? = null
    var title: String? = null
    var totalDuration: Double? = null
    var subtype: String? = null
    var tags: List<Tag?>? = null
    var averageRating: Double? = null
    var coverAsset: CoverAsset16? = null
    var author: Author20? = null
    // The loop ends only through the else branch, when selectName returns a value outside 0..8.
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> totalDuration = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        4 -> subtype = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The tags list may be null, and so may each of its elements.
        5 -> tags = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(TagAdapter, false)))).fromJson(reader, customScalarAdapters)
        6 -> averageRating = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        7 -> coverAsset = Adapters.nullable(Adapters.obj(UrlAdapter6, false)).fromJson(reader, customScalarAdapters)
        8 -> author = Adapters.nullable(Adapters.obj(NameAdapter20, false)).fromJson(reader, customScalarAdapters)
        else -> return Resource5(typename!!, id, title, totalDuration, subtype, tags, averageRating, coverAsset, author)
      }
    }
  }

  /**
   * A name is written for every field even when its value is null, so the output always holds all
   * nine keys.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Resource5) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("totalDuration")
    Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.totalDuration)
    writer.name("subtype")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtype)
    writer.name("tags")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(TagAdapter, false)))).toJson(writer, customScalarAdapters, value.tags)
    writer.name("averageRating")
    Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.averageRating)
    writer.name("coverAsset")
    Adapters.nullable(Adapters.obj(UrlAdapter6, false)).toJson(writer, customScalarAdapters, value.coverAsset)
    writer.name("author")
    Adapters.nullable(Adapters.obj(NameAdapter20, false)).toJson(writer, customScalarAdapters, value.author)
  }
}
