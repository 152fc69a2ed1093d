/*
 * Fetches and changes learning-pathway data through the injected ApolloNetworkService. Each method
 * builds one generated query or mutation, sends it with query for reads or mutate for writes,
 * passes the response to handleResult, and returns one field of that result after
 * throwExceptionIfNull. The class holds no state besides the service, so its methods can be called
 * in any order.
 */
package com.obdavex.mva.pathways.data.datasource

import queries.GetCategoriesQuery
import queries.GetCategoryPathwaysQuery
import queries.GetLearningPathwayProgressStatusQuery
import queries.GetLearningPathwayTaskQuery
import queries.GetPersonalisedPathwaysQuery
import queries.LeaveLearningPathwayMutation
import queries.MarkTaskAsCompleteMutation
import queries.StartLearningPathwayMutation

import types.LeaveLearningPathwayInput
import types.PathwayPersonalization
import types.LearningPathwayInput

import c1.A_2

import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.data.network.ApolloNetworkService
import com.obdavex.mva.data.network.handleResult

/**
 * Each override takes its return type from its expression body, so reading a different response
 * field also changes that method's declared type.
 */
class PathwayRemoteDataSourceImpl(
    private val apolloNetworkService: ApolloNetworkService
) : PathwayRemoteDataSource {

    override suspend fun getCategories() = handleResult(
        apolloNetworkService.query(GetCategoriesQuery())
    ).categories.throwExceptionIfNull()

    /**
     * Completing a task is sent as a mutation rather than a query, and only the taskCompletion
     * field is returned.
     */
    override suspend fun markTaskAsComplete(taskId: String) =
        handleResult(
            apolloNetworkService.mutate(MarkTaskAsCompleteMutation(taskId))
        ).taskCompletion.throwExceptionIfNull()

    override suspend fun getCategoryPathways() =
        handleResult(
            apolloNetworkService.query(GetCategoryPathwaysQuery())
        ).categoryPathways.throwExceptionIfNull()

    /**
     * Page and personalization go into the query unchanged, while the nullable first is wrapped in
     * A_2; nothing here checks page or first for range.
     */
    override suspend fun getPersonalisedPathways(
        page: Int,
        personalization: PathwayPersonalization,
        first: Int?
    ) =
        handleResult(
            apolloNetworkService.query(
                GetPersonalisedPathwaysQuery(
                    page,
                    personalization,
                    A_2(first)
                )
            )
        ).personalisedPathways.throwExceptionIfNull()

    /**
     * The pathway id and input travel together in one mutation, and the learningPathway field of
     * the result is returned.
     */
    override suspend fun startLearningPathway(
        pathwayId: String,
        input: LearningPathwayInput
    ) =
        handleResult(
            apolloNetworkService.mutate(
                StartLearningPathwayMutation(pathwayId, input)
            )
        ).learningPathway.throwExceptionIfNull()

    /**
     * Takes one input object rather than a pathway id and returns the leaveResult field.
     */
    override suspend fun leaveLearningPathway(input: LeaveLearningPathwayInput) =
        handleResult(
            apolloNetworkService.mutate(LeaveLearningPathwayMutation(input))
        ).leaveResult.throwExceptionIfNull()

    override suspend fun getLearningPathwayProgressStatus(pathwayId: String) =
        handleResult(
            apolloNetworkService.query(GetLearningPathwayProgressStatusQuery(pathwayId))
        ).progressStatus.throwExceptionIfNull()

    /**
     * Reads a single task by id and returns the task field.
     */
    override suspend fun getLearningPathwayTask(taskId: String) =
        handleResult(
            apolloNetworkService.query(GetLearningPathwayTaskQuery(taskId))
        ).task.throwExceptionIfNull()
}
