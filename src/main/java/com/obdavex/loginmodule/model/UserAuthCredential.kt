package com.obdavex.loginmodule.model

data class UserAuthCredential(
    val idToken: String,
    val accessToken: String,
    val type: String,
    val refreshToken: String,
)
