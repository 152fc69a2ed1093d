/*
 * One quiz's questions, with retake count, completion flag and nullable correct, total and
 * percentage results.
 */
package com.obdavex.mva.eve.data.model.assistantdto

data class EveLearningAssistantQuizQuestionsResponse(
  val quizId: String,
  val retakeCount: Int,
  val isCompleted: Boolean,
  val questions: List<EveLearningAssistantQuizQuestion>,
  val correctAnswers: Int?,
  val totalQuestions: Int?,
  val scorePercentage: Int?
)
