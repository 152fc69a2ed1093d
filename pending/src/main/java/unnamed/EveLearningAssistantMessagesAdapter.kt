/*
 * Apollo adapter for the EveLearningAssistantMessagesData wrapper, which holds one nullable field
 * read and written through EveLearningAssistantMessagesFieldAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object EveLearningAssistantMessagesAdapter : Adapter<EveLearningAssistantMessagesData> {
  val RESPONSE_NAMES: List<kotlin.String> = listOf("eveLearningAssistantMessages")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): EveLearningAssistantMessagesData {
    var eveLearningAssistantMessages: EveLearningAssistantMessages? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // The field adapter is wrapped in obj(..., false) and then in nullable, so a JSON null
        // yields null here without calling the field adapter; if the name never appears, the field
        // also stays null.
        0 -> eveLearningAssistantMessages = Adapters.nullable(Adapters.obj(EveLearningAssistantMessagesFieldAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return EveLearningAssistantMessagesData(eveLearningAssistantMessages)
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: EveLearningAssistantMessagesData) {
    writer.name("eveLearningAssistantMessages")
    Adapters.nullable(Adapters.obj(EveLearningAssistantMessagesFieldAdapter, false)).toJson(writer, customScalarAdapters, value.eveLearningAssistantMessages)
  }
}
