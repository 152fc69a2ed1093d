/*
 * Converts CourseProgress to and from JSON in Apollo's adapter form. toJson writes the five fields
 * in a fixed order, each through a nullable adapter. fromJson loops, and the index from
 * reader.l0(fieldNames) picks which local to fill. Any index outside 0..4 builds the result, and
 * fields that never appeared stay null.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CourseProgressAdapter : Adapter<CourseProgress> {
  /**
   * The position of each name here must match its branch number in fromJson.
   */
  val fieldNames: List<String> = listOf("id", "status", "courseStartedAt", "courseEndedAt", "perpetual")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CourseProgress) {
    writer.Z("id")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.Z("status")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
    writer.Z("courseStartedAt")
    // The start and end times go through NullableAnyAdapter, so any JSON value is kept untyped as
    // Any?.
    Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.courseStartedAt)
    writer.Z("courseEndedAt")
    Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.courseEndedAt)
    writer.Z("perpetual")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.perpetual)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseProgress {
    var id: String? = null
    var status: String? = null
    var courseStartedAt: Any? = null
    var courseEndedAt: Any? = null
    var perpetual: Boolean? = null
    while (true) {
      // A key that repeats overwrites the earlier value. Any index other than 0..4 returns the
      // object built so far.
      when (reader.l0(fieldNames)) {
        0 -> id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> status = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> courseStartedAt = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        3 -> courseEndedAt = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        4 -> perpetual = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> return CourseProgress(
          id = id,
          status = status,
          courseStartedAt = courseStartedAt,
          courseEndedAt = courseEndedAt,
          perpetual = perpetual
        )
      }
    }
  }
}
