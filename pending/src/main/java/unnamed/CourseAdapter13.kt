/*
 * Converts a course node between Apollo JSON and CourseNode3. fromJson walks the fields of the
 * current object, matching each name against RESPONSE_NAMES and reading it into a local variable
 * with the adapter for that slot, then builds the CourseNode3 once the loop ends. toJson writes
 * the same fifteen fields back in that list's order. Nested objects and lists go through other
 * generated adapters wrapped in obj(false), nullable() and list(). The position of each name in
 * RESPONSE_NAMES is what links it to a when branch, so the two must change together.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

internal object CourseAdapter13 : Adapter<CourseNode3> {
  /**
   * Every field starts as null, so a key that never appears stays null in the result, except
   * authors, which is forced non-null at construction.
   */
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): CourseNode3 {
    var id: String? = null
    var name: String? = null
    var coverAsset: CourseCoverAsset? = null
    var averageRating: Double? = null
    var type: String? = null
    var language: String? = null
    var lessonsCount: Int? = null
    var daysCount: Int? = null
    var enrollmentsCount: Int? = null
    var owned: Boolean? = null
    var authors: ArrayList<CourseAuthor?>? = null
    var outcomes: List<CourseOutcome?>? = null
    var settings: CourseSettings2? = null
    var userProgress: UserProgress14? = null
    var releases: List<Release10?>? = null

    loop@ while (true) {
      // selectName returns the index of the current name in RESPONSE_NAMES; index 3, for example,
      // reads "averageRating" as a nullable double. Any result outside 0..14 ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> coverAsset = UrlAdapter56.obj(false).nullable().fromJson(reader, customScalarAdapters)
        3 -> averageRating = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        4 -> type = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> language = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> lessonsCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        7 -> daysCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        8 -> enrollmentsCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        9 -> owned = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // Unlike outcomes and releases, this list adapter is not wrapped in nullable(), so authors
        // must be a JSON array, though its elements may still be null.
        10 -> authors = Adapters.list(NameAdapter18.obj(false).nullable()).fromJson(reader, customScalarAdapters)
        11 -> outcomes = Adapters.list(NameAdapter22.obj(false).nullable()).nullable().fromJson(reader, customScalarAdapters)
        12 -> settings = PerpetualAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        13 -> userProgress = CourseUserProgressAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        14 -> releases = Adapters.list(IdAdapter.obj(false).nullable()).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // If "authors" never appeared, authors!! throws a NullPointerException and no CourseNode3 is
    // returned.
    return CourseNode3(
      id = id,
      name = name,
      coverAsset = coverAsset,
      averageRating = averageRating,
      type = type,
      language = language,
      lessonsCount = lessonsCount,
      daysCount = daysCount,
      enrollmentsCount = enrollmentsCount,
      owned = owned,
      authors = authors!!,
      outcomes = outcomes,
      settings = settings,
      userProgress = userProgress,
      releases = releases
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: CourseNode3
  ) {
    // Only name/value pairs are written; nothing here opens or closes a JSON object, so the writer
    // must already be inside one when this is called.
    writer.name("id")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("coverAsset")
    UrlAdapter56.obj(false).nullable().toJson(writer, customScalarAdapters, value.coverAsset)
    writer.name("averageRating")
    Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.averageRating)
    writer.name("type")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("language")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.language)
    writer.name("lessonsCount")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.lessonsCount)
    writer.name("daysCount")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.daysCount)
    writer.name("enrollmentsCount")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.enrollmentsCount)
    writer.name("owned")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.owned)
    writer.name("authors")
    // authors is written with the non-null list adapter, matching how it is read.
    Adapters.list(NameAdapter18.obj(false).nullable()).toJson(writer, customScalarAdapters, value.authors)
    writer.name("outcomes")
    Adapters.list(NameAdapter22.obj(false).nullable()).nullable().toJson(writer, customScalarAdapters, value.outcomes)
    writer.name("settings")
    PerpetualAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.settings)
    writer.name("userProgress")
    CourseUserProgressAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.userProgress)
    writer.name("releases")
    Adapters.list(IdAdapter.obj(false).nullable()).nullable().toJson(writer, customScalarAdapters, value.releases)
  }

  /**
   * Each entry's index is the number its when branch in fromJson matches, so reordering or
   * inserting names shifts every branch after it.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "coverAsset",
      "averageRating",
      "type",
      "language",
      "lessonsCount",
      "daysCount",
      "enrollmentsCount",
      "owned",
      "authors",
      "outcomes",
      "settings",
      "userProgress",
      "releases"
  )
}
