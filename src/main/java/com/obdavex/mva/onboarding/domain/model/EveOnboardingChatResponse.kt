/*
 * Carries one chat reply: its text, a non-null session id, two completion flags and
 * recommendations.
 */
package com.obdavex.mva.onboarding.domain.model

data class EveOnboardingChatResponse(
  val message: String,
  val sessionId: String,
  val goalSettingComplete: Boolean,
  val conversationComplete: Boolean,
  val recommendations: List<EveOnboardingChat.Recommendation>
)
