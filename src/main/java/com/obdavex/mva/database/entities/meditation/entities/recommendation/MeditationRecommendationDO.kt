/*
 * One bucket of recommendation edges with a total count; edges default to an empty list.
 */
package com.obdavex.mva.database.entities.meditation.entities.recommendation

import androidx.annotation.Keep

@Keep
data class MeditationRecommendationDO(
    val edges: List<Edge> = emptyList(),
    val totalCount: Long
)
