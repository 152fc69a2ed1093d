/*
 * Reads and writes QuestsData as JSON; its only field, quests, is a nullable object handled by
 * ConnectionAdapter14.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

public object QuestsAdapter : Adapter<QuestsData> {
  public val RESPONSE_NAMES: List<String> = listOf("quests")

  public override fun fromJson(
    reader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters,
  ): QuestsData {
    var quests: QuestsData2? = null
    while (true) {
      // selectName gives the index of the next name in RESPONSE_NAMES; any result other than 0
      // ends the loop, so quests stays null when the field is absent.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> quests = nullable(obj(ConnectionAdapter14, false)).fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    return QuestsData(quests = quests)
  }

  public override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QuestsData,
  ) {
    writer.name("quests")
    nullable(obj(ConnectionAdapter14, false)).toJson(writer, customScalarAdapters, value.quests)
  }
}
