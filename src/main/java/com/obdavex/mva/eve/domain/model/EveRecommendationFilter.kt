/*
 * Choices for filtering recommendations: all of them, or one content kind.
 */
package com.obdavex.mva.eve.domain.model

enum class EveRecommendationFilter {
    ALL,
    MEDITATIONS,
    LESSONS,
    PROGRAMS
}
