/*
 * Defines the closed set of payload shapes a recommendation can carry, so consumers can match
 * every case exhaustively.
 */
package com.obdavex.mva.database.entities.eve

sealed class EveRecommendationDataEntity {
    data class Quest(
        val id: String,
        val name: String,
        val duration: String,
        val averageRating: Float,
        val lessonsCount: Int,
        val daysCount: Int,
        val coverAsset: String,
        val authors: List<AuthorEntity>,
    ) : EveRecommendationDataEntity()

    /**
     * Lesson refers back to its quest by id and name rather than nesting the Quest.
     */
    data class Lesson(
        val id: String,
        val name: String,
        val duration: String,
        val position: Int,
        val type: String,
        val averageRating: Float,
        val coverAsset: String,
        val questId: String,
        val questName: String,
    ) : EveRecommendationDataEntity()

    /**
     * Resource holds a single author, whereas Quest holds a list.
     */
    data class Resource(
        val id: String,
        val title: String,
        val totalDuration: String,
        val subtype: String,
        val averageRating: Float,
        val coverAsset: String,
        val author: AuthorEntity,
    ) : EveRecommendationDataEntity()
}
