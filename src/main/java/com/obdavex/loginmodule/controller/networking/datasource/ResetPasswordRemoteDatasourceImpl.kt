/*
 * Sends a password reset email through the Auth0 authentication client on the module's database
 * connection and maps the outcome to a Boolean.
 */
package com.obdavex.loginmodule.controller.networking.datasource

import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.loginmodule.common.LoginConstants
import com.obdavex.loginmodule.dagger.AndroidAuthenticationAPIClient

class ResetPasswordRemoteDatasourceImpl constructor(
  @AndroidAuthenticationAPIClient private val authenticationAPIClient: AuthenticationAPIClient
) : ResetPasswordRemoteDatasource {
  override suspend fun resetPassword(email: String): Boolean {
    // The synchronous execute() throws on failure, and every exception is caught and reported as
    // false, so callers never learn the cause.
    return try {
      authenticationAPIClient.resetPassword(email, LoginConstants.DB_CONNECTION).execute()
      true
    } catch (e: Exception) {
      false
    }
  }
}
