package com.obdavex.loginmodule.model

import androidx.annotation.Keep

@Keep
data class UserToken(
    var idToken: String?,
    var accessToken: String?,
    var type: String?,
    var refreshToken: String?,
)
