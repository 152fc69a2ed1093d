/*
 * Reads and writes the JSON of an UnenrollUserRequest made of a successful flag and an optional
 * result. fromJson matches each field name to its position in fieldNames, fills a local per field,
 * and builds the object once selectName returns an index outside that list.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

internal object ResultAdapter5 : Adapter<UnenrollUserRequest> {
  val fieldNames: List<String> = listOf(
    "successful",
    "result"
  )

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): UnenrollUserRequest {
    var successful: Boolean? = null
    var result: UnenrollResult? = null
    while(true) {
      // Index 0 fills successful and 1 fills result; any other index ends the loop.
      when (reader.selectName(fieldNames)) {
        0 -> successful = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> result = Adapters.nullable(Adapters.optional(UnenrollResultAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UnenrollUserRequest(
  successful = successful!!,
  result = result
    )
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, `value`: UnenrollUserRequest) {
    writer.name("successful")
    PathShapes.notifyAndSend(value.successful, Adapters.booleanAdapter, writer, customScalarAdapters, "result")
    Adapters.nullable(Adapters.optional(UnenrollResultAdapter, false)).toJson(writer, customScalarAdapters, value.result)
  }
}
