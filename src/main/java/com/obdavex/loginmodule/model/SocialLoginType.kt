package com.obdavex.loginmodule.model

import com.obdavex.loginmodule.common.LoginConstants

enum class SocialLoginType(val type: String) {
    GOOGLE(LoginConstants.GOOGLE_PROVIDER),
    FACEBOOK(LoginConstants.FACE_BOOK_PROVIDER),
    APPLE(LoginConstants.APPLE_PROVIDER),
}
