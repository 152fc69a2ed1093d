/*
 * Converts the `quests` GraphQL response field to and from `Data`. `QuestsAdapter` handles the
 * nested object, wrapped so that a null `quests` value is written and read as null.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object QuestsDataAdapter : Adapter<Data> {
    /**
     * `selectName` matches the reader's current field name against this list, and index 0 means
     * `quests`.
     */
    val RESPONSE_NAMES: List<String> = listOf("quests")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("quests")
        QuestsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.quests)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var quests: Quests? = null
        // The loop ends at the first field that is not `quests`. If the field is absent, `quests`
        // stays null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            quests = QuestsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        }
        return Data(quests)
    }
}
