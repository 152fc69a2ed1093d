/*
 * Implements EveRemoteDataSource on top of one GraphqlApiClient, which is the only state the class
 * holds. Reads go through executeQuery and writes through executeMutation. Required arguments are
 * passed as they are, while nullable ones are wrapped with optionalOf. Results are never inspected
 * or changed here, so any failure reaches the caller only inside the returned GraphqlResult. The
 * one exception is Neutral feedback, which throws before any request is sent.
 */
package com.obdavex.mva.eve.data.remote

import com.obdavex.mva.eve.data.model.FeedbackType
import unnamed.ContentType
import unnamed.DeleteAllEveMemoriesData
import unnamed.DeleteAllEveMemoriesMutation
import unnamed.DeleteAllEveThreadsData
import unnamed.DeleteAllThreadsMutation
import unnamed.DeleteEveMemorySegmentData
import unnamed.DeleteEveMemorySegmentMutation
import unnamed.DeleteThreadData
import unnamed.DeleteThreadMutation
import unnamed.EveFeedbackScore
import unnamed.EvePersonalizedPrompts
import unnamed.EvePostConsumptionFlowEnum
import unnamed.EvePostConsumptionNudgeQuery
import unnamed.EveRecommendationGroups
import unnamed.EveThreadData
import unnamed.EveThreadsData
import unnamed.GetAllThreadsQuery
import unnamed.GetEveChatResponseData
import unnamed.GetEveChatResponseQuery
import unnamed.GetEveMemoriesData
import unnamed.GetEveMemoriesQuery
import unnamed.GetEvePersonalizedPromptsQuery
import unnamed.GetEveRecommendationGroupsQuery
import unnamed.GetEveRecommendationsData
import unnamed.GetEveRecommendationsQuery
import unnamed.GetThreadConversationsData
import unnamed.GetThreadConversationsQuery
import unnamed.GraphqlApiClient
import unnamed.GraphqlResult
import unnamed.RenameThreadByIdData
import unnamed.RenameThreadByIdMutation
import unnamed.SessionConfig
import unnamed.ThreadByIdQuery
import unnamed.UpdateEveMessageFeedbackScoreData
import unnamed.UpdateEveMessageFeedbackScoreMutation
import unnamed.optionalOf

/**
 * Each override builds one GraphQL operation, hands it to the injected client and returns the
 * client's result unchanged. Mutations go through executeMutation with null as the second
 * argument.
 */
class EveRemoteDataSourceImp(private val apolloNetworkService: GraphqlApiClient) : EveRemoteDataSource {
    /**
     * The datetime string is required, so it goes into the query directly rather than through
     * optionalOf.
     */
    override suspend fun getPersonalizedPrompts(localDeviceNaiveDatetime: String): GraphqlResult<EvePersonalizedPrompts> {
        return apolloNetworkService.executeQuery(GetEvePersonalizedPromptsQuery(localDeviceNaiveDatetime = localDeviceNaiveDatetime),)
    }

    /**
     * The query is built with named arguments, so the parameter order here (first, then threadId)
     * does not need to match the query's own order.
     */
    override suspend fun getThreadContent(
        first: Int,
        threadId: String,
    ): GraphqlResult<GetThreadConversationsData> {
        return apolloNetworkService.executeQuery(GetThreadConversationsQuery(threadId = threadId, first = first),)
    }

    /**
     * The threadId parameter is passed as the query's id field.
     */
    override suspend fun getThreadMetadataById(threadId: String): GraphqlResult<EveThreadData> {
        return apolloNetworkService.executeQuery(ThreadByIdQuery(id = threadId),)
    }

    /**
     * memoryId becomes the mutation's id, and the second argument is null, as in every mutation
     * call in this class.
     */
    override suspend fun deleteMemory(memoryId: String): GraphqlResult<DeleteEveMemorySegmentData> {
        return apolloNetworkService.executeMutation(DeleteEveMemorySegmentMutation(id = memoryId), null)
    }

    override suspend fun getAllThreads(afterCursor: Int): GraphqlResult<EveThreadsData> {
        return apolloNetworkService.executeQuery(GetAllThreadsQuery())
    }

    override suspend fun deleteAllThreads(): GraphqlResult<DeleteAllEveThreadsData> {
        return apolloNetworkService.executeMutation(DeleteAllThreadsMutation(), null)
    }

