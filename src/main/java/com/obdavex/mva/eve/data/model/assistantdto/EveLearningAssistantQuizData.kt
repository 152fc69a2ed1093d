/*
 * Quiz attached to a reply: completion flag, retake count and limit, and nullable score fields.
 */
package com.obdavex.mva.eve.data.model.assistantdto

data class EveLearningAssistantQuizData(
  val id: String,
  val title: String,
  val isCompleted: Boolean,
  val answerScore: Int?,
  val retakeCount: Int,
  val retakeLimit: Int,
  val correctAnswers: Int?,
  val totalQuestions: Int?,
  val scorePercentage: Int?
)
