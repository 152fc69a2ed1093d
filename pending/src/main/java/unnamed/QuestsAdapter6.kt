/*
 * Converts QuestsQueryData to and from Apollo JSON with one nullable object field, "quests", whose
 * contents QuestsAdapter4.Quests reads and writes.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object QuestsAdapter6 : Adapter<QuestsQueryData> {
  public val RESPONSE_NAMES: List<String> = listOf(
    "quests",
  )

  public override fun fromJson(reader: JsonReader2,
      customScalarAdapters: CustomScalarAdapters): QuestsQueryData {
    var quests: QuestsQueryData.Quests? = null
    // Reading stops at the first name other than "quests"; if it never appears, quests stays null.
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable turns a JSON null into null, and the false argument tells obj not to buffer the
        // object before passing it to QuestsAdapter4.Quests.
        0 -> quests = Adapters.nullable(Adapters.obj(QuestsAdapter4.Quests,
            false)).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return QuestsQueryData(
      quests = quests)
  }

  public override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QuestsQueryData,
  ) {
    writer.name("quests")
    // The same nullable wrapper writes a null quests value as JSON null instead of skipping the
    // key.
    Adapters.nullable(Adapters.obj(QuestsAdapter4.Quests,
        false)).toJson(writer, customScalarAdapters, value.quests)
  }
}
