/*
 * Holds one answer to a prompt within a thread: its message, feedback state, suggested follow-ups,
 * recommendations and links, all mutable.
 */
package com.obdavex.mva.eve.data.model

data class EvePromptResponse(
    var id: Long,
    var threadId: String,
    var threadTitle: String,
    var prompt: String,
    var message: String,
    var footnote: String?,
    var rankOrder: Int,
    var responseType: String,
    var feedbackType: FeedbackType,
    var suggestedPrompts: List<String>,
    var recommendations: List<EveRecommendation>,
    var urls: List<EveUrl>,
)
