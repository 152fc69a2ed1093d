/*
 * Converts between a JSON object and UserProgress16. fromJson keeps one nullable local per field
 * and fills each one as selectName matches a key against RESPONSE_NAMES. It builds the result once
 * the loop ends. toJson writes the same seven keys in the same order, each through the adapter
 * that reads it back.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EnrollmentProgressAdapter2 : Adapter<UserProgress16> {
  /**
   * Key order matters: fromJson maps each index that selectName returns to one field, so
   * reordering this list without changing the when branches would swap fields.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "completed",
    "totalDays",
    "totalLessons",
    "totalDaysCompleted",
    "totalLessonsCompleted",
    "enrolledAt",
    "release",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserProgress16 {
    var completed: Boolean? = null
    var totalDays: Int? = null
    var totalLessons: Int? = null
    var totalDaysCompleted: Int? = null
    var totalLessonsCompleted: Int? = null
    var enrolledAt: Any? = null
    var release: ProgressRelease? = null

    // Each matched key overwrites its local, so a key seen twice keeps its last value; any result
    // outside 0 to 6 ends the loop.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> completed = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> totalDays = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> totalLessons = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> totalDaysCompleted = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        4 -> totalLessonsCompleted = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        5 -> enrolledAt = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        6 -> release =
            ProgressReleaseAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The five non-null fields are asserted with !!, so JSON lacking, for example, totalLessons
    // throws NullPointerException here; enrolledAt and release may be absent and stay null.
    return UserProgress16(
      completed = completed!!,
      totalDays = totalDays!!,
      totalLessons = totalLessons!!,
      totalDaysCompleted = totalDaysCompleted!!,
      totalLessonsCompleted = totalLessonsCompleted!!,
      enrolledAt = enrolledAt,
      release = release
    )
  }

  /**
   * Writes names and values only; beginning and ending the surrounding object is left to the
   * caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UserProgress16) {
    writer.name("completed")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.completed)
    writer.name("totalDays")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.totalDays)
    writer.name("totalLessons")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.totalLessons)
    writer.name("totalDaysCompleted")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.totalDaysCompleted)
    writer.name("totalLessonsCompleted")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.totalLessonsCompleted)
    writer.name("enrolledAt")
    Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.enrolledAt)
    writer.name("release")
    ProgressReleaseAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.release)
  }
}
