/*
 * Contract for registering a user from name, email, password and app name, returning a
 * SignUpResponseResult.
 */
package com.obdavex.loginmodule.domain.repository

import com.obdavex.loginmodule.data.datasource.SignUpResponseResult

interface UserSignupRepository {

    suspend fun signUpUser(
        name: String,
        email: String,
        password: String,
        appName: String
    ): SignUpResponseResult
}
