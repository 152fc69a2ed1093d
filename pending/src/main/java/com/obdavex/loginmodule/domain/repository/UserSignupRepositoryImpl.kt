/*
 * Implements UserSignupRepository by passing name, email, password and appName unchanged to the
 * remote signup datasource inside r43.T with the injected ioDispatcher, returning its
 * SignUpResponseResult directly.
 */
package com.obdavex.loginmodule.domain.repository

import com.obdavex.loginmodule.data.datasource.SignUpResponseResult
import com.obdavex.loginmodule.data.datasource.UserSignupRemoteDatasource
import unnamed.ps3
import unnamed.r43

class UserSignupRepositoryImpl(
    private val userSignupRemoteDatasource: UserSignupRemoteDatasource,
    private val ioDispatcher: ps3
) : UserSignupRepository {

    override suspend fun signUpUser(
        name: String,
        email: String,
        password: String,
        appName: String
    ): SignUpResponseResult {
        return r43.T(ioDispatcher) {
            userSignupRemoteDatasource.signUpUser(name, email, password, appName)
        }
    }
}
