/*
 * Groups streak data, which may be null, with onboarding checks and a flag for showing them.
 */
package com.obdavex.mva.today.domain.model

import com.obdavex.mva.data.streaks.model.StreaksModel

data class TodayHeader(
    val streaks: StreaksModel?,
    val showChecklist: Boolean,
    val checklist: List<OnboardingCheck>,
)
