/*
 * Maps each recommendation filter to its lowercase query string; the exhaustive when forces a
 * mapping for any new constant.
 */
@file:JvmName("EveRecommendationFilterKt")

package com.obdavex.mva.eve.domain.model

fun EveRecommendationFilter.toQueryValue(): String {
    return when (this) {
        EveRecommendationFilter.MEDITATIONS -> "meditations"
        EveRecommendationFilter.LESSONS -> "lessons"
        EveRecommendationFilter.PROGRAMS -> "programs"
        EveRecommendationFilter.ALL -> "all"
    }
}
