package unnamed

/** Leave the log-in screen. */
object BackPressAction : AuthIdentifier

/** Open password recovery. */
object ResetPasswordAction : AuthIdentifier

/** Open sign-up from the log-in screen. */
object OpenSignUpAction : AuthIdentifier
