/*
 * Converts a course value, Quest15, to and from a JSON object with four fields: id, name, cover
 * asset and authors. toJson writes the name/value pairs in a fixed order. fromJson accepts them in
 * any order, matching each key by its index in RESPONSE_NAMES. Neither method opens or closes the
 * object itself, so the caller must do that around each call.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Adapter as Adapter2

public object CourseAdapter4: Adapter2<Quest15> {
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Quest15) {
      writer.name("id")
      Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("coverAsset")
      Adapters.nullable(Adapters.optional(UrlAdapter47, false)).toJson(writer, customScalarAdapters, value.coverAsset)
      writer.name("authors")
      Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.optional(UserProfileAdapter3, false)))).toJson(writer, customScalarAdapters, value.authors)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Quest15 {
      var id: String? = null
      var name: String? = null
      var coverAsset: CourseCover? = null
      var authors: List<UserProfile?>? = null
      // Every field is nullable, so a missing key just leaves its null and never fails. A repeated
      // key overwrites the earlier value. The loop ends once selectName returns an index outside
      // 0..3.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> coverAsset = Adapters.nullable(Adapters.optional(UrlAdapter47, false)).fromJson(reader, customScalarAdapters)
          // authors may be null, empty or hold null entries, e.g. [null, profile].
          3 -> authors = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.optional(UserProfileAdapter3, false)))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Quest15(
        id = id,
        name = name,
        coverAsset = coverAsset,
        authors = authors
      )
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "name", "coverAsset", "authors")
}
