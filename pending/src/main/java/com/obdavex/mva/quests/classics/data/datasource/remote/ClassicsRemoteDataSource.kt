/*
 * Declares the network calls that fetch one page of courses, or one page of academies for a given
 * type, as API response models.
 */
package com.obdavex.mva.quests.classics.data.datasource.remote

import com.obdavex.mva.model.api.APIResponses

interface ClassicsRemoteDataSource {

  suspend fun getCourses(pageNumber: Int, perPage: Int): APIResponses.ResponseCoursesModel

  suspend fun getAcademies(
    type: String,
    pageNumber: Int,
    perPage: Int
  ): APIResponses.ResponseAcademiesModel
}
