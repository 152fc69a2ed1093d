/*
 * Reads and writes a QuestResponse as a JSON object with one "quest" field, handing the nested
 * value to QuestItemAdapter wrapped by mh.c and mh.b.
 */
package unnamed

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object QuestResponseAdapter3 : AnyAdapter<QuestResponse> {

  val RESPONSE_NAMES: List<String> = listOf(
    "quest",
  )

  override fun fromJson(
    reader: JsonReader2,
    customScalarAdapters: n94,
  ): QuestResponse {
    var quest: Quest3? = null
    
    // Reads fields until selectName returns anything but 0, so quest stays null when the field
    // never appears.
    loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // Index 0 is the position of "quest" in RESPONSE_NAMES.
        0 -> quest = mh.b(mh.c(QuestItemAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return QuestResponse(
      quest = quest
    )
  }

  override fun write(
    writer: JsonWriter2,
    customScalarAdapters: n94,
    value: QuestResponse,
  ) {
    writer.name("quest")
    mh.b(mh.c(QuestItemAdapter, false)).write(writer, customScalarAdapters, value.quest)
  }
}
