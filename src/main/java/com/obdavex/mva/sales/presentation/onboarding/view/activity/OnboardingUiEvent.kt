package com.obdavex.mva.sales.presentation.onboarding.view.activity

import com.obdavex.mva.pathways.domain.model.OnboardingQuest

/** What the post-sales onboarding asks its activity to open. */
sealed interface OnboardingUiEvent {
    data class OpenLesson1(val quest: OnboardingQuest) : OnboardingUiEvent

    data class PlayRandomSound(val meditationId: Long) : OnboardingUiEvent

    /** Closes onto Today; with isExplore, Today scrolls to the member's programs. */
    data class OpenToday(val isExplore: Boolean) : OnboardingUiEvent
}
