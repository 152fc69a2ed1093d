/*
 * Converts an Enrollment to and from Apollo JSON. Reading loops over the object's names, matches
 * each one to a position in FIELDS and decodes its value with a nullable adapter. Writing emits
 * the same six names in the same order.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EnrollmentAdapter : Adapter<Enrollment> {
    /**
     * Order matters: selectName returns a position in this list, and the when branches in fromJson
     * are keyed to those positions.
     */
    val FIELDS = listOf("id", "courseEndedAt", "courseStartedAt", "enrollmentsCount", "status", "perpetual")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Enrollment {
        // Every local starts as null, so a field that is absent from the JSON stays null in the
        // result.
        var id: String? = null
        var courseEndedAt: Any? = null
        var courseStartedAt: Any? = null
        var enrollmentsCount: Int? = null
        var status: String? = null
        var perpetual: Boolean? = null

        while (true) {
            // Any result outside 0 to 5 ends the loop and returns an Enrollment built from the
            // values read so far.
            when (reader.selectName(FIELDS)) {
                0 -> id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The course dates are read as untyped values, with no conversion here.
                1 -> courseEndedAt = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> courseStartedAt = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                3 -> enrollmentsCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> status = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> perpetual = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> return Enrollment(id, courseEndedAt, courseStartedAt, enrollmentsCount, status, perpetual)
            }
        }
    }

    /**
     * Writes only names and values and never opens or closes an object, so the caller must already
     * have begun one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Enrollment) {
        writer.name("id")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("courseEndedAt")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.courseEndedAt)
        writer.name("courseStartedAt")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.courseStartedAt)
        writer.name("enrollmentsCount")
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.enrollmentsCount)
        writer.name("status")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("perpetual")
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.perpetual)
    }
}
