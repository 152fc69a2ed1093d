/*
 * Declares two suspend POST calls to the base URL's relative path "./", where the caller supplies
 * the RequestBody and ApiResponse wraps a Body or QuestBody.
 */
package com.obdavex.mva.standalonecourses.data.api

import okhttp3.RequestBody
import unnamed.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST as Post

interface StandAloneCoursesAPI {

    @Post("./")
    suspend fun fetchCourse(@Body params: RequestBody): ApiResponse<StandAloneCourseConsumptionAPIModel.Body>

    @Post("./")
    suspend fun fetchQuest(@Body params: RequestBody): ApiResponse<StandAloneCourseConsumptionAPIModel.QuestBody>
}
