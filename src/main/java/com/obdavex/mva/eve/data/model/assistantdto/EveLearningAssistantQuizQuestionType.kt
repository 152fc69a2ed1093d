/*
 * Formats an EveLearningAssistantQuizQuestion type field can take: TRUE_FALSE or MCQ.
 */
package com.obdavex.mva.eve.data.model.assistantdto

enum class EveLearningAssistantQuizQuestionType {
  TRUE_FALSE,
  MCQ
}
