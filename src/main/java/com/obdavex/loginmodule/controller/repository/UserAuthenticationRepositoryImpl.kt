/*
 * Hands each authentication call to UserAuthenticationDatasource and returns its
 * UserAuthCredential unchanged; only login switches to the injected dispatcher.
 */
package com.obdavex.loginmodule.controller.repository

import android.content.Context
import com.obdavex.loginmodule.controller.networking.datasource.UserAuthenticationDatasource
import com.obdavex.loginmodule.model.SocialLoginType
import com.obdavex.loginmodule.model.UserAuthCredential
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class UserAuthenticationRepositoryImpl(
    private val userAuthenticationDataSource: UserAuthenticationDatasource,
    private val ioDispatcher: CoroutineDispatcher
) : UserAuthenticationRepository {

    override suspend fun login(email: String, password: String): UserAuthCredential = withContext(ioDispatcher) {
        userAuthenticationDataSource.login(email, password)
    }

    /**
     * Unlike login, this runs on the caller's dispatcher, and it passes socialLoginType.type, not
     * the SocialLoginType itself, so the datasource sees only that value.
     */
    override suspend fun socialLogin(socialLoginType: SocialLoginType, context: Context): UserAuthCredential =
        userAuthenticationDataSource.socialLogin(socialLoginType.type, context)

    /**
     * Also not moved to ioDispatcher; the Context goes to the datasource exactly as the caller
     * gave it.
     */
    override suspend fun universalLogin(context: Context): UserAuthCredential =
        userAuthenticationDataSource.universalLogin(context)
}
