package unnamed

import com.obdavex.loginmodule.model.SocialLoginType

/** The sign-in buttons of the log-in and sign-up screens. */
enum class AuthButton {
    EMAIL,
    GOOGLE,
    APPLE,
    FACEBOOK;

    /** The social login this button starts; email has none. */
    fun toSocialLoginType(): SocialLogin? =
        when (this) {
            GOOGLE -> SocialLogin(SocialLoginType.GOOGLE)
            APPLE -> SocialLogin(SocialLoginType.APPLE)
            FACEBOOK -> SocialLogin(SocialLoginType.FACEBOOK)
            EMAIL -> null
        }
}
