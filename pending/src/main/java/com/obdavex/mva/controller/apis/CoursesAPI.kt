/*
 * Requests one page of the general course listing when constructed and routes the reply to the
 * subclass's onResult, onEmptyResponse or onError callbacks.
 */
package com.obdavex.mva.controller.apis

import com.obdavex.mva.controller.network.APIUtils
import com.obdavex.mva.controller.network.retrofit_services.MVServices
import com.obdavex.mva.model.api.APIResponses
import retrofit2.Call
import retrofit2.Callback

abstract class CoursesAPI(pageNumber: Int, perPage: Int) : BaseAPI() {

    init {
        val services = APIUtils.getElulaData().create(MVServices::class.java)
        val call = services.getCourses(pageNumber, perPage)
        call.enqueue(object : Callback<APIResponses.ResponseCoursesModel> {
            override fun onResponse(call: Call<APIResponses.ResponseCoursesModel>, response: retrofit2.Response<APIResponses.ResponseCoursesModel>) {
                // A null courses field is treated as empty, but an empty list still goes to
                // onResult, so callers must handle zero courses themselves.
                if (response.body() != null && response.body()!!.courses != null) {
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
