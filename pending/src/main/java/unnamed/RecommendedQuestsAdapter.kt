/*
 * Converts RecommendedQuests to and from a JSON object with one field, "recommendedQuests", and
 * hands the nested value to ModelEdgesAdapter wrapped as a nullable object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object RecommendedQuestsAdapter : Adapter<RecommendedQuests> {

    /**
     * The position in this list is the index selectName returns, so "recommendedQuests" maps to 0.
     */
    val RESPONSE_NAMES = listOf("recommendedQuests")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedQuests) {
        writer.name("recommendedQuests")
        ModelEdgesAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.quests)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedQuests {
        var quests: QuestData? = null
        // Fields are read until selectName gives anything other than 0. An absent or null field
        // leaves quests null.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> quests = ModelEdgesAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return RecommendedQuests(quests)
    }

}
