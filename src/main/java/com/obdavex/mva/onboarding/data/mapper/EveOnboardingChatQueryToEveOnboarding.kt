/*
 * Converts the onboarding query result into a domain chat response. It copies the flags, message
 * and session id, and reduces the recommendations to a count for each content type.
 */
package com.obdavex.mva.onboarding.data.mapper

import com.obdavex.mva.onboarding.domain.model.EveOnboardingChat
import com.obdavex.mva.onboarding.domain.model.EveOnboardingChatResponse
import unnamed.EveOnboardingQuery

fun EveOnboardingQuery.EveOnboarding.toEveOnboardingChatResponse(): EveOnboardingChatResponse {
  return EveOnboardingChatResponse(
    conversationComplete = conversationComplete,
    goalSettingComplete = goalSettingComplete,
    message = message,
    recommendations =
      recommendations?.mapNotNull { rec ->
        when {
          // Checks quest, then lesson, then meditation, and items with none are dropped. For
          // example, quest, quest, meditation gives QUEST 2 and MEDITATION 1, and a null list
          // gives an empty list.
          rec?.quest != null -> EveOnboardingChat.Recommendation.Type.QUEST
          rec?.lesson != null -> EveOnboardingChat.Recommendation.Type.LESSON
          rec?.meditation != null -> EveOnboardingChat.Recommendation.Type.MEDITATION
          else -> null
        }
      }
        ?.groupingBy { it }
        ?.eachCount()
        ?.map { EveOnboardingChat.Recommendation(it.value, it.key) }
        .orEmpty(),
    sessionId = sessionId
  )
}
