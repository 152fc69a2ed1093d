/*
 * Contract for asking the backend to send a password reset for an email.
 */
package com.obdavex.loginmodule.data.datasource

interface ResetPasswordRemoteDatasource {
    suspend fun resetPassword(
        email: String
    ): Boolean
}
