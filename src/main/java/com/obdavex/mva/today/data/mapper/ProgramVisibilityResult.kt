/*
 * Pairs a show-or-hide flag with the cohort id to target, or null.
 */
package com.obdavex.mva.today.data.mapper

data class ProgramVisibilityResult(
    val shouldDisplay: Boolean,
    val targetCohortId: String?
)
