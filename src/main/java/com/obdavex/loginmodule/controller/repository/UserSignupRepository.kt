/*
 * Declares a suspending sign-up taking name, email, password and app name, returning
 * SignUpResponseResult.
 */
package com.obdavex.loginmodule.controller.repository

import com.obdavex.loginmodule.controller.networking.datasource.SignUpResponseResult

interface UserSignupRepository {
    suspend fun signUpUser(name: String, email: String, password: String, appName: String): SignUpResponseResult
}
