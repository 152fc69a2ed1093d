/*
 * Maps UserProgress13 to and from a six-field JSON object. toJson writes the fields in a fixed
 * order, while fromJson accepts them in any order by matching names against RESPONSE_NAMES and
 * then builds the object. Five fields are required; only enrolledAt may be missing or null, and it
 * is passed through as an untyped value.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EnrollmentProgressAdapter : Adapter<UserProgress13> {
    /**
     * The positions in this list are the branch numbers in fromJson, so reordering the list
     * requires renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("completed", "enrolledAt", "totalDays", "totalLessons", "totalDaysCompleted", "totalLessonsCompleted")
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UserProgress13,
    ) {
        writer.name("completed")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.completed)
        writer.name("enrolledAt")
        // NullableAnyAdapter writes enrolledAt as whatever JSON value it holds, including null.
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

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserProgress13 {
        var completed: Boolean? = null
        var totalDays: Int? = null
        var totalLessons: Int? = null
        var totalDaysCompleted: Int? = null
        var totalLessonsCompleted: Int? = null
        var enrolledAt: Any? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> completed = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // Index 1 is enrolledAt because of its place in RESPONSE_NAMES, not because of the
                // order of the local variables above.
                1 -> enrolledAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> totalDays = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> totalLessons = IntAdapter.fromJson(reader, customScalarAdapters)
                4 -> totalDaysCompleted = IntAdapter.fromJson(reader, customScalarAdapters)
                5 -> totalLessonsCompleted = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Each !! throws if its field never appeared. For example, a response with only completed
        // and the four totals still succeeds and yields enrolledAt = null.
        return UserProgress13(
            completed = completed!!,
            totalDays = totalDays!!,
            totalLessons = totalLessons!!,
            totalDaysCompleted = totalDaysCompleted!!,
            totalLessonsCompleted = totalLessonsCompleted!!,
            enrolledAt = enrolledAt
        )
    }

}
