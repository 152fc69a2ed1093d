/*
 * Describes one goal by id, name and reason, all non-null strings.
 */
package com.obdavex.mva.onboarding.domain.model

data class EveOnboardingGoal(
  val id: String,
  val name: String,
  val reason: String
)
