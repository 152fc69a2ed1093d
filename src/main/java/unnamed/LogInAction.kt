package unnamed

/** What the log-in screen reports to its view model. */
sealed interface LogInAction {
    data class SocialLogIn(val button: AuthButton) : LogInAction
    data class FormSubmission(val email: String, val password: String) : LogInAction
}

object CloseTiny : LogInAction

object OnSignUpTiny : LogInAction

object RecoverPassword : LogInAction

object GoToSignup : LogInAction
