/*
 * Declares one suspending password-reset request by email, returning success as a Boolean.
 */
package com.obdavex.loginmodule.controller.repository

interface ResetPasswordRepository {
    suspend fun resetPassword(email: String): Boolean
}
