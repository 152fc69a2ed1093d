/*
 * Converts a quiz submission payload to and from JSON for Apollo, carrying only the boolean
 * "successful" field, with toJson writing it by name and fromJson matching incoming names against
 * RESPONSE_FIELDS.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object SuccessfulResponseAdapter : Adapter<SubmitOnrampQuizPayload> {
  @JvmField
  val RESPONSE_FIELDS = listOf<String>("successful")

  public override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: SubmitOnrampQuizPayload) {
    writer.name("successful")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.successful)
  }

  /**
   * Reading stops at the first name not in RESPONSE_FIELDS. If "successful" never appears, the !!
   * throws NullPointerException.
   */
  public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SubmitOnrampQuizPayload {
    var successful: Boolean? = null
    while (true) {
      // If "successful" appears more than once, each occurrence is read again and the last value
      // wins.
      if (reader.selectName(RESPONSE_FIELDS) != 0) break
      successful = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
    }
    return SubmitOnrampQuizPayload(successful!!)
  }
}
