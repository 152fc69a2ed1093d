/*
 * Contract for remote sign-up, which yields a success-or-error result.
 */
package com.obdavex.loginmodule.data.datasource

internal interface UserSignupRemoteDatasource {

    suspend fun signUpUser(name: String, email: String, password: String, appName: String) : SignUpResponseResult
}
