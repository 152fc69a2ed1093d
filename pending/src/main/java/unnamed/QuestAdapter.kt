/*
 * Reads and writes a response object that has a single nullable quest field, passing the quest
 * body to CategoriesDataAdapter wrapped for buffered, nullable handling.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object QuestAdapter : Adapter<QuestData> {
    val RESPONSE_NAMES: List<String> = listOf("quest")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestData {
        var quest: CategoriesData? = null

        while (true) {
            // The loop stops at the first name that isn't quest. If quest never appears, the
            // result is QuestData(null).
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    quest = CategoriesDataAdapter.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                }
                else -> return QuestData(quest)
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: QuestData
    ) {
        // The quest field is always written, as JSON null when value.quest is null.
        writer.name("quest")
        CategoriesDataAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.quest)
    }
}
