package com.obdavex.mva.eve.data.remote

import com.obdavex.mva.eve.data.model.FeedbackType
import unnamed.ChatSource2
import unnamed.DeleteAllEveMemoriesMutation
import unnamed.DeleteAllThreadsMutation
import unnamed.DeleteThreadMutation
import unnamed.EveFeedbackScore
import unnamed.EvePostConsumptionFlow2
import unnamed.EvePostConsumptionNudgeQuery
import unnamed.GetAllThreadsQuery
import unnamed.GetEveChatResponseQuery
import unnamed.GetEveMemoriesQuery
import unnamed.GetEvePersonalizedPromptsQuery
import unnamed.GetEveRecommendationGroupsQuery
import unnamed.GetEveRecommendationsQuery
import unnamed.GetThreadConversationsQuery
import unnamed.GetThreadSummaryQuery
import unnamed.GraphqlApiClient
import unnamed.RenameThreadByIdMutation
import unnamed.ThreadByIdQuery
import unnamed.UpdateEveMessageFeedbackScoreMutation
import unnamed.optionalOf

/**
 * Each override builds one GraphQL operation, hands it to the injected client and returns the
 * client's result unchanged as Any. Mutations go through executeMutation with null as the second
 * argument.
 */
class EveRemoteDataSourceImp(private val apolloNetworkService: GraphqlApiClient) : EveRemoteDataSource {
    override suspend fun getThreadStatus(gptId: String): Any {
        return apolloNetworkService.executeQuery(GetEvePersonalizedPromptsQuery(contentGroupId = gptId),)
    }

    override suspend fun getThreadMessages(
        first: Int,
        threadId: String,
    ): Any {
        return apolloNetworkService.executeQuery(GetThreadConversationsQuery(id = threadId, first = first),)
    }

    override suspend fun getThreadById(threadId: String): Any {
        return apolloNetworkService.executeQuery(ThreadByIdQuery(id = threadId),)
    }

    override suspend fun getThreadSummary(gptId: String): Any {
        return apolloNetworkService.executeMutation(GetThreadSummaryQuery(gptId = gptId), null)
    }

    override suspend fun getAllThreads(limit: Int): Any {
        return apolloNetworkService.executeQuery(GetAllThreadsQuery())
    }

    override suspend fun deleteAllThreads(): Any {
        return apolloNetworkService.executeMutation(DeleteAllThreadsMutation(), null)
    }

    override suspend fun submitWrittenFeedback(
        messageId: String,
        feedback: FeedbackType,
        reason: List<String?>,
    ): Any {
        // The score is resolved before any request is built, so an unsupported feedback type fails
        // without a network call.
        val score =
            when (feedback) {
                FeedbackType.Positive -> EveFeedbackScore.UPVOTE
                FeedbackType.Negative -> EveFeedbackScore.DOWNVOTE
                // Neutral has no score mapping here. Callers must send only Positive or Negative,
                // or catch IllegalArgumentException.
                FeedbackType.Neutral -> throw IllegalArgumentException("Neutral feedback not supported for written feedback")
            }
        // The reason strings are sent as the feedback tags, alongside the mapped score and the
        // message id.
        return apolloNetworkService.executeMutation(
            UpdateEveMessageFeedbackScoreMutation(
                feedbackTags = optionalOf(reason),
                feedbackScore = score,
                messageId = messageId,
            ),
            null,
        )
    }

    override suspend fun fetchFeedbackOptions(): Any {
        return apolloNetworkService.executeQuery(GetEveMemoriesQuery())
    }

    override suspend fun fetchSettings(): Any {
        return apolloNetworkService.executeMutation(DeleteAllEveMemoriesMutation(), null)
    }

    override suspend fun fetchUserProfile(): Any {
        return apolloNetworkService.executeQuery(GetEveRecommendationGroupsQuery())
    }

    override suspend fun sendMessage(
        chatContext: String,
        question: String?,
        page: Boolean,
        channel: String,
        stream: ChatSource2?,
        first: String?,
    ): Any {
        // GetEveChatResponseQuery takes positional arguments, so their order must match its
        // constructor. chatContext and page go in bare, and the rest are wrapped with optionalOf.
        // The fifth argument is true exactly when question is null.
        return apolloNetworkService.executeQuery(
            GetEveChatResponseQuery(
                chatContext,
                page,
                optionalOf(channel),
                optionalOf(question),
                optionalOf(question == null),
                optionalOf(stream),
                optionalOf(first),
            ),
        )
    }

    override suspend fun listThreadsPage(
        first: Int?,
        localTzOffsetMinutes: Int?,
        page: List<String?>,
    ): Any {
        return apolloNetworkService.executeQuery(
            GetEveRecommendationsQuery(
                limit = optionalOf(first),
                content = optionalOf(localTzOffsetMinutes),
                chatContext = optionalOf(page),
            ),
        )
    }

    override suspend fun deleteThread(threadId: String): Any {
        return apolloNetworkService.executeMutation(DeleteThreadMutation(id = threadId), null)
    }

    override suspend fun renameThread(
        threadId: String,
        title: String,
    ): Any {
        return apolloNetworkService.executeMutation(RenameThreadByIdMutation(id = threadId, name = title), null)
    }

    override suspend fun updatePreferences(
        threadId: EvePostConsumptionFlow2,
        limit: String?,
        content: String?,
        chatContext: String?,
        freshnessHours: Boolean?,
    ): Any {
        return apolloNetworkService.executeQuery(
            EvePostConsumptionNudgeQuery(
                source = threadId,
                questCollectionId = optionalOf(limit),
                questId = optionalOf(content),
                lessonSlug = optionalOf(chatContext),
                meditationSlug = optionalOf(freshnessHours),
            ),
        )
    }
}
