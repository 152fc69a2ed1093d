/*
 * Reads and writes LessonStarted as a four-field JSON object, as an Apollo Adapter. fromJson puts
 * each field into a local variable by the index that selectName returns for RESPONSE_NAMES, hands
 * nested values to TriggerAdapter, LengthStateAdapter and MessageCodeAdapter, then builds the
 * object. toJson writes each name and then its value through the same adapter chains, so both
 * directions agree on types and nullability.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

public object TransformationResultAdapter : Adapter<LessonStarted> {
  /**
   * The list order sets the indexes selectName returns, 0 for "successful" up to 3 for "messages";
   * reordering it sends fields to the wrong branch.
   */
  public val RESPONSE_NAMES: List<String> = listOf("successful", "result",
      "currentTransformationStreak", "messages")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      LessonStarted {
    // Each local starts null so that a field absent from the response can be detected after the
    // loop.
    var successful: Boolean? = null
    var result: ActionResult2? = null
    var currentTransformationStreak: CurrentTransformationStreak3? = null
    var messages: List<MessageCode?>? = null
    while (true) {
      // Fields may arrive in any order; the loop stops on the first result outside the four known
      // indexes.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> successful = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
        // The nullable wrapper turns an explicit JSON null into null instead of passing it to
        // TriggerAdapter.
        1 -> result = Adapters.nullable(Adapters.optional(TriggerAdapter, false)).fromJson(reader,
            customScalarAdapters)
        2 -> currentTransformationStreak =
            Adapters.optional(LengthStateAdapter, false).fromJson(reader, customScalarAdapters)
        // Both the list and each element may be null, so [null] reads as a one-entry list holding
        // null.
        3 -> messages =
            Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.optional(MessageCodeAdapter,
                false)))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // successful and currentTransformationStreak are required and throw here if absent; result and
    // messages may be null.
    return LessonStarted(
        successful = successful!!,
        result = result,
        currentTransformationStreak = currentTransformationStreak!!,
        messages = messages
    )
  }

  /**
   * Writes all four names in a fixed order, including fields whose value is null.
   */
  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, `value`:
      LessonStarted) {
    writer.name("successful")
    Adapters.booleanAdapter.toJson(writer, customScalarAdapters,
        value.successful)
    writer.name("result")
    Adapters.nullable(Adapters.optional(TriggerAdapter, false))
      .toJson(writer, customScalarAdapters, value.result)
    writer.name("currentTransformationStreak")
    // Unlike result, this chain has no nullable wrapper, matching the field that fromJson
    // requires.
    Adapters.optional(LengthStateAdapter, false).toJson(writer,
        customScalarAdapters, value.currentTransformationStreak)
    writer.name("messages")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.optional(MessageCodeAdapter,
        false))))
      .toJson(writer, customScalarAdapters, value.messages)
  }
}
