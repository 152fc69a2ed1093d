package com.obdavex.mva.eve.data.remote

import com.obdavex.mva.database.entities.eve.EveThreadEntity
import com.obdavex.mva.eve.data.model.FeedbackType
import unnamed.AssistantMessageType
import unnamed.ClearEveLearningAssistantChatHistoryMutation
import unnamed.CreateEveLearningAssistantQuizResultInput
import unnamed.DateUtils
import unnamed.DeleteAllEveLearningAssistantThreadsMutation
import unnamed.DeleteEveLearningAssistantThreadByIdMutation
import unnamed.EveFeedbackScore
import unnamed.EveLearningAssistantProgramMessagesQuery
import unnamed.EveLearningAssistantQuizAnswerInput
import unnamed.EveLearningAssistantQuizQuestionsQuery
import unnamed.EveLearningAssistantQuizResultQuery
import unnamed.EveLearningAssistantThreadMessagesQuery
import unnamed.EveLearningAssistantThreadQuery
import unnamed.EveLearningAssistantThreadsQuery
import unnamed.GraphqlApiClient
import unnamed.GraphqlResult
import unnamed.LearningAssistantChatData
import unnamed.MessagesResponse
import unnamed.RenameEveLearningAssistantThreadMutation
import unnamed.SendEveLearningAssistantLessonMessageMutation
import unnamed.SendEveLearningAssistantMessageMutation
import unnamed.SubmitEveLearningAssistantQuizAnswersMutation
import unnamed.UpdateEveLearningAssistantFeedbackMutation

/**
 * The learning-assistant GraphQL operations EveRepositoryImp calls. Each builds one operation and
 * hands it to the injected client; the thread operations answer with the mutation's success flag
 * or the thread itself instead of the whole data.
 */
class EveLearningAssistantRemoteDataSourceImp(private val apolloNetworkService: GraphqlApiClient) : EveLearningAssistantRemoteDataSource {
    override suspend fun getQuizQuestions(quizId: String): GraphqlResult<EveLearningAssistantQuizQuestionsQuery.Data> =
        apolloNetworkService.executeQuery(EveLearningAssistantQuizQuestionsQuery(quizId = quizId))

    override suspend fun getQuizResults(quizId: String): GraphqlResult<EveLearningAssistantQuizResultQuery.Data> =
        apolloNetworkService.executeQuery(EveLearningAssistantQuizResultQuery(quizId = quizId))

    override suspend fun getAllThreads(questId: String, afterCursor: Int): GraphqlResult<EveLearningAssistantThreadsQuery.Data> =
        apolloNetworkService.executeQuery(EveLearningAssistantThreadsQuery(questId = questId, after = afterCursor))

    override suspend fun renameThread(threadId: String, title: String): GraphqlResult<Boolean> =
        apolloNetworkService.executeMutation(RenameEveLearningAssistantThreadMutation(threadId = threadId, title = title), null)
            .mapData { it.renameThread.successful }

    override suspend fun deleteAllThreads(questId: String): GraphqlResult<Boolean> =
        apolloNetworkService.executeMutation(DeleteAllEveLearningAssistantThreadsMutation(questId = questId), null)
            .mapData { it.deleteAllThreads.successful }

    override suspend fun deleteThread(threadId: String): GraphqlResult<Boolean> =
        apolloNetworkService.executeMutation(DeleteEveLearningAssistantThreadByIdMutation(threadId = threadId), null)
            .mapData { it.deleteThread.successful }

    override suspend fun submitQuizAnswers(
        quizId: String,
        answers: List<EveLearningAssistantQuizAnswerInput>,
    ): GraphqlResult<SubmitEveLearningAssistantQuizAnswersMutation.Data> =
        apolloNetworkService.executeMutation(
            SubmitEveLearningAssistantQuizAnswersMutation(CreateEveLearningAssistantQuizResultInput(answers, quizId)),
            null,
        )

    /** The user's current learning-assistant thread, null when there is none. */
    override suspend fun getThreadMetadata(): GraphqlResult<EveThreadEntity?> =
        apolloNetworkService.executeQuery(EveLearningAssistantThreadQuery()).mapData { data ->
            data.thread?.let {
                EveThreadEntity(
                    it.id,
                    it.title ?: "",
                    DateUtils.parseDate((it.lastEngagementAt ?: it.insertedAt).toString()).time,
                )
            }
        }

    override suspend fun getThreadContent(questId: String, threadId: String): GraphqlResult<MessagesResponse> =
        apolloNetworkService.executeQuery(EveLearningAssistantThreadMessagesQuery(questId = questId, threadId = threadId))

    override suspend fun sendLessonMessage(
        message: String,
        programId: Int,
        lessonId: Int,
        type: AssistantMessageType,
        isSkillsChat: Boolean,
        doNotCreateThread: Boolean,
        evePersonality: String,
    ): GraphqlResult<LearningAssistantChatData> =
        apolloNetworkService.executeMutation(
            SendEveLearningAssistantLessonMessageMutation(
                message, programId, lessonId, type, isSkillsChat, doNotCreateThread, evePersonality,
            ),
            null,
        )

    override suspend fun sendMessage(
        message: String,
        programId: Int,
        type: AssistantMessageType,
        isSkillsChat: Boolean,
        doNotCreateThread: Boolean,
        evePersonality: String,
    ): GraphqlResult<LearningAssistantChatData> =
        apolloNetworkService.executeMutation(
            SendEveLearningAssistantMessageMutation(message, programId, type, isSkillsChat, doNotCreateThread, evePersonality),
            null,
        )

    override suspend fun clearChatHistory(programId: Int): GraphqlResult<ClearEveLearningAssistantChatHistoryMutation.Data> =
        apolloNetworkService.executeMutation(ClearEveLearningAssistantChatHistoryMutation(programId = programId), null)

    /** Neutral has no score, so it fails with IllegalArgumentException before any request. */
    override suspend fun submitWrittenFeedback(
        messageId: String,
        feedback: FeedbackType,
        reasons: List<String>?,
    ): GraphqlResult<UpdateEveLearningAssistantFeedbackMutation.Data> {
        val score = when (feedback) {
            FeedbackType.Positive -> EveFeedbackScore.UPVOTE
            FeedbackType.Negative -> EveFeedbackScore.DOWNVOTE
            FeedbackType.Neutral -> throw IllegalArgumentException("Neutral feedback not supported for written feedback")
        }
        return apolloNetworkService.executeMutation(
            UpdateEveLearningAssistantFeedbackMutation(id = messageId, feedbackScore = score, feedbackReasons = reasons),
            null,
        )
    }

    override suspend fun getMessages(programId: Int, page: Int): GraphqlResult<MessagesResponse> =
        apolloNetworkService.executeQuery(EveLearningAssistantProgramMessagesQuery(programId = programId, page = page))

    private inline fun <D, R> GraphqlResult<D>.mapData(transform: (D) -> R): GraphqlResult<R> = when (this) {
        is GraphqlResult.Success -> GraphqlResult.Success(transform(data), errors)
        is GraphqlResult.Failure -> this
    }
}
