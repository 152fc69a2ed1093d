/*
 * Models nested location-quest payloads as data classes: each wrapper's data leads to
 * RecommendedQuests, then QuestRecommendation, then Quest with its authors and cover asset. Every
 * level extends the sealed root, so any of them can be matched with an exhaustive when.
 */
package com.obdavex.mva.quests.location.data.api

sealed class LocationQuestAPI {

    data class LocationQuestByCountryAPI(val data: QuestByCountryData) : LocationQuestAPI()

    data class QuestByCountryData(
        val recommendedQuestsByCountry: RecommendedQuests
    ) : LocationQuestAPI()

    /**
     * Same nesting as the by-country variant, but reached through recommendedQuestsGlobally, so
     * both paths end in the same RecommendedQuests type.
     */
    data class LocationQuestGloballyAPI(val data: QuestsGloballyData) : LocationQuestAPI()

    data class QuestsGloballyData(
        val recommendedQuestsGlobally: RecommendedQuests
    ) : LocationQuestAPI()

    data class RecommendedQuests(
        val questRecommendations: List<QuestRecommendation>
    ) : LocationQuestAPI()

    data class QuestRecommendation(
        val quest: Quest
    ) : LocationQuestAPI()

    /**
     * Every property is non-nullable, so a Quest cannot be built without all five values.
     */
    data class Quest(
        val authors: List<Author>,
        val coverAsset: CoverAsset,
        val id: String,
        val name: String,
        val language: String
    ) : LocationQuestAPI()

    data class Author(
        val id: String,
        val name: String
    ) : LocationQuestAPI()

    data class CoverAsset(
        val id: String,
        val thumbnailUrl: String
    ) : LocationQuestAPI()
}
