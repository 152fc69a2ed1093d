/*
 * Apollo adapter that reads and writes the CompletedStats object field by field. fromJson asks the
 * reader for each next name, matched by position against RESPONSE_NAMES, keeps each value in a
 * local, and builds the object once the reader yields no listed name; toJson writes the six names
 * back in list order.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object CompletedStatsAdapter : Adapter<CompletedStats> {
  /**
   * selectName returns the position in this list and the when branches in fromJson are keyed to
   * it, so reordering the list without the branches swaps fields; for example, index 2 is
   * totalLessons, not totalDaysCompleted.
   */
  val RESPONSE_NAMES: List<kotlin.String> = listOf("completed", "totalDays", "totalLessons", "totalDaysCompleted", "totalLessonsCompleted", "enrolledAt")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): CompletedStats {
    var completed: kotlin.Boolean? = null
    var totalDays: kotlin.Int? = null
    var totalDaysCompleted: kotlin.Int? = null
    var totalLessons: kotlin.Int? = null
    var totalLessonsCompleted: kotlin.Int? = null
    var enrolledAt: Any? = null
    while(true) {
      // Any result outside 0..5 ends the loop.
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> completed = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> totalDays = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> totalLessons = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> totalDaysCompleted = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        4 -> totalLessonsCompleted = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        5 -> enrolledAt = Adapters.AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The five fields other than enrolledAt must all have been read; a missing one makes its !!
    // throw NullPointerException, while enrolledAt may stay null.
    return CompletedStats(
      completed = completed!!,
      totalDays = totalDays!!,
      totalDaysCompleted = totalDaysCompleted!!,
      totalLessons = totalLessons!!,
      totalLessonsCompleted = totalLessonsCompleted!!,
      enrolledAt = enrolledAt
    )
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: CompletedStats) {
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
    Adapters.AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.enrolledAt)
  }
}
