/*
 * Converts the response data object, whose one field is quest, to and from JSON, handing the quest
 * object itself to QuestAdapter through obj().
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

internal object QuestDataAdapter2 : Adapter<QuestData> {
  private val ROOT_FIELDS: List<String> = listOf("quest")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestData {
    var quest: Quest? = null
    // Reads until selectName stops matching quest; if quest appears twice, the last one read wins.
    while (true) {
      when (reader.selectName(ROOT_FIELDS)) {
        0 -> quest = QuestAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If quest never appeared, the !! throws NullPointerException.
    return QuestData(
      quest = quest!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QuestData,
  ) {
    writer.name("quest")
    QuestAdapter.obj().toJson(writer, customScalarAdapters, value.quest)
  }
}
