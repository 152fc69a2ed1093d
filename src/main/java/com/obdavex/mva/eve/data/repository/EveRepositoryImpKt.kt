/*
 * Maps each recommendation filter to content types: ALL yields null, and every other filter yields
 * a one-element list (PROGRAMS maps to QUEST). The when has no else branch, so a new filter value
 * fails to compile until it is mapped.
 */
package com.obdavex.mva.eve.data.repository

import com.obdavex.mva.eve.domain.model.EveRecommendationFilter
import unnamed.ContentType

internal fun mapFilterToContentTypes(filter: EveRecommendationFilter): List<ContentType>? {
    return when (filter) {
        EveRecommendationFilter.ALL -> null
        EveRecommendationFilter.MEDITATIONS -> listOf(ContentType.MEDITATION)
        EveRecommendationFilter.LESSONS -> listOf(ContentType.LESSON)
        EveRecommendationFilter.PROGRAMS -> listOf(ContentType.QUEST)
    }
}
