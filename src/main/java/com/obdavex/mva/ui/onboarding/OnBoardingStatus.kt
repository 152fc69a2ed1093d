/*
 * Holds the onboarding decision together with whether the experiment is enabled.
 */
package com.obdavex.mva.ui.onboarding

data class OnBoardingStatus(val showOnBoarding: Boolean, val abTestEnabled: Boolean)
