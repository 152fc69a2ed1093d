/*
 * Converts a Quest6 course record to and from JSON for the Apollo GraphQL client. fromJson reads
 * keys one at a time and uses each key's position in FIELD_NAMES to pick a scalar or nested
 * adapter. It then requires all eleven fields to be present. toJson writes the same eleven keys in
 * FIELD_NAMES order. Cover assets, authors and user progress are delegated to CoverAssetAdapter35,
 * NameOnlyAdapter9 and UserProgressAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object CourseAdapter8 : Adapter<Quest6> {
  /**
   * Order matters: selectName returns an index into this list, and the branches in fromJson match
   * on those indexes, so reordering silently misassigns fields.
   */
  val FIELD_NAMES = listOf("id", "name", "type", "lessonsCount", "daysCount", "coverAsset",
      "authors", "enrollmentsCount", "owned", "language", "userProgress")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Quest6 {
    var id: String? = null
    var name: String? = null
    var type: String? = null
    var lessonsCount: Int? = null
    var daysCount: Int? = null
    var coverAsset: CoverAsset5? = null
    var authors: List<QuestAuthor?>? = null
    var enrollmentsCount: Int? = null
    var owned: Boolean? = null
    var language: String? = null
    var userProgress: UserProgress? = null
    // Keys are matched by name, so the JSON may list them in any order. A repeated key overwrites
    // the value read earlier. Any index outside 0 to 10 ends the loop.
    loop@ while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> lessonsCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        4 -> daysCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        5 -> coverAsset = Adapters.optional(CoverAssetAdapter35, nullable = false).fromJson(reader, customScalarAdapters)
        // Each author entry may be null, which gives the List<QuestAuthor?> element type. The list
        // itself is still required below.
        6 -> authors = Adapters.list(Adapters.nullable(Adapters.optional(NameOnlyAdapter9, nullable = false))).fromJson(reader, customScalarAdapters)
        7 -> enrollmentsCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        8 -> owned = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        9 -> language = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        10 -> userProgress = Adapters.optional(UserProgressAdapter, nullable = false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Every field is mandatory. If a key never appeared, its variable is still null and the !!
    // throws a NullPointerException. For example, a response without lessonsCount fails the whole
    // parse instead of producing a partial Quest6.
    return Quest6(
      id = id!!,
      name = name!!,
      type = type!!,
      lessonsCount = lessonsCount!!,
      daysCount = daysCount!!,
      coverAsset = coverAsset!!,
      authors = authors!!,
      enrollmentsCount = enrollmentsCount!!,
      owned = owned!!,
      language = language!!,
      userProgress = userProgress!!
    )
  }

  /**
   * Neither fromJson nor toJson opens or closes the enclosing object. The caller must call
   * beginObject and endObject around these field reads and writes.
   */
  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, `value`: Quest6) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, `value`.id)
    writer.name("name")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, `value`.name)
    writer.name("type")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, `value`.type)
    writer.name("lessonsCount")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, `value`.lessonsCount)
    writer.name("daysCount")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, `value`.daysCount)
    writer.name("coverAsset")
    // The same wrapped adapters as in fromJson are used, so output written here can be read back
    // by fromJson.
    Adapters.optional(CoverAssetAdapter35, nullable = false).toJson(writer, customScalarAdapters, `value`.coverAsset)
    writer.name("authors")
    Adapters.list(Adapters.nullable(Adapters.optional(NameOnlyAdapter9, nullable = false))).toJson(writer, customScalarAdapters, `value`.authors)
    writer.name("enrollmentsCount")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, `value`.enrollmentsCount)
    writer.name("owned")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, `value`.owned)
    writer.name("language")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, `value`.language)
    writer.name("userProgress")
    Adapters.optional(UserProgressAdapter, nullable = false).toJson(writer, customScalarAdapters, `value`.userProgress)
  }
}
