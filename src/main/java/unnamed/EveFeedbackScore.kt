package unnamed

/**
 * The EveMessageFeedbackScoreEnum values UpdateEveMessageFeedbackScoreMutation sends.
 */
enum class EveFeedbackScore(val rawValue: String) {
  UPVOTE("UPVOTE"),
  DOWNVOTE("DOWNVOTE"),
  UNKNOWN__("UNKNOWN__"),
}
