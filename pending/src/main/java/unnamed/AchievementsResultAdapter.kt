/*
 * Reads and writes the JSON object for an achievements result, mapping five response keys onto the
 * fields of AchievementsData. fromJson stores each key in a local as the reader yields it, in any
 * order, and then builds the data object; toJson writes the same five keys back in a fixed order.
 * Neither method opens or closes the JSON object, so the reader or writer must already be
 * positioned inside it.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object AchievementsResultAdapter : Adapter<AchievementsData> {
  /**
   * selectName returns an index into this list, so the order here decides which when branch in
   * fromJson handles each key; reordering the list without reordering the branches would send
   * values to the wrong fields.
   */
  val RESPONSE_NAMES: List<String> = listOf("result", "currentTransformationStreak", "successful", "messages", "achievements")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AchievementsData {
    var result: ResourceResult? = null
    var successful: Boolean? = null
    var messages: List<Any?>? = null
    var achievements: List<Any?>? = null
    var currentTransformationStreak: CurrentTransformationStreak? = null
    // The loop keeps reading keys until selectName returns a value other than 0 to 4, which takes
    // the else branch and ends it.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> result = Adapters.nullable(Adapters.optional(ResourceAdapter, false)).fromJson(reader, customScalarAdapters)
        1 -> currentTransformationStreak = Adapters.optional(BadgeLengthStateAdapter, false).fromJson(reader, customScalarAdapters)
        2 -> successful = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> messages = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.optional(ErrorAdapter, false)))).fromJson(reader, customScalarAdapters)
        4 -> achievements = Adapters.nullable(Adapters.list(Adapters.optional(AchievementAdapter, false))).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // currentTransformationStreak and successful are forced with !!, so a response lacking either
    // one throws NullPointerException here; result, messages and achievements may stay null.
    return AchievementsData(result, currentTransformationStreak!!, successful!!, messages, achievements)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AchievementsData,
  ) {
    writer.name("result")
    Adapters.nullable(Adapters.optional(ResourceAdapter, false)).toJson(writer, customScalarAdapters, value.result)
    writer.name("currentTransformationStreak")
    Adapters.optional(BadgeLengthStateAdapter, false).toJson(writer, customScalarAdapters, value.currentTransformationStreak)
    writer.name("successful")
    Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.successful)
    writer.name("messages")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.optional(ErrorAdapter, false)))).toJson(writer, customScalarAdapters, value.messages)
    writer.name("achievements")
    Adapters.nullable(Adapters.list(Adapters.optional(AchievementAdapter, false))).toJson(writer, customScalarAdapters, value.achievements)
  }
}
