/*
 * Apollo adapter for an object with a single required "quest" field, which QuestObjectAdapter
 * parses and writes.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object QuestAdapter3 : Adapter<UpcomingCertificate> {
    private val RESPONSE_NAMES: List<String> = listOf("quest")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            UpcomingCertificate {
        var quest: Quest11? = null
        // The loop reads fields until selectName returns something other than 0.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> quest = QuestObjectAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If "quest" never appeared, quest!! throws NullPointerException instead of building an
        // object with a null quest.
        return UpcomingCertificate(
            quest = quest!!,
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpcomingCertificate,
    ) {
        writer.name("quest")
        QuestObjectAdapter.obj(false).toJson(writer, customScalarAdapters,
            value.quest)
    }
}
