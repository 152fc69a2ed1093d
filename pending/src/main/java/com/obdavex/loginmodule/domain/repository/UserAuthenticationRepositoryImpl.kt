/*
 * Implements UserAuthenticationRepository by handing password, social and universal login to
 * UserAuthenticationDatasource. Each method runs its datasource call through r43.T with the
 * injected ioDispatcher and returns the resulting UserAuthCredential as is. No state is kept
 * between calls.
 */
package com.obdavex.loginmodule.domain.repository

import android.content.Context
import com.obdavex.loginmodule.data.datasource.UserAuthenticationDatasource
import com.obdavex.loginmodule.model.SocialLoginType
import com.obdavex.loginmodule.model.UserAuthCredential
import unnamed.ps3
import unnamed.r43

class UserAuthenticationRepositoryImpl(
    private val userAuthenticationDataSource: UserAuthenticationDatasource,
    private val ioDispatcher: ps3,
) : UserAuthenticationRepository {

    override suspend fun login(email: String, password: String): UserAuthCredential {

        return r43.T(ioDispatcher) {
            userAuthenticationDataSource.login(email, password)
        }
    }

    override suspend fun socialLogin(socialLoginType: SocialLoginType, context: Context): UserAuthCredential {
        return r43.T(ioDispatcher) {
            // Only the type value of SocialLoginType is passed on, so the datasource never sees
            // the model itself.
            userAuthenticationDataSource.socialLogin(socialLoginType.type, context)
        }
    }


    override suspend fun universalLogin(context: Context): UserAuthCredential {
        return r43.T(ioDispatcher) {
            userAuthenticationDataSource.universalLogin(context)
        }
    }
}
