package com.obdavex.mva.onboarding.data.remote

import unnamed.EveOnboardingQuery
import unnamed.EveOnboardingRecommendations
import unnamed.OnboardingGoalQuery

/** Eve's answer in the onboarding chat. */
typealias EveRemote = EveOnboardingQuery.EveOnboarding

/** A page of Eve's onboarding recommendations. */
typealias EveRecommendationPage = EveOnboardingRecommendations

/** A page of the member's onboarding goals. */
typealias EveGoalsPage = OnboardingGoalQuery.OnboardingGoals
