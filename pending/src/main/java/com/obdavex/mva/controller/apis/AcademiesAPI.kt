/*
 * Starts a request for one page of academies of the given type during construction and routes the
 * outcome to the subclass's callbacks: onResult, onEmptyResponse or the inherited onError.
 */
package com.obdavex.mva.controller.apis

import com.obdavex.mva.controller.network.APIUtils
import com.obdavex.mva.controller.network.retrofit_services.MVServices
import com.obdavex.mva.model.api.APIResponses
import retrofit2.Call
import retrofit2.Callback

abstract class AcademiesAPI(type: String, pageNumber: Int, perPage: Int) : BaseAPI() {

    init {
        val services = APIUtils.getElulaData().create(MVServices::class.java)
        val call = services.getAcademies(type, pageNumber, perPage)
        call.enqueue(object : Callback<APIResponses.ResponseAcademiesModel> {
            override fun onResponse(call: Call<APIResponses.ResponseAcademiesModel>, response: retrofit2.Response<APIResponses.ResponseAcademiesModel>) {
                // Retrofit leaves the body null for non-2xx replies, so a 404 also lands in
                // onEmptyResponse with code 404, while an empty academies list still counts as a
                // result.
                if (response.body() != null && response.body()!!.academies != null) {
                    onResult(response.body())
                } else {
                    onEmptyResponse(response.code())
                }
            }

            override fun onFailure(call: Call<APIResponses.ResponseAcademiesModel>, t: Throwable) {
                onError(t)
            }
        })
    }

    abstract fun onResult(academiesModel: APIResponses.ResponseAcademiesModel?)
}
