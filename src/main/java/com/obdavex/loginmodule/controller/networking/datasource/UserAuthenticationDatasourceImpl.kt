/*
 * Performs Auth0 logins and converts the returned Credentials with toUserAuthCredential. Universal
 * and social logins open the hosted login page through WebAuthProvider with the module's custom
 * scheme and wait for the callback, and social login also fixes the connection. Password login
 * calls the authentication API directly on the Username-Password-Authentication connection. All
 * three request the same scopes, including offline_access, and the injected audience.
 */
package com.obdavex.loginmodule.controller.networking.datasource

import android.content.Context
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.provider.WebAuthProvider
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.controller.mapper.toUserAuthCredential
import com.obdavex.loginmodule.dagger.AndroidAuthenticationAPIClient
import com.obdavex.loginmodule.dagger.Audience
import com.obdavex.loginmodule.dagger.LoginModules
import com.obdavex.loginmodule.model.UserAuthCredential

class UserAuthenticationDatasourceImpl constructor(
    private val auth0: Auth0,
    @AndroidAuthenticationAPIClient private val authenticationAPIClient: AuthenticationAPIClient,
    @Audience private val audience: String,
    @LoginModules private val loginModule: LoginModule,
    private val webAuthProvider: WebAuthProvider,
) : UserAuthenticationDatasource {

  /**
   * await suspends until the browser returns through the custom scheme, and failures propagate to
   * the caller as exceptions.
   */
  override suspend fun universalLogin(context: Context): UserAuthCredential {
    val credentials = WebAuthProvider.login(auth0)
        .withScheme(loginModule.getCustomScheme())
        .withScope("openid profile email offline_access")
        .withAudience(audience)
        .await(context)
    return credentials.toUserAuthCredential()
  }

  /**
   * validateClaims checks the ID token's claims as part of the request, and errors from execute
   * are not caught here.
   */
  override suspend fun login(email: String, password: String): UserAuthCredential {
    val credentials = authenticationAPIClient.login(email, password, "Username-Password-Authentication")
        .setAudience(audience)
        .setScope("openid profile email offline_access")
        .validateClaims()
        .execute()

    return credentials.toUserAuthCredential()
  }

  /**
   * socialLoginType is passed as the Auth0 connection name, so it must match a connection
   * configured for the tenant.
   */
  override suspend fun socialLogin(socialLoginType: String, context: Context): UserAuthCredential {
    val credentials = WebAuthProvider.login(auth0)
        .withScheme(loginModule.getCustomScheme())
        .withConnection(socialLoginType)
        .withScope("openid profile email offline_access")
        .withAudience(audience)
        .await(context)
    return credentials.toUserAuthCredential()
  }
}
