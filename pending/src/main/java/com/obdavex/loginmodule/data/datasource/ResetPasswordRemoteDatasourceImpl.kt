package com.obdavex.loginmodule.data.datasource

import unnamed.UserAuthenticator

class ResetPasswordRemoteDatasourceImpl(
    private val authenticationAPIClient: UserAuthenticator
) : ResetPasswordRemoteDatasource {
    override suspend fun resetPassword(email: String): Boolean {
        return try {
            authenticationAPIClient.resetPassword(email).execute()
            true
        } catch (e: Exception) {
            false
        }
    }
}
