/*
 * Keys, codes and fixed strings shared by the login module. BEARER and AUTHORIZATION build the
 * header on retried requests, and the scope string is sent when tokens are renewed.
 */
package com.obdavex.loginmodule.common

/**
 * Constants class for Login Module
 */
object LoginConstants {

    const val USER_PROFILE = "user_profile"
    const val USE_ACCESS_TOKEN = "use_access_token"
    const val REQUEST_CODE_START_LAUNCHER = 1000
    const val KILL_PARENT_ON_BACKPRESS = "kill_parent_on_backpress"
    const val RESULT_CODE_KILL_PARENT = 101
    /**
     * Joined to the access token with one space, so the header value reads "Bearer <token>".
     */
    const val BEARER = "Bearer"
    const val AUTHORIZATION = "Authorization"

    // login types
    const val NONE_TYPE = 0
    const val SIGNUP_TYPE = 1
    const val LOGIN_TYPE = 2
    const val ONBOARDING_TYPE = 3
    const val AUTH_TYPE = "auth_type"

    const val MESSAGE = "messages"
    const val EMAIL = "email"
    const val ERROR_TYPE_PASSWORD = "error_password"
    const val ERROR_TYPE_EMAIL = "error_email"
    const val ERROR_TYPE_GENERAL = "error_general"
    const val ERROR_TYPE_NETWORK = "error_network"
    const val ERROR_USER_CANCELLED = "error_user_cancelled"

    const val SCOPE = "scope"
    const val DEVICE = "device"
    const val PASSWORD = "password"
    /**
     * Sent as the space-separated scope parameter when RefreshTokenInterceptor renews tokens with
     * the refresh token.
     */
    const val OPENID_PROFILE_EMAIL_OFFLINE_ACCESS = "openid profile email offline_access"
    const val AUTH0_FACEBOOK_TOKEN_TYPE = "http://auth0.com/oauth/token-type/facebook-info-session-access-token"
    const val GOOGLE_PROVIDER = "google-oauth2"
    const val FACE_BOOK_PROVIDER = "facebook"
    const val APPLE_PROVIDER = "apple"
    const val TIMEZONE = "Timezone"

    const val DB_CONNECTION = "Username-Password-Authentication"

    /**
     * LoginModule.checkForGDPR compares each trimmed meta tag with this value exactly. A match
     * returns false, and an empty list or no match returns true.
     */
    const val TERMS_AND_CONDITIONS_AGREED = "terms_and_conditions_agreed"
    const val SKIP_TYPE = "skip_type"
}
