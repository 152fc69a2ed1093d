/*
 * Four nullable recommendation buckets named by threshold; callers must handle a null bucket
 * before reading its edges.
 */
package com.obdavex.mva.database.entities.meditation.entities.recommendation

import androidx.annotation.Keep

@Keep
data class MeditationRecommendationData(
    val lessThan5: MeditationRecommendationDO?,
    val lessThan10: MeditationRecommendationDO?,
    val lessThan20: MeditationRecommendationDO?,
    val greaterThan20: MeditationRecommendationDO?
)
