package com.obdavex.loginmodule.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SignupRequestModel(
    @SerializedName("first_name") val name: String,
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String,
    @SerializedName("signup_from") val signupFrom: String,
)
