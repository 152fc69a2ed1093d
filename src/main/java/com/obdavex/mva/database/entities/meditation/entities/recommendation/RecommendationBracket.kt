/*
 * Holds a possibly null list of meditation recommendations, kept from shrinking.
 */
package com.obdavex.mva.database.entities.meditation.entities.recommendation

import androidx.annotation.Keep

@Keep
data class RecommendationBracket(
    val meditationRecommendations: List<Recommendation>?
)
