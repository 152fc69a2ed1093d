/*
 * Declares three suspending ways to get a UserAuthCredential: email and password, a chosen social
 * login type, or universal login; the last two also need an Android Context.
 */
package com.obdavex.loginmodule.controller.repository

import android.content.Context
import com.obdavex.loginmodule.model.SocialLoginType
import com.obdavex.loginmodule.model.UserAuthCredential

interface UserAuthenticationRepository {
    suspend fun login(email: String, password: String): UserAuthCredential

    suspend fun socialLogin(socialLoginType: SocialLoginType, context: Context): UserAuthCredential

    suspend fun universalLogin(context: Context): UserAuthCredential
}
