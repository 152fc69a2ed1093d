/*
 * Groups an id, a required feedback score and optional feedback reasons.
 */
package unnamed

data class UpdateEveLearningAssistantMessageFeedbackScoreInput(
  val feedbackReasons: Optional<UpdateEveFeedbackReasonInput>,
  val feedbackScore: EveFeedbackScore,
  val id: kotlin.String
)
