/*
 * Converts a JSON object holding a single questBySlugAndLanguage field to and from
 * QuestBySlugAndLanguageData. The field's contents are handled by
 * QuestBySlugAndLanguageFieldsAdapter, wrapped identically in read and write so the two directions
 * stay symmetric.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader3

public object QuestBySlugAndLanguageAdapter : Adapter<QuestBySlugAndLanguageData> {
    /**
     * selectName returns a position in this list, and read handles only position 0; a name added
     * here without its own branch would end reading early.
     */
    public val RESPONSE_NAMES: List<String> = listOf("questBySlugAndLanguage")

    override fun read(reader: JsonReader3, customScalarAdapters: CustomScalarAdapters): QuestBySlugAndLanguageData {
        var questBySlugAndLanguage: QuestBySlugAndLanguage? = null

        // Reading stops at the first name not in RESPONSE_NAMES. An absent field leaves the value
        // null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> questBySlugAndLanguage = Adapters.nullable(Adapters.optional(QuestBySlugAndLanguageFieldsAdapter, true)).read(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the field appears twice, the later value overwrites the earlier one.
        return QuestBySlugAndLanguageData(questBySlugAndLanguage)
    }

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, `value`: QuestBySlugAndLanguageData) {
        // The field is written even when the value is null.
        writer.name("questBySlugAndLanguage")
        Adapters.nullable(Adapters.optional(QuestBySlugAndLanguageFieldsAdapter, true)).write(writer, customScalarAdapters, value.questBySlugAndLanguage)
    }
}
