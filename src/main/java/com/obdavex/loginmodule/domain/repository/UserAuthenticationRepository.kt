/*
 * Contract for signing in by email and password, by a social login type, or by universal login;
 * the last two need an Android Context, and all three yield a UserAuthCredential.
 */
package com.obdavex.loginmodule.domain.repository

import android.content.Context
import com.obdavex.loginmodule.model.SocialLoginType
import com.obdavex.loginmodule.model.UserAuthCredential

interface UserAuthenticationRepository {

    suspend fun login(email: String, password: String): UserAuthCredential

    suspend fun socialLogin(socialLoginType: SocialLoginType, context: Context): UserAuthCredential

    suspend fun universalLogin(context: Context): UserAuthCredential
}
