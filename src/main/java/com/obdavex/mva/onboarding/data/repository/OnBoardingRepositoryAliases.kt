package com.obdavex.mva.onboarding.data.repository

// Callers spell the onboarding repository with a capital B; it is the OnboardingRepository here.
typealias OnBoardingRepository = OnboardingRepository
typealias OnBoardingRepositoryImpl = OnboardingRepositoryImpl
