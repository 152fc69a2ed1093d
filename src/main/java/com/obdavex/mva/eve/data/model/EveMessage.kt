/*
 * Represents one chat message in a thread, with optional extras such as prompts, recommendations,
 * links, summaries, quizzes and content blocks.
 */
package com.obdavex.mva.eve.data.model

import com.obdavex.mva.eve.presentation.assistant.models.QuizData

/**
 * Unless set otherwise, the sender is eve, feedback is Neutral and every list is empty. Content
 * blocks are null when absent, which is not the same as an empty list.
 */
data class EveMessage(
    override val id: String,
    override val threadId: String,
    override val message: String,
    val sentAt: Long,
    override val senderType: SenderType = SenderType.eve,
    val threadTitle: String,
    val footnote: String? = null,
    val rankOrder: Int = 0,
    val responseType: String = "",
    val feedbackType: FeedbackType = FeedbackType.Neutral,
    val suggestedPrompts: List<String> = emptyList(),
    val recommendations: List<EveRecommendation> = emptyList(),
    val urls: List<EveUrl> = emptyList(),
    val summaryData: SummaryData? = null,
    val quizData: QuizData? = null,
    val contentBlocks: List<EveContentBlock>? = null, // Content blocks (text and page, quest or resource references)
) : Message()
