/*
 * Carries one onboarding reply: its message, session id, two completion flags and optional
 * recommendations.
 */
package unnamed

public data class EveOnboarding(
  public val message: String,
  public val sessionId: String,
  public val conversationComplete: Boolean,
  public val goalSettingComplete: Boolean,
  public val recommendations: List<RecommendationNode>?,
)
