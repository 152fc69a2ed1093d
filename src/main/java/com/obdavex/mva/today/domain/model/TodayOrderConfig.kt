/*
 * Bundles three boolean flags, all required, with no defaults.
 */
package com.obdavex.mva.today.domain.model

data class TodayOrderConfig(
    val reorderEvents: Boolean,
    val hasEnrolledQuests: Boolean,
    val reorderPremiumPrograms: Boolean,
)
