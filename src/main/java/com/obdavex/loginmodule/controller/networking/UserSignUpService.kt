/*
 * Declares the Retrofit endpoint that posts a JSON signup request and returns the whole Response,
 * so callers can check the status and read the error body.
 */
package com.obdavex.loginmodule.controller.networking

import com.obdavex.loginmodule.model.SignupProfileResponse
import com.obdavex.loginmodule.model.SignupRequestModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface UserSignUpService {
  @POST("/api/v2/signups")
  @Headers("Content-Type: application/json")
  suspend fun signup(@Body signup: SignupRequestModel): Response<SignupProfileResponse>
}
