/*
 * Reads and writes a response object whose only field is "quests", passing the nested value to
 * ConnectionAdapter9 in both directions.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

public object QuestsAdapter3: Adapter<QuestsData> {
  @JvmField
  public val responseNames: List<String> = listOf("quests")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): QuestsData {
    var _quests: QuestConnection2? = null
    while(true) {
      // The loop stops on any selectName result other than 0.
      when (reader.selectName(responseNames)) {
        // If "quests" appears twice, the later value replaces the earlier one.
        0 -> _quests = Adapters.obj(ConnectionAdapter9, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws NullPointerException if the response had no "quests" field.
    return QuestsData(_quests!!)
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: QuestsData) {
    writer.name("quests")
    Adapters.obj(ConnectionAdapter9, false).toJson(writer, customScalarAdapters, value.quests)
  }
}
