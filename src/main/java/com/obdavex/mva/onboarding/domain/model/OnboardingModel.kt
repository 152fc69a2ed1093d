/*
 * Holds onboarding title and highlighted-text resources, with optional video URL and description.
 */
package com.obdavex.mva.onboarding.domain.model

import androidx.annotation.StringRes

data class OnboardingModel(
  @StringRes val title: Int,
  @StringRes val highlightedText: Int,
  val videoUrl: String = "",
  @StringRes val description: Int = 0
)
