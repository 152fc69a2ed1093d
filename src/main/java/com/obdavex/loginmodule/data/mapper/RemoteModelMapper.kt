/*
 * Maps Auth0 Credentials to the module's UserAuthCredential, copying both tokens and the type.
 */
package com.obdavex.loginmodule.data.mapper

import com.auth0.android.result.Credentials
import com.obdavex.loginmodule.model.UserAuthCredential

fun Credentials.toUserAuthCredential(): UserAuthCredential {
    return UserAuthCredential(
            accessToken = accessToken,
            idToken = idToken,
            type = type,
            refreshToken = refreshToken ?: ""
    )
}
