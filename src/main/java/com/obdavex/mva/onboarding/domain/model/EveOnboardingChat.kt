/*
 * Holds the immutable state of an onboarding chat; every field has a default, so the no-argument
 * constructor yields an idle, error-free, empty chat with no session.
 */
package com.obdavex.mva.onboarding.domain.model

data class EveOnboardingChat(
  val sending: Boolean = false,
  val hasError: Boolean = false,
  val sessionId: String? = null,
  val goalSettingComplete: Boolean = false,
  val messages: List<Message> = emptyList(),
  val recommendations: List<Recommendation> = emptyList()
) {
  /**
   * Sealed, so every message is either a UserMessage or an EveMessage, each overriding text.
   */
  sealed class Message(open val text: String) {
    data class UserMessage(
      override val text: String,
      val render: Boolean = true,
      val predefined: EveOnboardingPredefinedPrompt? = null
    ) : Message(text)

    data class EveMessage(override val text: String) : Message(text)
  }

  data class Recommendation(
    val count: Int,
    val type: Type
  ) {
    enum class Type {
      QUEST,
      LESSON,
      MEDITATION
    }
  }
}
