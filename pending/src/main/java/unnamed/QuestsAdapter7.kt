/*
 * Converts a JSON object holding a single quests key to and from QuestsData3, handing the nested
 * object to TotalCountAdapter in both directions.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object QuestsAdapter7 : Adapter<QuestsData3> {
  /**
   * selectName returns an index into this list, so 0 is the quests branch below, and any other
   * result ends the read loop.
   */
  val RESPONSE_NAMES = listOf("quests")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): QuestsData3 {
    var quests: Quest? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The quests field is parsed by TotalCountAdapter into a Quest.
        0 -> quests = Adapters.obj(TotalCountAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // quests is required; a missing key throws at !!.
    return QuestsData3(
      quests = quests!!
    )
  }

  /**
   * Only the quests name and value are written here, so the enclosing JSON object must already be
   * open.
   */
  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: QuestsData3) {
    writer.name("quests")
    Adapters.obj(TotalCountAdapter, false).toJson(writer, customScalarAdapters, value.quests)
  }
}
