/*
 * Retrofit endpoint declarations for signup; both methods are suspend functions returning the raw
 * Response, so callers must check the status and body themselves.
 */
package com.obdavex.loginmodule.data.networking

import com.obdavex.loginmodule.model.SignupProfileResponse
import com.obdavex.loginmodule.model.SignupRequestModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import unnamed.ew7
import unnamed.um9

interface UserSignUpService {

    @um9("Content-Type: application/json")
    @POST("/api/v2/signups")
    suspend fun signup(
            @Body signup: SignupRequestModel
    ): Response<SignupProfileResponse>


    @ew7("/api/v2/test")
    suspend fun testRefreshLogout(): Response<String>
}
