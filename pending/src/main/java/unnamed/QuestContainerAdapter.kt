/*
 * Reads and writes a JSON object holding one optional "quest" field, and hands the nested object
 * to ResourcesAdapter2 in both directions. An absent field yields null.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object QuestContainerAdapter : Adapter<QuestContainer> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestContainer {
    var quest: Quest10? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> quest = Adapters.nullable(Adapters.obj(ResourcesAdapter2, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
        return QuestContainer(
          quest = quest
        )
      }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestContainer) {
    writer.name("quest")
    Adapters.nullable(Adapters.obj(ResourcesAdapter2, false)).toJson(writer, customScalarAdapters, value.quest)
  }

  /**
   * The position of "quest" here, 0, is the branch fromJson matches, so the list and the branch
   * must change together.
   */
  val RESPONSE_NAMES: List<String> = listOf("quest")
}
