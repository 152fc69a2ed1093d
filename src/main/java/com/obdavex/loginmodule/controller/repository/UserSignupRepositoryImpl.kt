/*
 * Forwards sign-up to the remote datasource on the injected dispatcher, which LoginDaggerModule
 * sets to Dispatchers.IO, returning its SignUpResponseResult as is.
 */
package com.obdavex.loginmodule.controller.repository

import com.obdavex.loginmodule.controller.networking.datasource.SignUpResponseResult
import com.obdavex.loginmodule.controller.networking.datasource.UserSignupRemoteDatasource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class UserSignupRepositoryImpl(
    private val userSignupRemoteDatasource: UserSignupRemoteDatasource,
    private val ioDispatcher: CoroutineDispatcher
) : UserSignupRepository {

    /**
     * withContext suspends the caller until the datasource returns, then resumes on the caller's
     * own dispatcher.
     */
    override suspend fun signUpUser(name: String, email: String, password: String, appName: String): SignUpResponseResult = withContext(ioDispatcher) {
        userSignupRemoteDatasource.signUpUser(name, email, password, appName)
    }
}
