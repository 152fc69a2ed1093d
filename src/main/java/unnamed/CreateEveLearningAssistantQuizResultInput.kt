/*
 * Pairs a quiz id with its answers, listed as untyped values.
 */
package unnamed

public data class CreateEveLearningAssistantQuizResultInput(
  public val answers: List<Any?>,
  public val quizId: String,
)
