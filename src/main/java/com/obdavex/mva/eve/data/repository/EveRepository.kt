/*
 * Declares the suspend contract the EVE chat layer uses for quizzes, threaded chat,
 * recommendations, memories, feedback and a program- and lesson-scoped assistant chat.
 * Implementations supply all behaviour. No method wraps its value in Result, so an implementation
 * reports failure either by throwing or through the returned value itself. Boolean and Boolean?
 * results carry a per-call outcome. Only one member, getEveRecommendationsPaged, does not suspend;
 * it returns a Flow to be collected.
 */
package com.obdavex.mva.eve.data.repository

import androidx.paging.PagingData
import com.obdavex.mva.database.entities.eve.EveThreadEntity
import com.obdavex.mva.eve.data.model.EveRecommendation
import com.obdavex.mva.eve.data.model.EveRecommendationsPage
import com.obdavex.mva.eve.data.model.FeedbackType
import com.obdavex.mva.eve.data.model.Message
import com.obdavex.mva.eve.data.model.ThreadMessages
import com.obdavex.mva.eve.data.model.ThreadsPage
import com.obdavex.mva.eve.domain.model.ChatSource
import com.obdavex.mva.eve.domain.model.EvePersonalizedPrompt
import com.obdavex.mva.eve.domain.model.EvePostConsumptionFlow
import com.obdavex.mva.eve.domain.model.EveRecommendationFilter
import com.obdavex.mva.eve.domain.model.EveRecommendationGroupsResult
import com.obdavex.mva.eve.domain.model.MemorySnapshot
import com.obdavex.mva.eve.presentation.assistant.models.QuizData
import com.obdavex.mva.eve.presentation.assistant.models.UserAnswers
import kotlinx.coroutines.flow.Flow
import unnamed.QuizResultsWithAnswers
import unnamed.SessionConfig

interface EveRepository {
    suspend fun getQuizQuestions(quizId: String): QuizData

    suspend fun getQuizResults(quizId: String): QuizResultsWithAnswers

    suspend fun sendMessage(
        message: String,
        isSkillsChat: Boolean,
        threadId: String?,
        isSharableThread: Boolean,
        chatSource: String?,
        sessionConfig: SessionConfig?,
        spaceId: String?,
    ): Message

    suspend fun getEveRecommendationGroups(): EveRecommendationGroupsResult

    /**
     * Threads are paged by an integer cursor here, while getThreadContent and getAssistantMessages
     * take a page number. getAllThreads and deleteAllThreads share the same source and questId
     * pair.
     */
    suspend fun getAllThreads(afterCursor: Int, source: ChatSource, questId: String?): ThreadsPage

    suspend fun renameThread(threadId: String, title: String, source: ChatSource): Boolean

    suspend fun deleteAllThreads(source: ChatSource, questId: String?): Boolean

    suspend fun deleteThread(source: ChatSource, threadId: String): Boolean

    suspend fun deleteMemory(memoryId: String): Boolean

    /**
     * This method and both written-feedback methods return Boolean?, so callers must handle null
     * as an outcome separate from true and false. The delete methods return a plain Boolean.
     */
    suspend fun submitQuizAnswers(quizId: String, userAnswers: List<UserAnswers>): Boolean?

    suspend fun getEveRecommendations(page: Int?, pageSize: Int?, filter: EveRecommendationFilter): EveRecommendationsPage

    /**
     * Yields PagingData for a filter as a stream. getEveRecommendations instead returns one page
     * for an explicit page and pageSize, and either of those may be null.
     */
    fun getEveRecommendationsPaged(filter: EveRecommendationFilter): Flow<PagingData<EveRecommendation>>

    suspend fun getPersonalizedPrompts(programId: String): List<EvePersonalizedPrompt>

    suspend fun getMemories(): List<MemorySnapshot>

    suspend fun getPostConsumptionNudge(
        flow: EvePostConsumptionFlow,
        slugSlug: String?,
        threadSlug: String?,
        skillsChatConfig: String?,
        shouldUpdateConfig: Boolean?,
    ): String?

    suspend fun getThreadMetadataById(source: ChatSource, threadId: String): EveThreadEntity?

    suspend fun submitWrittenFeedback(messageId: String, feedbackType: FeedbackType, reasons: ArrayList<String>): Boolean?

    suspend fun getThreadContent(threadId: String, page: Int, source: ChatSource, questId: String?): ThreadMessages

    /**
     * Addresses a chat by programId and an optional lessonId. clearAssistantChatHistory and
     * getAssistantMessages use the same pair, whereas sendMessage addresses a chat by threadId.
     */
    suspend fun sendAssistantMessage(
        message: String,
        programId: Int,
        lessonId: Int?,
        threadId: String?,
        type: String?,
        isSkillsChat: Boolean,
        doNotCreateThread: Boolean,
        evePersonality: String,
    ): Message

    suspend fun deleteAllMemories(): Boolean

    suspend fun clearAssistantChatHistory(programId: Int, lessonId: Int?): Boolean

    suspend fun submitLearningAssistantWrittenFeedback(
        messageId: String,
        feedbackType: FeedbackType,
        reasons: ArrayList<String>,
    ): Boolean?

    suspend fun getAssistantMessages(programId: Int, lessonId: Int?, page: Int): ThreadMessages
}
