/*
 * Converts a QuestWrapper to and from JSON with a single field, quest, passing the nested object
 * to QuestAdapter wrapped to allow null and optional values.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object QuestWrapperAdapter : Adapter<QuestWrapper> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestWrapper {
    var quest: Quest? = null

    // Reading stops once selectName returns anything other than 0.
    loop@ while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // quest stays null when the field is absent or null.
        0 -> quest = Adapters.nullable(Adapters.optional(QuestAdapter, true)).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return QuestWrapper(
      quest = quest
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestWrapper) {
    // The quest name is written even when value.quest is null, so the output then holds an
    // explicit null.
    writer.name("quest")
    Adapters.nullable(Adapters.optional(QuestAdapter, true)).toJson(writer, customScalarAdapters, value.quest)
  }

  /**
   * Index 0 in fromJson must stay "quest".
   */
  val FIELD_NAMES = listOf("quest")
}
