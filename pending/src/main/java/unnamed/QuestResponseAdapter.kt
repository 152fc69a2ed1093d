/*
 * Reads and writes the GraphQL data object whose one optional field, quest, is converted by
 * TypenamedValueAdapter wrapped in a nullable adapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object QuestResponseAdapter : Adapter<QuestData> {
    val RESPONSE_NAMES = ListUtils2.listOf("quest")

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: QuestData) {
        writer.name("quest")
        // The nullable wrapper writes JSON null when quest is null.
        Adapters.nullableAdapter(Adapters.objectAdapter(TypenamedValueAdapter, true)).toJson(writer, customScalarAdapters, value.quest)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): QuestData {
        var local: Quest? = null

        // Unlike a required field, an absent quest leaves local null and yields QuestData with no
        // quest; a repeated field keeps the last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            local = Adapters.nullableAdapter(Adapters.objectAdapter(TypenamedValueAdapter, true)).fromJson(reader, customScalarAdapters) as Quest?
        }

        return QuestData(quest = local)
    }
}
