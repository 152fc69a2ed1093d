/*
 * Pairs a list of label strings with a list of recommendations.
 */
package com.obdavex.mva.eve.domain.model

import com.obdavex.mva.eve.data.model.EveRecommendation

data class EveRecommendationGroupsResult(
    val labels: List<String>,
    val recommendations: List<EveRecommendation>
)
