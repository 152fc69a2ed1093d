package unnamed

/** Close the sign-up screen. */
object FinishAction : AuthMethod

/** Open log-in from the sign-up screen. */
object NavigateToLoginAction : AuthMethod

/** Open the email sign-up form. */
object EmailSignUpAction : AuthMethod
