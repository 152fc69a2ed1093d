/*
 * Converts an enrollment progress object between JSON and EnrollmentFieldsImpl.EnrollmentProgress.
 * fromJson collects up to twelve named fields into local variables as the reader matches them,
 * then builds the result, throwing if a required one never appeared. toJson writes the same twelve
 * names back. Three nested objects are delegated to EnrollmentProgressAdapter8, 19 and 23 through
 * nullable wrappers, and the two timestamps pass through as untyped values.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object EnrollmentProgressAdapter4 : Adapter<EnrollmentFieldsImpl.EnrollmentProgress> {

  /**
   * Each name's position is the index selectName returns, so the order here must match the
   * branches 0 to 11 in fromJson.
   */
  val fieldNames = listOf(
    "completed", "totalDays", "totalLessons", "ended", "release",
    "started", "enrolledAt", "startedAt", "resumePage", "currentPage",
    "totalDaysCompleted", "totalLessonsCompleted"
  )

  override fun fromJson(
    reader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters
  ): EnrollmentFieldsImpl.EnrollmentProgress {
    var completed: Boolean? = null
    var totalDays: Int? = null
    var totalLessons: Int? = null
    var ended: Boolean? = null
    var release: EnrollmentProgressImpl.Release? = null
    var started: Boolean? = null
    var enrolledAt: Any? = null
    var startedAt: Any? = null
    var resumePage: EnrollmentProgressImpl.ResumePage? = null
    var currentPage: EnrollmentProgressImpl.CurrentPage? = null
    var totalDaysCompleted: Int? = null
    var totalLessonsCompleted: Int? = null

    // Fields may arrive in any order. A name seen twice keeps the later value, and any index
    // outside 0 to 11 ends the loop.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> completed = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> totalDays = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> totalLessons = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> ended = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> release = Adapters.Nullable(Adapters.obj(EnrollmentProgressAdapter8, false)).fromJson(reader,customScalarAdapters)
        5 -> started = Adapters.BooleanAdapter.fromJson(reader,customScalarAdapters)
        // Both timestamps are stored as whatever NullableAnyAdapter returns, with no conversion to
        // a date type.
        6 -> enrolledAt = Adapters.NullableAnyAdapter.fromJson(reader,customScalarAdapters)
        7 -> startedAt = Adapters.NullableAnyAdapter.fromJson(reader,customScalarAdapters)
        // resumePage and currentPage pass true as the second argument to Adapters.obj while
        // release passes false, and toJson keeps the same flags for each field.
        8 -> resumePage = Adapters.Nullable(Adapters.obj(EnrollmentProgressAdapter19, true)).fromJson(reader, customScalarAdapters)
        9 -> currentPage = Adapters.Nullable(Adapters.obj(EnrollmentProgressAdapter23, true)).fromJson(reader, customScalarAdapters)
        10 -> totalDaysCompleted = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        11 -> totalLessonsCompleted =
          Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Seven fields are asserted with !! and five may be null. For example, a response with no
    // "totalDays" leaves totalDays null, so building the result throws NullPointerException
    // instead of returning a partial object.
    val result = EnrollmentFieldsImpl.EnrollmentProgress(
      completed = completed!!,
      totalDays = totalDays!!,
      totalLessons = totalLessons!!,
      ended = ended!!,
      release = release,
      started = started!!,
      enrolledAt = enrolledAt,
      startedAt = startedAt,
      resumePage = resumePage,
      currentPage = currentPage,
      totalDaysCompleted = totalDaysCompleted!!,
      totalLessonsCompleted = totalLessonsCompleted!!
    )
    return result
  }

  /**
   * Writes the fields in fieldNames order, writing null nested objects as well, without opening or
   * closing an object, so the caller must already be inside one.
   */
  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: EnrollmentFieldsImpl.EnrollmentProgress
  ) {
    writer.name("completed")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.completed)

    writer.name("totalDays")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.totalDays)

    writer.name("totalLessons")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.totalLessons)

    writer.name("ended")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.ended)

    writer.name("release")
    Adapters.Nullable(Adapters.obj(EnrollmentProgressAdapter8, false)).toJson(writer, customScalarAdapters, value.release)

    writer.name("started")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.started)

    writer.name("enrolledAt")
    Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.enrolledAt)

    writer.name("startedAt")
    Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startedAt)

    writer.name("resumePage")
    Adapters.Nullable(Adapters.obj(EnrollmentProgressAdapter19, true))
      .toJson(writer, customScalarAdapters, value.resumePage)

    writer.name("currentPage")
    Adapters.Nullable(Adapters.obj(EnrollmentProgressAdapter23, true))
      .toJson(writer, customScalarAdapters, value.currentPage)

    writer.name("totalDaysCompleted")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.totalDaysCompleted)

    writer.name("totalLessonsCompleted")
    Adapters.IntAdapter.toJson(
      writer,
      customScalarAdapters,
      value.totalLessonsCompleted
    )

  }
}
