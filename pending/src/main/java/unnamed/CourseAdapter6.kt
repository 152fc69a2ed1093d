/*
 * Converts Quest4 to and from JSON field by field through Apollo adapters. fromJson matches each
 * incoming key against FIELD_NAMES and stores the decoded value in a nullable local. It then
 * builds Quest4, insisting on every field except the two optional asset fields. toJson writes the
 * same twelve keys in list order, and each key is written with the same adapter chain that reads
 * it, so output produced here can be read back by fromJson.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Adapter as Adapter2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader3

object CourseAdapter6 : Adapter2<Quest4> {
  /**
   * Each name's position is the index that selectName returns, and it must match the branch number
   * in fromJson's when. Inserting or reordering a name without renumbering the branches would send
   * values to the wrong fields.
   */
  val FIELD_NAMES: List<String> = listOf(
      "id",
      "name",
      "type",
      "coverAsset",
      "authors",
      "settings",
      "enrollmentsCount",
      "owned",
      "language",
      "wordmarkAsset",
      "headshotCoverAsset",
      "userProgress",
  )

  override fun fromJson(reader: JsonReader3, customScalarAdapters: CustomScalarAdapters): Quest4 {
    var id: String? = null
    var name: String? = null
    var type: String? = null
    var coverAsset: CoverAsset34? = null
    var authors: List<Any?>? = null
    var settings: CourseSettings? = null
    var enrollmentsCount: Int? = null
    var owned: Boolean? = null
    var language: String? = null
    var wordmarkAsset: DetailsQuestWordmarkAsset? = null
    var headshotCoverAsset: HeadshotCoverAsset? = null
    var userProgress: UserProgress5? = null
    // Keys may arrive in any order. Only the value for the matched index is read in each pass, and
    // the loop exits as soon as selectName yields an index with no branch.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = stringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = stringAdapter.fromJson(reader, customScalarAdapters)
        2 -> type = stringAdapter.fromJson(reader, customScalarAdapters)
        3 -> coverAsset = optional(UrlInputAdapter5, missingOnNull = false).fromJson(reader,
            customScalarAdapters)

        // The list itself is required, but its elements are nullable. For example, [null, {...}]
        // decodes to a two-element list whose first entry is null.
        4 -> authors =
          list(nullable(optional(BannerDataAdapter, missingOnNull = false))).readList(reader,
              customScalarAdapters)

        5 -> settings = optional(PerpetualAdapter2, missingOnNull = false).fromJson(reader,
            customScalarAdapters)

        6 -> enrollmentsCount = intAdapter.fromJson(reader, customScalarAdapters)
        7 -> owned = booleanAdapter.fromJson(reader, customScalarAdapters)
        8 -> language = stringAdapter.fromJson(reader, customScalarAdapters)
        // This field and headshotCoverAsset are wrapped in nullable and are passed to Quest4
        // without !!, so a missing or null value leaves them null.
        9 -> wordmarkAsset =
          nullable(optional(UrlValueAdapter, missingOnNull = false)).fromJson(reader,
              customScalarAdapters)

        10 -> headshotCoverAsset =
          nullable(optional(UrlAdapter38, missingOnNull = false)).fromJson(reader,
              customScalarAdapters)

        11 -> userProgress = optional(EnrollmentProgressAdapter5, missingOnNull = false).fromJson(reader,
            customScalarAdapters)

        else -> break
      }
    }
    // Every other field is forced with !!, so a payload that lacks, for example, "owned" throws a
    // NullPointerException here instead of producing a partial Quest4.
    return Quest4(
      id = id!!,
      name = name!!,
      type = type!!,
      coverAsset = coverAsset!!,
      authors = authors!!,
      settings = settings!!,
      enrollmentsCount = enrollmentsCount!!,
      owned = owned!!,
      language = language!!,
      wordmarkAsset = wordmarkAsset,
      headshotCoverAsset = headshotCoverAsset,
      userProgress = userProgress!!,
    )
  }

  /**
   * Only name/value pairs are emitted, with no beginObject or endObject, so the enclosing JSON
   * object has to be opened and closed around this call.
   */
  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Quest4,
  ) {
    writer.name("id")
    stringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("type")
    stringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("coverAsset")
    optional(UrlInputAdapter5, missingOnNull = false).toJson(writer, customScalarAdapters,
        value.coverAsset)

    writer.name("authors")
    // writeList mirrors readList above, writing a JSON null for each null entry in authors.
    list(nullable(optional(BannerDataAdapter, missingOnNull = false))).writeList(writer, customScalarAdapters,
        value.authors)

    writer.name("settings")
    optional(PerpetualAdapter2, missingOnNull = false).toJson(writer, customScalarAdapters,
        value.settings)

    writer.name("enrollmentsCount")
    intAdapter.toJson(writer, customScalarAdapters, value.enrollmentsCount)
    writer.name("owned")
    booleanAdapter.toJson(writer, customScalarAdapters, value.owned)
    writer.name("language")
    stringAdapter.toJson(writer, customScalarAdapters, value.language)
    writer.name("wordmarkAsset")
    nullable(optional(UrlValueAdapter, missingOnNull = false)).toJson(writer, customScalarAdapters,
        value.wordmarkAsset)

    writer.name("headshotCoverAsset")
    nullable(optional(UrlAdapter38, missingOnNull = false)).toJson(writer, customScalarAdapters,
        value.headshotCoverAsset)

    writer.name("userProgress")
    optional(EnrollmentProgressAdapter5, missingOnNull = false).toJson(writer, customScalarAdapters,
        value.userProgress)

  }
}
