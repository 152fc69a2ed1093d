/*
 * Holds one chat response, with its feedback type, suggested prompts, recommendations and URLs;
 * only footnote may be null.
 */
package com.obdavex.mva.eve.data.model

data class EveChatResponse(
  val id: Long,
  val prompt: String,
  val message: String,
  val footnote: String?,
  val rankOrder: Int,
  val responseType: String,
  val feedbackType: FeedbackType,
  val suggestedPrompts: List<String>,
  val recommendations: List<EveRecommendation>,
  val urls: List<EveUrl>,
)
