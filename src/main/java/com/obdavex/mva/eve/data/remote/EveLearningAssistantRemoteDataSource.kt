/*
 * Each suspend call returns a GraphqlResult. The payload type is a generated operation's Data
 * class, a shared model such as MessagesResponse or LearningAssistantChatData, or a plain Boolean
 * for the rename and delete calls. Quiz, thread and chat calls are keyed by different ids: quizId,
 * questId with threadId, or programId.
 */
package com.obdavex.mva.eve.data.remote

import com.obdavex.mva.database.entities.eve.EveThreadEntity
import com.obdavex.mva.eve.data.model.FeedbackType
import unnamed.AssistantMessageType
import unnamed.ClearEveLearningAssistantChatHistoryMutation
import unnamed.EveLearningAssistantQuizAnswerInput
import unnamed.EveLearningAssistantQuizQuestionsQuery
import unnamed.EveLearningAssistantQuizResultQuery
import unnamed.EveLearningAssistantThreadsQuery
import unnamed.GraphqlResult
import unnamed.LearningAssistantChatData
import unnamed.MessagesResponse
import unnamed.SubmitEveLearningAssistantQuizAnswersMutation
import unnamed.UpdateEveLearningAssistantFeedbackMutation

/**
 * The learning-assistant GraphQL operations EveRepositoryImp calls.
 */
interface EveLearningAssistantRemoteDataSource {
    suspend fun getQuizQuestions(quizId: String): GraphqlResult<EveLearningAssistantQuizQuestionsQuery.Data>

    suspend fun getQuizResults(quizId: String): GraphqlResult<EveLearningAssistantQuizResultQuery.Data>

    /**
     * Pages through threads within one questId. The cursor is an Int, not a string.
     */
    suspend fun getAllThreads(questId: String, afterCursor: Int): GraphqlResult<EveLearningAssistantThreadsQuery.Data>

    suspend fun renameThread(threadId: String, title: String): GraphqlResult<Boolean>

    /**
     * Scoped by questId, whereas deleteThread needs only the single thread's id.
     */
    suspend fun deleteAllThreads(questId: String): GraphqlResult<Boolean>

    suspend fun deleteThread(threadId: String): GraphqlResult<Boolean>

    suspend fun submitQuizAnswers(
        quizId: String,
        answers: List<EveLearningAssistantQuizAnswerInput>,
    ): GraphqlResult<SubmitEveLearningAssistantQuizAnswersMutation.Data>

    /**
     * Takes no arguments, and its payload may be null. A successful result can therefore still
     * carry no thread entity.
     */
    suspend fun getThreadMetadata(): GraphqlResult<EveThreadEntity?>

    suspend fun getThreadContent(questId: String, threadId: String): GraphqlResult<MessagesResponse>

    /**
     * Takes the same arguments as sendMessage plus lessonId. All seven are required and none may
     * be null.
     */
    suspend fun sendLessonMessage(
        message: String,
        programId: Int,
        lessonId: Int,
        type: AssistantMessageType,
        isSkillsChat: Boolean,
        doNotCreateThread: Boolean,
        evePersonality: String,
    ): GraphqlResult<LearningAssistantChatData>

    suspend fun sendMessage(
        message: String,
        programId: Int,
        type: AssistantMessageType,
        isSkillsChat: Boolean,
        doNotCreateThread: Boolean,
        evePersonality: String,
    ): GraphqlResult<LearningAssistantChatData>

    suspend fun clearChatHistory(programId: Int): GraphqlResult<ClearEveLearningAssistantChatHistoryMutation.Data>

    /**
     * reasons may be null as a whole, but any list that is given holds non-null strings.
     */
    suspend fun submitWrittenFeedback(
        messageId: String,
        feedback: FeedbackType,
        reasons: List<String>?,
    ): GraphqlResult<UpdateEveLearningAssistantFeedbackMutation.Data>

    /**
     * Reads messages by programId and an Int page number. getThreadContent instead reads them by
     * questId and threadId, and both return MessagesResponse.
     */
    suspend fun getMessages(programId: Int, page: Int): GraphqlResult<MessagesResponse>
}
