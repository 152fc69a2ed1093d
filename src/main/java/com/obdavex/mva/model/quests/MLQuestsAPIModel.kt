/*
 * Nested data classes mirror a recommended-quests response: RecommendedQuestsAPI wraps Data, which
 * wraps RecommendedQuests, which holds a list of RecommendedQuest entries with their authors,
 * cover asset and settings.
 */
package com.obdavex.mva.model.quests

/**
 * No nested class extends this sealed class, so it only groups them under one name.
 */
sealed class MLQuestsAPIModel {

    // response model
    data class RecommendedQuestsAPI(
        val data: Data?
    )

    data class Data(
        val recommendedQuests: RecommendedQuests?
    )

    data class RecommendedQuests(
        val model : String?,
        val quests: List<RecommendedQuest>
    )

    /**
     * index is the only var here and defaults to 0; as a constructor property, it counts in equals
     * and hashCode.
     */
    data class RecommendedQuest(
        val authors : List<Author>,
        val coverAsset : CoverAsset,
        val enrollmentsCount : Int?,
        val id : String,
        val name : String,
        val description : String,
        val settings : Settings?,
        val type : String?,
        val owned : Boolean,
        val language: String,
        var index: Int = 0
    )

    data class Author(
        val name : String,
        val avatarAsset : CoverAsset
    )

    data class CoverAsset(
        val url : String
    )

    data class Settings(
        val perpetual: Boolean
    )

}
