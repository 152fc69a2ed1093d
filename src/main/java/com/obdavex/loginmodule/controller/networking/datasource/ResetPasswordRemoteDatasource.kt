/*
 * Contract for requesting a password reset by email, reporting the outcome as a Boolean.
 */
package com.obdavex.loginmodule.controller.networking.datasource

interface ResetPasswordRemoteDatasource {
  suspend fun resetPassword(email: String): Boolean
}
