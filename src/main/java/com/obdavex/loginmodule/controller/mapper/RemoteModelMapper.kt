/*
 * Converts Auth0 Credentials into UserAuthCredential, copying the tokens and type; a null refresh
 * token becomes an empty string.
 */
package com.obdavex.loginmodule.controller.mapper

import com.auth0.android.result.Credentials
import com.obdavex.loginmodule.model.UserAuthCredential

fun Credentials.toUserAuthCredential(): UserAuthCredential {
    return UserAuthCredential(
        idToken = idToken,
        accessToken = accessToken,
        type = type,
        refreshToken = refreshToken ?: ""
    )
}
