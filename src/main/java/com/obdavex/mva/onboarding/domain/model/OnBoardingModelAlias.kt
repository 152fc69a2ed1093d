package com.obdavex.mva.onboarding.domain.model

// Callers spell the onboarding page model with a capital B; it is the OnboardingModel here.
typealias OnBoardingModel = OnboardingModel
