/*
 * Implements the remote data source over three clients: the course list comes from the V2 REST
 * API, single course and quest resources from the other REST API, and the count from a GraphQL
 * query. Each REST call packs its arguments with buildQueryBody and a fixed number, then walks the
 * response with safe calls, so a null at any step reaches throwExceptionIfNull instead of being
 * returned.
 */
package com.obdavex.mva.standalonecourses.data.datasource.remote

import com.obdavex.mva.core.extensions.getBodyOrThrowException
import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.standalonecourses.data.api.StandAloneCourseConsumptionAPIModel
import com.obdavex.mva.standalonecourses.data.api.StandAloneCoursesAPI
import com.obdavex.mva.standalonecourses.data.api.StandAloneCoursesAPIModel
import com.obdavex.mva.standalonecourses.data.api.StandAloneCoursesAPIV2
import unnamed.CoursesCountQuery
import unnamed.GraphqlApiClient
import unnamed.buildQueryBody
import unnamed.throwIfFailure

internal class StandAloneCoursesRemoteDataSourceImpl(
  private val apiV2: StandAloneCoursesAPIV2,
  private val api: StandAloneCoursesAPI,
  private val apollo: GraphqlApiClient
) : StandAloneCoursesRemoteDataSource {

  override suspend fun getStandAloneCourses(
    page: Int,
    limit: String,
    type: String?
  ): StandAloneCoursesAPIModel.StandAloneCoursesDO {
    val response = apiV2.fetchCourses(
      buildQueryBody(Triple(page, limit, type), 124)
    )
    // Unlike the other two REST calls, this one reads the body with body() rather than
    // getBodyOrThrowException, so only a null response, body or data reaches the null check.
    return response?.body()?.data.throwExceptionIfNull()
  }

  override suspend fun getStandAloneCourseConsumption(courseId: String): StandAloneCourseConsumptionAPIModel.ResourceAPI {
    val response = api.fetchCourse(
      buildQueryBody(courseId, 125)
    )
    return response?.getBodyOrThrowException()?.data?.resource.throwExceptionIfNull()
  }

  override suspend fun getCoursesCount(): Int {
    val response = apollo.executeQuery(CoursesCountQuery())
    return response.throwIfFailure().resources.count
  }

  override suspend fun getStandAloneCourseConsumptionByQuestId(
    questId: String,
    id: String
  ): StandAloneCourseConsumptionAPIModel.ResourceAPI {
    val response = api.fetchQuest(
      buildQueryBody(Pair(questId, id), 126)
    )
    return response?.getBodyOrThrowException()?.data?.quest?.resource.throwExceptionIfNull()
  }
}
