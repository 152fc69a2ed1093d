package com.obdavex.loginmodule.model

import androidx.annotation.Keep

@Keep
data class SignUpProfileDetails(
    val email: String?,
)
