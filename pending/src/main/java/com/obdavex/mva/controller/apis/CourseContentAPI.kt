/*
 * Fetches a single course of an academy as soon as the object is built, then hands the parsed body
 * to onResult, the HTTP code to onEmptyResponse when no body arrives, or the failure to onError.
 */
package com.obdavex.mva.controller.apis

import com.obdavex.mva.controller.network.APIUtils
import com.obdavex.mva.controller.network.retrofit_services.MVServices
import com.obdavex.mva.model.api.APIResponses
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class CourseContentAPI(academyId: Long, courseId: Long) : BaseAPI() {
    init {

        val services = APIUtils.getElulaData().create(MVServices::class.java)
        val call = services.getSingleCourse(academyId, courseId)
        call.enqueue(object : Callback<APIResponses.ResponseCourseModel> {
            override fun onResponse(call: Call<APIResponses.ResponseCourseModel>, response: Response<APIResponses.ResponseCourseModel>) {
                // Only the body's presence is checked, so a reply with empty or null fields still
                // goes to onResult.
                if (response.body() != null) {
                    onResult(response.body())
                } else {
                    onEmptyResponse(response.code())
                }
            }

            override fun onFailure(call: Call<APIResponses.ResponseCourseModel>, t: Throwable) {
                onError(t)
            }
        })
    }

    abstract fun onResult(response_course: APIResponses.ResponseCourseModel?)
}
