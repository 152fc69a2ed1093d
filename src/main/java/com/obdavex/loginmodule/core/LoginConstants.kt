/*
 * Shared string keys, provider identifiers and integer codes for the login module.
 * LoginModule.checkForGDPR matches trimmed metadata tags against TERMS_AND_CONDITIONS_AGREED.
 */
package com.obdavex.loginmodule.core

object LoginConstants {
    const val AUTH0_FACEBOOK_TOKEN_TYPE =
        "http://auth0.com/oauth/token-type/facebook-info-session-access-token"
    const val DB_CONNECTION = "Username-Password-Authentication"
    const val OPENID_PROFILE_EMAIL_OFFLINE_ACCESS = "openid profile email offline_access"
    const val SCOPE = "scope"
    const val PASSWORD = "password"
    const val USE_ACCESS_TOKEN = "use_access_token"
    const val USER_PROFILE = "user_profile"
    const val AUTH_TYPE = "auth_type"
    const val EMAIL = "email"
    const val DEVICE = "device"
    const val APPLE_PROVIDER = "apple"
    /**
     * The Google provider value here differs from LoginModule.GOOGLE ("google"), so the two are
     * not interchangeable.
     */
    const val GOOGLE_PROVIDER = "google-oauth2"
    const val FACE_BOOK_PROVIDER = "facebook"
    const val TIMEZONE = "Timezone"
    const val SKIP_TYPE = "skip_type"
    const val TERMS_AND_CONDITIONS_AGREED = "terms_and_conditions_agreed"
    const val MESSAGE = "messages"
    const val BEARER = "Bearer"
    const val AUTHORIZATION = "Authorization"
    /**
     * Type codes 0 to 3 are distinct values: none, signup, login and onboarding.
     */
    const val LOGIN_TYPE = 2
    const val SIGNUP_TYPE = 1
    const val NONE_TYPE = 0
    const val ONBOARDING_TYPE = 3
    /**
     * Error type strings, kept distinct so that callers can match on them.
     */
    const val ERROR_TYPE_NETWORK = "error_network"
    const val ERROR_TYPE_EMAIL = "error_email"
    const val ERROR_TYPE_PASSWORD = "error_password"
    const val ERROR_TYPE_GENERAL = "error_general"
    const val ERROR_USER_CANCELLED = "error_user_cancelled"
    const val KILL_PARENT_ON_BACKPRESS = "kill_parent_on_backpress"
    /**
     * This request code and result code are separate from LoginModule's login and signup codes.
     */
    const val REQUEST_CODE_START_LAUNCHER = 1000
    const val RESULT_CODE_KILL_PARENT = 101
}
