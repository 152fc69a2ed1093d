/*
 * Converts SubmitOnrampQuiz response data to and from JSON for Apollo. Its single field,
 * submitOnrampQuizWithDistinctId, goes through SubmitOnrampQuizPayloadAdapter wrapped as nullable.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object SubmitOnrampQuizAdapter : Adapter<SubmitOnrampQuiz.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("submitOnrampQuizWithDistinctId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubmitOnrampQuiz.Data {
    var submitOnrampQuizWithDistinctId: SubmitOnrampQuizPayload? = null
    // selectName gives the index in RESPONSE_NAMES, so 0 means the one known field. Any other
    // result ends the loop, and an absent field leaves the value null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> submitOnrampQuizWithDistinctId = Adapters.nullable(Adapters.obj(SubmitOnrampQuizPayloadAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SubmitOnrampQuiz.Data(
      submitOnrampQuizWithDistinctId = submitOnrampQuizWithDistinctId
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitOnrampQuiz.Data) {
    // The field name is always written, and a null payload is emitted as JSON null by the nullable
    // adapter.
    writer.name("submitOnrampQuizWithDistinctId")
    Adapters.nullable(Adapters.obj(SubmitOnrampQuizPayloadAdapter, false)).toJson(writer, customScalarAdapters, value.submitOnrampQuizWithDistinctId)
  }
}
