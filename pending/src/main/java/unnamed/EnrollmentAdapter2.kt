/*
 * Reads and writes the enrolledAt and completed fields of Enrollment.EnrollmentUserProgress as
 * Apollo JSON, handing each value to the matching Adapters entry.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object EnrollmentAdapter2 : Adapter<Enrollment.EnrollmentUserProgress> {
  /**
   * Order matters: selectName returns the index in this list, and the when branches map index 0 to
   * enrolledAt and 1 to completed.
   */
  public val RESPONSE_NAMES: List<String> = listOf("enrolledAt", "completed")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Enrollment.EnrollmentUserProgress {
    var _enrolledAt: Any? = null
    var _completed: Boolean? = null
    
    // Fields may arrive in either order; the loop stops once selectName returns anything other
    // than 0 or 1.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _enrolledAt = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> _completed = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    
    return Enrollment.EnrollmentUserProgress(
        enrolledAt = _enrolledAt,
        completed = _completed!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Enrollment.EnrollmentUserProgress
  ) {
        
    writer.name("enrolledAt")
    Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.enrolledAt)
    
    writer.name("completed")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.completed)
  }
}
