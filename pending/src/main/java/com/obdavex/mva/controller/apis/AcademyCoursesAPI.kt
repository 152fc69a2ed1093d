/*
 * Requests one page of an academy's courses during construction, optionally filtered by category,
 * and reports through onResult, onEmptyResponse or onError. Unlike the plain courses request, an
 * empty list counts as no data.
 */
package com.obdavex.mva.controller.apis

import com.obdavex.mva.controller.network.APIUtils
import com.obdavex.mva.controller.network.retrofit_services.MVServices
import com.obdavex.mva.model.api.APIResponses
import retrofit2.Call
import retrofit2.Callback

abstract class AcademyCoursesAPI(academyId: Long, categoryId: Int, pageNumber: Int, perPage: Int) : BaseAPI() {
    init {
        val services = APIUtils.getElulaData().create(MVServices::class.java)
        var call: Call<APIResponses.ResponseCoursesModel>

        // A categoryId of zero or below means no filter, so 0 uses the unfiltered endpoint while 3
        // uses the category endpoint.
        call = if (categoryId <= 0)
            services.getAcademyCourses(academyId, pageNumber, perPage)
        else
            services.getAcademyCoursesByCategory(academyId, categoryId, pageNumber, perPage)


        call.enqueue(object : Callback<APIResponses.ResponseCoursesModel> {
            override fun onResponse(call: Call<APIResponses.ResponseCoursesModel>, response: retrofit2.Response<APIResponses.ResponseCoursesModel>) {

                // Only a non-null, non-empty courses list counts as a result, and everything else
                // passes the HTTP code on.
                if (response.body() != null && response.body()!!.courses != null && response.body()!!.courses!!.size > 0) {
                    onResult(response.body())
                } else {
                    onEmptyResponse(response.code())
                }
            }

            override fun onFailure(call: Call<APIResponses.ResponseCoursesModel>, t: Throwable) {
                onError(t)
            }
        })
    }

    abstract fun onResult(coursesModel: APIResponses.ResponseCoursesModel?)
}
