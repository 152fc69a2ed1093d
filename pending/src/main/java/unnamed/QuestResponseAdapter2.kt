/*
 * Converts an OnEveOnboardingQuestRecommendation to and from JSON as an object with the single
 * field "quest". Both directions pass the nested value to the same wrapped QuestAdapter, which
 * decides the quest's own JSON shape.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object QuestResponseAdapter2 : Adapter<OnEveOnboardingQuestRecommendation> {
    /**
     * selectName returns a position in this list, so "quest" must stay at index 0 to match the
     * branch in fromJson.
     */
    val QUEST_KEYS =
        listOf(
            "quest",
        )

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters,
    ): OnEveOnboardingQuestRecommendation {
        var quest: Quest? = null

        // Only index 0 ("quest") is read. Any other index ends the loop.
        while (true) {
            when (reader.selectName(QUEST_KEYS)) {
                0 -> quest = Adapters.RecordNotNull(QuestAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Throws NullPointerException when the "quest" key never appeared.
        return OnEveOnboardingQuestRecommendation(
            quest = quest!!,
        )
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: OnEveOnboardingQuestRecommendation,
    ) {
        // No beginObject or endObject is called here or in fromJson, so the caller must open and
        // close the enclosing object.
        writer.name("quest")
        Adapters.RecordNotNull(QuestAdapter, false).toJson(writer, customScalarAdapters, value.quest)
    }
}
