package com.obdavex.loginmodule.model

import androidx.annotation.Keep

@Keep
data class SignupProfileResponse(
    val user: SignUpProfileDetails?,
)
