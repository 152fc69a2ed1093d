/*
 * Sends a password reset for the email through UserAuthenticator with
 * LoginConstants.DB_CONNECTION.
 */
package com.obdavex.loginmodule.data.datasource

import com.obdavex.loginmodule.common.LoginConstants
import unnamed.UserAuthenticator

class ResetPasswordRemoteDatasourceImpl(
    private val authenticationAPIClient: UserAuthenticator
) : ResetPasswordRemoteDatasource {
    /**
     * Blocks on execute, and any exception, network or rejection alike, yields false.
     */
    override suspend fun resetPassword(email: String): Boolean {
        return try {
            authenticationAPIClient.resetPassword(email, LoginConstants.DB_CONNECTION).execute()
            true
        } catch (e: Exception) {
            false
        }
    }
}
