/*
 * Reads and writes GlobalData as one JSON object that holds __typename plus the fields
 * EnrollmentAdapter handles. fromJson first scans for __typename, then rewinds so
 * EnrollmentAdapter reads the same object from its start.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object TypenameAdapter39 : Adapter<GlobalData> {
  val isEndOfYearCompetition: List<String> = listOf("__typename")

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GlobalData,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // EnrollmentAdapter writes its fields into the same object right after __typename, not under a
    // nested name.
    EnrollmentAdapter.toJson(writer, customScalarAdapters, value.getNotificationTypeIntData)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): GlobalData {
    var __typename: String? = null
    
    // Keeps reading while the next name is __typename and stops at the first other name.
    loop@ while (true)  {
      val nextName = reader.selectName(isEndOfYearCompetition)
      when {
        nextName != 0 -> {
          break@loop
        }
      }
      __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Goes back to the start of the current object, so EnrollmentAdapter also sees any fields the
    // scan passed over.
    reader.rewind()
    val getNotificationTypeIntData = EnrollmentAdapter.fromJson(reader, customScalarAdapters)
    return GlobalData(
      __typename = __typename!!,
      getNotificationTypeIntData = getNotificationTypeIntData
    )
  }
}
