/*
 * Signs users in through Auth0 and maps each result to the module's UserAuthCredential. There are
 * three entry points: a direct email-and-password call, a browser flow pinned to one social
 * connection, and a browser flow that shows the hosted login page. All three request the same
 * audience.
 */
package com.obdavex.loginmodule.data.datasource

import android.content.Context
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.provider.WebAuthProvider
import com.obdavex.loginmodule.core.LoginModule
import com.obdavex.loginmodule.data.mapper.toUserAuthCredential
import com.obdavex.loginmodule.model.UserAuthCredential

internal class UserAuthenticationDatasourceImpl(
    private val auth0 : Auth0,
    private val authenticationAPIClient : AuthenticationAPIClient,
    private val audience : String,
    private val loginModule : LoginModule,
    private val webAuthProvider : WebAuthProvider

) : UserAuthenticationDatasource {

    override suspend fun login(email: String, password: String): UserAuthCredential {
        // Logs in directly against the database connection. offline_access in the scope asks for a
        // refresh token, and validateClaims has the ID token's claims checked.
        val credentialResult = authenticationAPIClient.login(email, password, "Username-Password-Authentication")
            .setAudience(audience).setScope("openid profile email offline_access").validateClaims()

        return credentialResult.execute().toUserAuthCredential()
    }

    override suspend fun socialLogin(socialLoginType: String, context: Context) : UserAuthCredential {
        // Opens the browser login, and withConnection skips the provider chooser. The redirect
        // comes back to the app through the module's custom scheme.
        val credentialResult = WebAuthProvider.login(auth0)
            .withScheme(loginModule.customScheme)
            .withConnection(socialLoginType)
            .withTrustedWebActivity()
            .withAudience(audience)
            .await(context)
        return credentialResult.toUserAuthCredential()
    }

    override suspend fun universalLogin(context: Context) : UserAuthCredential {
        // Runs the same browser flow without a connection, so the hosted page lets the user choose
        // how to sign in.
        val credentialResult = WebAuthProvider.login(auth0)
            .withScheme(loginModule.customScheme).withTrustedWebActivity().withAudience(audience).await(context)
        return credentialResult.toUserAuthCredential()
    }




}
