/*
 * Sends a sign-up request and turns the HTTP response into either the created user or an error
 * code.
 */
package com.obdavex.loginmodule.data.datasource

import com.obdavex.loginmodule.data.networking.UserSignUpService
import com.obdavex.loginmodule.model.SignupRequestModel

internal class UserSignupRemoteDatasourceImpl(
       private val userSignUpService : UserSignUpService
) : UserSignupRemoteDatasource {
        override suspend fun signUpUser(
                name: String, email: String, password: String, appName: String
        ): SignUpResponseResult {
                val signupRequestModel = SignupRequestModel(name,email,password,appName)
                val response = userSignUpService.signup(signupRequestModel)

                // Success needs both a 2xx status and a user in the body. A null response, a
                // failed status or a missing user all become Error, and a null error body gives
                // error_general.
                return if (response?.isSuccessful == true && response.body()?.user != null) {
                        SignUpResponseResult.Success(response.body()?.user!!)
                } else {
                        SignUpResponseResult.Error(response?.errorBody().toErrorType())
                }
        }
}
