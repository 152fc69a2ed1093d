/*
 * Fetches courses and academies through MVServices and returns the response models, passing the
 * paging arguments and the academy type through unchanged.
 */
package com.obdavex.mva.quests.classics.data.datasource.remote

import com.obdavex.mva.common.extensions.getBodyOrThrowException
import com.obdavex.mva.controller.network.retrofit_services.MVServices
import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.model.api.APIResponses

class ClassicsRemoteDataSourceImpl(private val mvServices: MVServices) : ClassicsRemoteDataSource {
  /**
   * Both methods pass the service result through getBodyOrThrowException and then
   * throwExceptionIfNull, so they return a non-null model or let an exception reach the caller,
   * since nothing is caught here.
   */
  override suspend fun getAcademies(
    type: String,
    pageNumber: Int,
    perPage: Int
  ): APIResponses.ResponseAcademiesModel =
    mvServices.getAcademiesList(type, pageNumber, perPage)
      .getBodyOrThrowException()
      .throwExceptionIfNull()

  override suspend fun getCourses(pageNumber: Int, perPage: Int): APIResponses.ResponseCoursesModel =
    mvServices.getCoursesList(pageNumber, perPage)
      .getBodyOrThrowException()
      .throwExceptionIfNull()
}
