/*
 * Pairs an integer text value and an integer id with a string keyword.
 */
package com.obdavex.mva.onboarding.domain.model

data class EveOnboardingPredefinedPrompt(
  val text: Int,
  val id: Int,
  val keyword: String
)