    override suspend fun submitWrittenFeedback(
        messageId: String,
        feedback: FeedbackType,
        reasons: List<String>?,
    ): GraphqlResult<UpdateEveMessageFeedbackScoreData> {
        // Because this when is used as an expression, it must cover every FeedbackType case.
        // Adding a new case to FeedbackType therefore forces a decision here. For example,
        // Positive maps to UPVOTE and Negative maps to DOWNVOTE.
        val score =
            when (feedback) {
                FeedbackType.Positive -> EveFeedbackScore.UPVOTE
                FeedbackType.Negative -> EveFeedbackScore.DOWNVOTE
                // This throws before the mutation is built, so Neutral feedback never sends a
                // request and the caller gets the exception instead of a GraphqlResult.
                FeedbackType.Neutral -> throw IllegalArgumentException("Neutral feedback not supported for written feedback")
            }
        // The reason strings are sent as the feedback reasons, alongside the mapped score and the
        // message id.
        return apolloNetworkService.executeMutation(
            UpdateEveMessageFeedbackScoreMutation(
                feedbackReasons = optionalOf(reasons),
                feedbackScore = score,
                id = messageId,
            ),
            null,
        )
    }

    override suspend fun getMemories(): GraphqlResult<GetEveMemoriesData> {
        return apolloNetworkService.executeQuery(GetEveMemoriesQuery())
    }

    /**
     * A single mutation with no arguments, unlike deleteMemory, which targets one id.
     */
    override suspend fun deleteAllMemories(): GraphqlResult<DeleteAllEveMemoriesData> {
        return apolloNetworkService.executeMutation(DeleteAllEveMemoriesMutation(), null)
    }

    override suspend fun getEveRecommendationGroups(): GraphqlResult<EveRecommendationGroups> {
        return apolloNetworkService.executeQuery(GetEveRecommendationGroupsQuery())
    }

    /**
     * This sends a message but goes through executeQuery, so there is no null second argument. For
     * example, threadId "t1" sends newThread false, while threadId null sends newThread true.
     */
    override suspend fun sendMessage(
        threadId: String?,
        prompt: String,
        privateMode: Boolean,
        localDeviceDatetime: String?,
        source: SessionConfig?,
        meditationId: String?,
    ): GraphqlResult<GetEveChatResponseData> {
        // prompt and privateMode go in bare, and the rest are wrapped with optionalOf. newThread is
        // true exactly when no threadId is given.
        return apolloNetworkService.executeQuery(
            GetEveChatResponseQuery(
                prompt = prompt,
                privateMode = privateMode,
                localDeviceDatetime = optionalOf(localDeviceDatetime),
                threadId = optionalOf(threadId),
                newThread = optionalOf(threadId == null),
                source = optionalOf(source),
                meditationId = optionalOf(meditationId),
            ),
        )
    }

    /**
     * The names differ between this method and the query. pageSize becomes first and contentTypes
     * becomes types, while page keeps its name. For example, page 2 and pageSize 10 send page=2
     * and first=10.
     */
    override suspend fun getEveRecommendations(
        page: Int?,
        pageSize: Int?,
        contentTypes: List<ContentType>?,
    ): GraphqlResult<GetEveRecommendationsData> {
        return apolloNetworkService.executeQuery(
            GetEveRecommendationsQuery(
                first = optionalOf(pageSize),
                page = optionalOf(page),
                types = optionalOf(contentTypes),
            ),
        )
    }

    /**
     * threadId is passed as the mutation's id.
     */
    override suspend fun deleteThread(threadId: String): GraphqlResult<DeleteThreadData> {
        return apolloNetworkService.executeMutation(DeleteThreadMutation(id = threadId), null)
    }

    /**
     * threadId becomes id and title becomes newName on the mutation.
     */
    override suspend fun renameThread(
        threadId: String,
        title: String,
    ): GraphqlResult<RenameThreadByIdData> {
        return apolloNetworkService.executeMutation(RenameThreadByIdMutation(id = threadId, newName = title), null)
    }

    /**
     * flow is passed as it is because it is required. The other four arguments are wrapped with
     * optionalOf, so any of them may be null.
     */
    override suspend fun getPostConsumptionNudge(
        flow: EvePostConsumptionFlowEnum,
        questId: String?,
        lessonId: String?,
        meditationId: String?,
        newUser: Boolean?,
    ): GraphqlResult<EvePostConsumptionNudgeQuery.Data> {
        return apolloNetworkService.executeQuery(
            EvePostConsumptionNudgeQuery(
                flow = flow,
                questId = optionalOf(questId),
                lessonId = optionalOf(lessonId),
                meditationId = optionalOf(meditationId),
                newUser = optionalOf(newUser),
            ),
        )
    }
}
