/*
 * Top-level response holder whose data field carries the recommendation buckets.
 */
package com.obdavex.mva.database.entities.meditation.entities.recommendation

data class MeditationRecommendationAPI(
    val data: MeditationRecommendationData
)
