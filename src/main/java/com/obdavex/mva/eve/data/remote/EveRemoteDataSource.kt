/*
 * Groups the Eve backend into suspend calls for chat, threads, memories, recommendations, prompts,
 * post-consumption nudges and feedback. Each call returns a generated payload type inside
 * GraphqlResult. EveRemoteDataSourceImp implements every call by building one query or mutation.
 */
package com.obdavex.mva.eve.data.remote

import com.obdavex.mva.eve.data.model.FeedbackType
import unnamed.ContentType
import unnamed.DeleteAllEveMemoriesData
import unnamed.DeleteAllEveThreadsData
import unnamed.DeleteEveMemorySegmentData
import unnamed.DeleteThreadData
import unnamed.EvePersonalizedPrompts
import unnamed.EvePostConsumptionFlowEnum
import unnamed.EvePostConsumptionNudgeQuery
import unnamed.EveRecommendationGroups
import unnamed.EveThreadData
import unnamed.EveThreadsData
import unnamed.GetEveChatResponseData
import unnamed.GetEveMemoriesData
import unnamed.GetEveRecommendationsData
import unnamed.GetThreadConversationsData
import unnamed.GraphqlResult
import unnamed.RenameThreadByIdData
import unnamed.SessionConfig
import unnamed.UpdateEveMessageFeedbackScoreData

/**
 * The Eve GraphQL operations EveRepositoryImp calls, each answered as the client's GraphqlResult.
 */
interface EveRemoteDataSource {
    /**
     * threadId may be null. The implementation then asks for a new thread; see its sendMessage.
     */
    suspend fun sendMessage(
        threadId: String?,
        prompt: String,
        privateMode: Boolean,
        localDeviceDatetime: String?,
        source: SessionConfig?,
        meditationId: String?,
    ): GraphqlResult<GetEveChatResponseData>

    suspend fun getEveRecommendationGroups(): GraphqlResult<EveRecommendationGroups>

    suspend fun getAllThreads(afterCursor: Int): GraphqlResult<EveThreadsData>

    suspend fun renameThread(threadId: String, title: String): GraphqlResult<RenameThreadByIdData>

    suspend fun deleteAllThreads(): GraphqlResult<DeleteAllEveThreadsData>

    suspend fun deleteThread(threadId: String): GraphqlResult<DeleteThreadData>

    suspend fun deleteMemory(memoryId: String): GraphqlResult<DeleteEveMemorySegmentData>

    /**
     * All three arguments may be null. The implementation wraps each with optionalOf, so the
     * caller may leave out any filter.
     */
    suspend fun getEveRecommendations(
        page: Int?,
        pageSize: Int?,
        contentTypes: List<ContentType>?,
    ): GraphqlResult<GetEveRecommendationsData>

    suspend fun getPersonalizedPrompts(localDeviceNaiveDatetime: String): GraphqlResult<EvePersonalizedPrompts>

    suspend fun getMemories(): GraphqlResult<GetEveMemoriesData>

    /**
     * flow is the only required argument. questId, lessonId, meditationId and newUser may each be
     * null.
     */
    suspend fun getPostConsumptionNudge(
        flow: EvePostConsumptionFlowEnum,
        questId: String?,
        lessonId: String?,
        meditationId: String?,
        newUser: Boolean?,
    ): GraphqlResult<EvePostConsumptionNudgeQuery.Data>

    suspend fun getThreadMetadataById(threadId: String): GraphqlResult<EveThreadData>

    /**
     * feedback must be Positive or Negative. The implementation throws for Neutral before any
     * request is made.
     */
    suspend fun submitWrittenFeedback(
        messageId: String,
        feedback: FeedbackType,
        reasons: List<String>?,
    ): GraphqlResult<UpdateEveMessageFeedbackScoreData>

    /**
     * first comes before threadId, so positional callers must keep that order.
     */
    suspend fun getThreadContent(first: Int, threadId: String): GraphqlResult<GetThreadConversationsData>

    /**
     * Clears every memory in one call, whereas deleteMemory removes a single memory by its id.
     */
    suspend fun deleteAllMemories(): GraphqlResult<DeleteAllEveMemoriesData>
}
