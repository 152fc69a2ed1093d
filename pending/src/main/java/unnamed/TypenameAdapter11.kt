/*
 * Reads and writes UserProgress17, whose JSON object holds __typename next to fields owned by
 * EnrollmentProgressAdapter. toJson writes __typename and then lets that adapter write into the
 * same object. fromJson first scans for __typename, then rewinds and parses the same object again
 * with EnrollmentProgressAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object TypenameAdapter11 : Adapter<UserProgress17> {
  val fieldNames: List<String> = listOf("__typename")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserProgress17,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    EnrollmentProgressAdapter.toJson(writer, customScalarAdapters, value.enrollmentProgress)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserProgress17 {
    var `__typename`: String? = null
    do {
      val index: Int = reader.selectName(fieldNames)
      if (index == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      } else break
    } while (true)
    // Rewinding lets EnrollmentProgressAdapter see the fields passed over while searching for
    // __typename; if __typename is missing, the !! below throws.
    reader.rewind()
    val enrollmentProgress = EnrollmentProgressAdapter.fromJson(reader, customScalarAdapters)
    return UserProgress17(__typename = __typename!!,
        enrollmentProgress = enrollmentProgress)
  }
}
