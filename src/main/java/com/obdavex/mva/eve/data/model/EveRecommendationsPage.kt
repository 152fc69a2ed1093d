/*
 * One page of recommendations plus cursor data for requesting the next page.
 */
package com.obdavex.mva.eve.data.model

data class EveRecommendationsPage(
    val recommendations: List<EveRecommendation>,
    val totalCount: Int,
    val endCursor: String?,
    val hasNextPage: Boolean,
)
