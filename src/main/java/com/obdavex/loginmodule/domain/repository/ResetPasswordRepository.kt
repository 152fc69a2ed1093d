/*
 * Contract for a password reset by email that returns a Boolean result.
 */
package com.obdavex.loginmodule.domain.repository

interface ResetPasswordRepository {
    suspend fun resetPassword(email: String): Boolean
}
