/*
 * Converts a progress object with completion, enrollment time, and day and lesson counts between
 * JSON and UserProgress5. fromJson accepts the fields in any order and requires all of them except
 * enrolledAt; toJson writes all six in a fixed order. Neither method opens or closes the JSON
 * object, so the caller must already be inside it.
 */
package unnamed

import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import kotlin.collections.List
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EnrollmentProgressAdapter5 : Adapter<UserProgress5> {
  /**
   * Positions in this list are the indices matched by fromJson's when, so reordering the list
   * means renumbering the branches.
   */
  val RESPONSE_FIELDS: List<String> = listOf("completed", "enrolledAt", "totalDays", "totalLessons", "totalDaysCompleted", "totalLessonsCompleted")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserProgress5 {
    var _completed: Boolean? = null
    var _enrolledAt: Any? = null
    var _totalDays: Int? = null
    var _totalLessons: Int? = null
    var _totalDaysCompleted: Int? = null
    var _totalLessonsCompleted: Int? = null

    loop@while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> _completed = BooleanAdapter.fromJson(reader, customScalarAdapters) 
        // Read as an untyped value, so null or any JSON shape is accepted.
        1 -> _enrolledAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters) 
        2 -> _totalDays = IntAdapter.fromJson(reader, customScalarAdapters) 
        3 -> _totalLessons = IntAdapter.fromJson(reader, customScalarAdapters) 
        4 -> _totalDaysCompleted = IntAdapter.fromJson(reader, customScalarAdapters) 
        5 -> _totalLessonsCompleted = IntAdapter.fromJson(reader, customScalarAdapters) 
        else -> break@loop
      }
    }
    // Each !! throws if its field never arrived. For example, an object lacking totalLessons fails
    // here even when the other five fields were read.
    return UserProgress5(completed = _completed!!, enrolledAt = _enrolledAt, totalDays = _totalDays!!, totalLessons = _totalLessons!!, totalDaysCompleted = _totalDaysCompleted!!, totalLessonsCompleted = _totalLessonsCompleted!!)
  }

  /**
   * Every field is named and written, including enrolledAt when it is null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UserProgress5) {
    writer.name("completed")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.completed)
    writer.name("enrolledAt")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.enrolledAt)
    writer.name("totalDays")
    IntAdapter.toJson(writer, customScalarAdapters, value.totalDays)
    writer.name("totalLessons")
    IntAdapter.toJson(writer, customScalarAdapters, value.totalLessons)
    writer.name("totalDaysCompleted")
    IntAdapter.toJson(writer, customScalarAdapters, value.totalDaysCompleted)
    writer.name("totalLessonsCompleted")
    IntAdapter.toJson(writer, customScalarAdapters, value.totalLessonsCompleted)
  }
}
