/*
 * Retrofit endpoint that posts a caller-built raw body to the base URL.
 */
package com.obdavex.mva.standalonecourses.data.api

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface StandAloneCoursesAPIV2 {

  @POST("./")
  suspend fun fetchCourses(
    @Body params: RequestBody
  ): Response<StandAloneCoursesAPIModel.StandAloneCoursesModel>

}
