/*
 * Reads and writes the single quest field of GenericProgramCardFragment.QuestData as Apollo JSON.
 * The nested object is handed to IdInputAdapter, wrapped so that it accepts null.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object QuestFieldAdapter : Adapter<GenericProgramCardFragment.QuestData> {
  val RESPONSE_NAMES: List<String> = listOf("quest")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GenericProgramCardFragment.QuestData {
    var quest: IdInput? = null

    // The loop ends on the first name other than quest. A repeated quest key overwrites the
    // earlier value, and a missing one leaves quest null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> quest = IdInputAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return GenericProgramCardFragment.QuestData(quest)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GenericProgramCardFragment.QuestData
  ) {
    // quest is written even when null, so the output always contains the key.
    writer.name("quest")
    IdInputAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.quest)
  }
}
