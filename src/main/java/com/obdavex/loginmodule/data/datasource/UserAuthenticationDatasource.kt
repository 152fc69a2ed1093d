/*
 * Contract for three sign-in routes: email and password, a named social provider, and universal
 * login. Each one suspends and returns credentials or null.
 */
package com.obdavex.loginmodule.data.datasource

import android.content.Context
import com.obdavex.loginmodule.model.UserAuthCredential

interface UserAuthenticationDatasource {
    suspend fun login(
        email: String,
        password: String
    ): UserAuthCredential?

    suspend fun socialLogin(
        socialLoginType: String,
        context: Context
    ): UserAuthCredential?

    suspend fun universalLogin(
        context: Context
    ): UserAuthCredential?
}
