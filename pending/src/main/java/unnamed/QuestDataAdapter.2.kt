/*
 * Serialises QuestData to and from JSON under the one name quest. The value passes through
 * ContentItemAdapter4, wrapped by the mh helpers. Reading leaves quest null if that name never
 * appears.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object QuestDataAdapter : fh<QuestData> {
  private val RESPONSE_NAMES = listOf<String>("quest")

  override fun b(reader: JsonReader2, customScalarAdapters: n94): QuestData {
    var quest: ContentItem? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> quest = mh.b(mh.c(ContentItemAdapter4, false)).b(reader, customScalarAdapters)
        else -> break
      }
    }
    return QuestData(quest)
  }

  override fun a(
    writer: JsonWriter2,
    customScalarAdapters: n94,
    value: QuestData
  ) {
    writer.name("quest")
    mh.b(mh.c(ContentItemAdapter4, false)).a(writer, customScalarAdapters, value.quest)
  }
}
