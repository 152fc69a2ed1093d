/*
 * Response model for on-ramp outcomes, read by Gson. OnRampOutcomes.data lists recommended quests,
 * and each quest entry is paired with the outcomes it matched.
 */
package com.obdavex.mva.today.data.api

import com.google.gson.annotations.SerializedName

sealed class OnRampOutcomesAPIModel {

    data class OnRampOutcomes internal constructor(
        val data: Data? = null
    ) : OnRampOutcomesAPIModel()

    /**
     * The annotation maps the long JSON key onto the shorter recommendedQuests property.
     */
    data class Data(
        @SerializedName("recommendedQuestsBasedOnMatchingOutcomes")
        val recommendedQuests: List<RecommendedQuests> = emptyList()
    ) : OnRampOutcomesAPIModel()

    /**
     * Unlike the other list fields, matchingOutcomes and quest stay nullable, so callers must
     * handle a missing value.
     */
    data class RecommendedQuests internal constructor(
        val matchingOutcomes: List<Outcome>? = null,
        val quest: OnRampQuest? = null,
    ) : OnRampOutcomesAPIModel()

    data class OnRampQuest(
        val id: String = "",
        val authors: List<Author> = emptyList(),
        val coverAsset: CoverAsset = CoverAsset(),
        val enrollmentsCount: Long = 0,
        val name: String = "",
        val owned: Boolean = false,
        val language: String = ""
    ) : OnRampOutcomesAPIModel()

    /**
     * Author and CoverAsset do not extend the sealed class and serve only as nested field types.
     */
    data class Author(
        val name: String = "",
    )

    data class CoverAsset(
        val url: String = ""
    )

    data class Outcome(
        val id: String = "",
        val name: String = ""
    ) : OnRampOutcomesAPIModel()
}
