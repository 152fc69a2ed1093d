/*
 * Pairs a recommendation payload with its reason and type strings.
 */
package com.obdavex.mva.database.entities.eve

data class EveRecommendationEntity(
    val reason: String,
    val recommendationType: String,
    val data: EveRecommendationDataEntity,
)
