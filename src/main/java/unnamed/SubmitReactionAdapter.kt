/*
 * Apollo adapter that reads and writes the submitReaction response data, handing the nested object
 * to ResultResponseAdapter as a nullable object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SubmitReactionAdapter : Adapter<SubmitReactionData> {
  private val fieldNames: List<String> = listOf("submitReaction")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitReactionData {
    var submitReaction: SubmitReaction? = null
    while (true) {
      // Index 0 is the only known field; any other result ends the loop, leaving submitReaction
      // null if the field never appeared.
      when (reader.selectName(fieldNames)) {
        0 -> submitReaction = ResultResponseAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SubmitReactionData(
      submitReaction = submitReaction
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitReactionData) {
    writer.name("submitReaction")
    // The field is always written, as null when absent.
    ResultResponseAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.submitReaction)
  }
}
