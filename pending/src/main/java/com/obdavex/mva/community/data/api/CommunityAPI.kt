/*
 * Fetches the user's communities as soon as an instance is constructed, because the init block
 * enqueues the request and routes its outcome to three hooks. A status of exactly 200 with a body
 * goes to onResult, a 200 with no body goes to onEmptyResponse, and any other status or a
 * transport failure goes to onError, so a subclass sees every outcome only through these hooks.
 */
package com.obdavex.mva.community.data.api

import core.lib.app.base.api.BaseSalesActivity
import com.obdavex.mva.common.utils.AppLogger
import com.obdavex.mva.community.data.entity.APICommunities
import com.obdavex.mva.controller.network.retrofit_services.MVServices
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Retrieve communities user is subscribed to form server
 */
abstract class CommunityAPI(communityService: MVServices) : BaseSalesActivity() {

    init {
        communityService.getCommunities(AppLogger.i(105, null))
                .enqueue(object : Callback<APICommunities.CommunityDataModel> {
                    override fun onFailure(call: Call<APICommunities.CommunityDataModel>, t: Throwable) {
                        onError(t)
                    }

                    override fun onResponse(call: Call<APICommunities.CommunityDataModel>,
                                            response: Response<APICommunities.CommunityDataModel>
                    ) {
                        // Other 2xx codes, such as 204, are treated as errors here.
                        if (response.code() == 200) {
                            val body = response.body()
                            if (body != null) {
                                onResult(body.data)
                            } else {
                                onEmptyResponse(response.code())
                            }
                        } else {
                            onError(HttpException(response))
                        }
                    }
                })
    }

    abstract fun onResult(userCommunity: APICommunities.UserCommunity)
}
