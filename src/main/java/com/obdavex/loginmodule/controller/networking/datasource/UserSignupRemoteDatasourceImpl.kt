/*
 * Builds a signup request, posts it through UserSignUpService and turns the HTTP response into a
 * SignUpResponseResult.
 */
package com.obdavex.loginmodule.controller.networking.datasource

import com.obdavex.loginmodule.controller.networking.UserSignUpService
import com.obdavex.loginmodule.model.SignupProfileResponse
import com.obdavex.loginmodule.model.SignupRequestModel
import retrofit2.Response

class UserSignupRemoteDatasourceImpl constructor(
    private val userSignUpService: UserSignUpService
) : UserSignupRemoteDatasource {

  override suspend fun signUpUser(name: String, email: String, password: String, appName: String): SignUpResponseResult {
    val signupRequest = SignupRequestModel(
        name = name,
        email = email,
        password = password,
        signupFrom = appName
    )

    val response: Response<SignupProfileResponse>? = userSignUpService.signup(signupRequest)

    // Success needs a 2xx response and a non-null user in the body. A 200 response with no user
    // falls to Error, and because its error body is null, toErrorType yields error_general.
    return if (response != null && response.raw().isSuccessful && response.body()?.user != null) {
      SignUpResponseResult.Success(user = response.body()?.user!!)
    } else {
      SignUpResponseResult.Error(type = response?.errorBody().toErrorType())
    }
  }
}
