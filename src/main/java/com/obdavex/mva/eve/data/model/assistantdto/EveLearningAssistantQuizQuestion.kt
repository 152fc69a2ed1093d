/*
 * One quiz question: its order, TRUE_FALSE or MCQ type, option strings, expected answer and
 * reasoning.
 */
package com.obdavex.mva.eve.data.model.assistantdto

data class EveLearningAssistantQuizQuestion(
  val questionId: String,
  val order: Int,
  val type: EveLearningAssistantQuizQuestionType,
  val question: String,
  val options: List<String>,
  val answer: String,
  val reasoning: String
)
