/*
 * Converts a course object between Apollo JSON and Quest9 in both directions. fromJson matches
 * each incoming key against FIELD_NAMES and sends the value to the adapter for that slot. It
 * collects the results in local variables until selectName stops returning a listed index, then
 * builds Quest9. toJson writes the same thirteen keys in the same order. Nested objects go to the
 * adapters for cover assets, authors, pages and user progress, so each field must use the same
 * adapter on both sides.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object CourseAdapter : Adapter<Quest9> {

  /**
   * The position of each name is the index that selectName returns, so the when branches in
   * fromJson depend on this exact order. Inserting a name shifts every later branch.
   */
  val FIELD_NAMES = ListFactory.listOf(
    "averageRating",
    "id",
    "name",
    "type",
    "language",
    "enrollmentsCount",
    "courseStartedAt",
    "coverAsset",
    "authors",
    "textlessCoverAsset",
    "wordmarkAsset",
    "pages",
    "userProgress"
  )

  /**
   * Every field starts as null and is set only when its key is read. If a key appears twice, the
   * later value overwrites the earlier one.
   */
  override fun fromJson(jsonReader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Quest9 {
    var averageRating: Double? = null
    var id: String? = null
    var name: String? = null
    var type: String? = null
    var language: String? = null
    var enrollmentsCount: Int? = null
    var courseStartedAt: Any? = null
    var coverAsset: CoverAsset9? = null
    var authors: List<Any?>? = null
    var textlessCoverAsset: ContentCategoryResponse? = null
    var wordmarkAsset: LessonLanguageResponse? = null
    var pages: List<Any?>? = null
    var userProgress: UserProgress12? = null

    // The loop exits only through the else branch, which returns once selectName yields a value
    // outside 0 to 12. At that point id, name, type, language, enrollmentsCount, coverAsset,
    // authors, pages and userProgress are unwrapped with !!, so a response that lacks any of them
    // throws NullPointerException. The other four may stay null.
    while (true) {
      when (jsonReader.selectName(FIELD_NAMES)) {
        // averageRating and courseStartedAt use nullable adapters, so an explicit JSON null is
        // accepted and stored as null.
        0 -> averageRating = Adapters.nullableDoubleAdapter.fromJson(jsonReader, customScalarAdapters)
        1 -> id = Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters)
        2 -> name = Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters)
        3 -> type = Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters)
        4 -> language = Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters)
        5 -> enrollmentsCount = Adapters.intAdapter.fromJson(jsonReader, customScalarAdapters)
        6 -> courseStartedAt = Adapters.nullableAnyAdapter.fromJson(jsonReader, customScalarAdapters)
        7 -> coverAsset = Adapters.optional(UrlAdapter55, false).fromJson(jsonReader, customScalarAdapters)
        // authors and pages are read as lists whose elements may be null, so a list such as
        // [author, null] keeps its null entry.
        8 -> authors = Adapters.list(Adapters.nullable(Adapters.optional(AuthorAdapter, false))).readList(
          jsonReader,
          customScalarAdapters
        )
        9 -> textlessCoverAsset = Adapters.nullable(Adapters.optional(UrlFieldAdapter, false)).fromJson(
          jsonReader,
          customScalarAdapters
        )
        10 -> wordmarkAsset = Adapters.nullable(Adapters.optional(UrlAdapter14, false)).fromJson(
          jsonReader,
          customScalarAdapters
        )
        11 -> pages = Adapters.list(Adapters.nullable(Adapters.optional(PageAdapter, false))).readList(
          jsonReader,
          customScalarAdapters
        )
        12 -> userProgress = Adapters.optional(EnrollmentProgressAdapter3, false).fromJson(
          jsonReader,
          customScalarAdapters
        )
        else -> return Quest9(
          averageRating = averageRating,
          id = id!!,
          name = name!!,
          type = type!!,
          language = language!!,
          enrollmentsCount = enrollmentsCount!!,
          courseStartedAt = courseStartedAt,
          coverAsset = coverAsset!!,
          authors = authors!!,
          textlessCoverAsset = textlessCoverAsset,
          wordmarkAsset = wordmarkAsset,
          pages = pages!!,
          userProgress = userProgress!!
        )
      }
    }
  }

  /**
   * All thirteen names are written every time, including nulls for the nullable fields, in
   * FIELD_NAMES order. No beginObject or endObject is issued here, so the surrounding object is
   * opened and closed outside this method.
   */
  override fun toJson(jsonWriter: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Quest9) {
    jsonWriter.name("averageRating")
    Adapters.nullableDoubleAdapter.toJson(jsonWriter, customScalarAdapters, value.averageRating)
    jsonWriter.name("id")
    Adapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, value.id)
    jsonWriter.name("name")
    Adapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, value.name)
    jsonWriter.name("type")
    Adapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, value.type)
    jsonWriter.name("language")
    Adapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, value.language)
    jsonWriter.name("enrollmentsCount")
    Adapters.intAdapter.toJson(jsonWriter, customScalarAdapters, value.enrollmentsCount)
    jsonWriter.name("courseStartedAt")
    Adapters.nullableAnyAdapter.toJson(jsonWriter, customScalarAdapters, value.courseStartedAt)
    jsonWriter.name("coverAsset")
    Adapters.optional(UrlAdapter55, false).toJson(jsonWriter, customScalarAdapters, value.coverAsset)
    jsonWriter.name("authors")
    Adapters.list(Adapters.nullable(Adapters.optional(AuthorAdapter, false))).writeList(jsonWriter, customScalarAdapters, value.authors)
    jsonWriter.name("textlessCoverAsset")
    Adapters.nullable(Adapters.optional(UrlFieldAdapter, false)).toJson(
      jsonWriter,
      customScalarAdapters,
      value.textlessCoverAsset
    )
    jsonWriter.name("wordmarkAsset")
    Adapters.nullable(Adapters.optional(UrlAdapter14, false)).toJson(
      jsonWriter,
      customScalarAdapters,
      value.wordmarkAsset
    )
    jsonWriter.name("pages")
    Adapters.list(Adapters.nullable(Adapters.optional(PageAdapter, false))).writeList(jsonWriter, customScalarAdapters, value.pages)
    jsonWriter.name("userProgress")
    Adapters.optional(EnrollmentProgressAdapter3, false).toJson(jsonWriter, customScalarAdapters, value.userProgress)
  }
}
