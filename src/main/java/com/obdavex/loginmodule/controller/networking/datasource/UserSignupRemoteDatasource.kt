/*
 * Contract for creating an account, with appName recorded as the signup source.
 */
package com.obdavex.loginmodule.controller.networking.datasource

interface UserSignupRemoteDatasource {
  suspend fun signUpUser(name: String, email: String, password: String, appName : String): SignUpResponseResult
}
