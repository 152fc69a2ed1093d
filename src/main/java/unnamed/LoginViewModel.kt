/*
 * Keeps the log-in form's state in a StateFlow and sends one-off requests through a SharedFlow.
 * Edits go through updateForm, which writes the field with updateState and, when the other value
 * is given, re-runs validateForm, which stores the errors it finds. onAction maps each LogInAction
 * to an AuthIdentifier and emits it. After sign-in, trackLogin saves the provider and identifies
 * the user to analytics, billing and the experiment helper.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.controller.billing.BillingHelper
import com.obdavex.mva.core.R
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.analytics.CommonAnalyticsEvents
import com.obdavex.mva.core.extensions.getAuthenticationProvider
import com.obdavex.mva.core.preferences.PreferenceHelper
import com.obdavex.mva.core.utils.StringUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class LoginViewModel @Inject constructor(
    override val analytics: AnalyticsHelper,
    private val billingHelper: BillingHelper,
    private val amplitudeHelper: AmplitudeHelper,
) : ViewModel(), CommonAnalyticsEvents {
    /**
     * Used as the analytics event name for a completed log-in.
     */
    private val loggedInKey = "user_logged_in"
    val eventName: String
        get() = loggedInKey

    /**
     * Starts with empty fields, no errors and a hidden password.
     */
    private val _uiState = MutableStateFlow(
        LogInUiState(
            email = "",
            password = "",
            errors = emptyList(),
            isPasswordHidden = true,
            false,
            null)
    )

    /**
     * A null argument keeps the current value, so updateState(errors = emptyList()) clears the
     * errors and leaves the other fields alone.
     */
    fun updateState(
        email: String? = null,
        password: String? = null,
        errors: List<FormError>? = null,
        isPasswordHidden: Boolean? = null
    ) {
        // update re-runs the copy if another write lands first, so concurrent calls don't lose
        // fields.
        _uiState.update { state ->
            state.copy(
                email = email ?: state.email,
                password = password ?: state.password,
                errors = errors ?: state.errors,
                isPasswordHidden = isPasswordHidden ?: state.isPasswordHidden
            )
        }
    }

    /**
     * tryEmit always succeeds here. An event sent while nobody collects is lost, and a slow
     * collector keeps only the newest pending event.
     */
    private val events = MutableSharedFlow<LoginViewModelEvent>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val mutableUiState: MutableStateFlow<LogInUiState>
        get() = _uiState

    val uiState: StateFlow<LogInUiState> = _uiState.asStateFlow()

    val logInUiStateFlow: SharedFlow<LoginViewModelEvent> = events.asSharedFlow()

    fun updateUiState(errors: List<FormError>) = updateState(errors = errors)

    /** The button, when given, is the provider the screen shows as in progress. */
    fun onAction(action: LogInAction, button: AuthButton?) {
        // The provider is stored before the event is emitted.
        button?.let { _uiState.update { state -> state.copy(provider = it) } }
        // Every action maps to one event, and the when must cover each LogInAction case.
        val event: AuthIdentifier? = when (action) {
            is LogInAction.SocialLogIn -> action.button.toSocialLoginType()
            is LogInAction.FormSubmission -> EmailLoginRequest(action.email, action.password)
            CloseTiny -> BackPressAction
            OnSignUpTiny, GoToSignup -> OpenSignUpAction
            RecoverPassword -> ResetPasswordAction
        }
        events.tryEmit(LoginViewModelEvent(event))
    }

    /** Sets the errors of both fields and answers whether there are none. */
    fun validateForm(email: String, password: String): Boolean {
        // Only failing checks are kept, email first. An empty email and an empty password give two
        // errors and a false result.
        val errors = listOfNotNull(validateEmail(email), validatePassword(password))
        updateState(errors = errors)
        return errors.isEmpty()
    }

    /**
     * An edit of one field; the other value is given only while an error is shown, and then both
     * are validated again. Form.PASSWORD with both values null flips the password's visibility.
     */
    fun updateForm(email: String?, password: String?, form: Form) {
        when (form) {
            Form.EMAIL -> {
                updateState(email = email)
                // A null email is validated as an empty string.
                if (password != null) validateForm(email.orEmpty(), password)
            }

            Form.PASSWORD -> if (email == null && password == null) {
                // The new visibility is the negation of the value read just now.
                updateState(isPasswordHidden = !_uiState.value.isPasswordHidden)
            } else {
                updateState(password = password)
                // A null password is validated as an empty string.
                if (email != null) validateForm(email, password.orEmpty())
            }
        }
    }

    companion object {
        /**
         * Emptiness is checked before format, so an empty email gets the "empty" message, not
         * "invalid".
         */
        fun validateEmail(email: String): FormError? = when {
            email.isEmpty() -> FormError(AuthErrorType.EMAIL, R.string.error_msg_email_empty)
            !StringUtils.isEmailValid(email) -> FormError(AuthErrorType.EMAIL, R.string.error_msg_email_invalid)
            else -> null
        }

        fun validatePassword(password: String): FormError? = when {
            // Likewise an empty password gets the "empty" message. Only non-empty passwords
            // failing StringUtils.isValidLength with 6 get "invalid".
            password.isEmpty() -> FormError(AuthErrorType.PASSWORD, R.string.error_msg_password_empty)
            !StringUtils.isValidLength(password, 6) -> FormError(AuthErrorType.PASSWORD, R.string.error_msg_password_invalid)
            else -> null
        }
    }

    /** Fetches the signed-in user's experiments, the onboarding one among them. */
    suspend fun callOnBoardingStatusApi() = amplitudeHelper.initializeExperiment(analytics)

    /** Saves the provider, names the user to analytics and billing, and sends the log-in event. */
    fun trackLogin(user: MVUserProfileDetails, authType: Int, owner: LifecycleOwner) {
        // The provider is saved to preferences before any tracking call.
        val authProvider = getAuthenticationProvider(authType)
        PreferenceHelper.saveAuthenticationProviderInPref(authProvider)
        // The user id is set on analytics first, so the log-in event sent next carries the
        // provider as a property.
        analytics.analytics.identify(user.uid)
        (analytics as AnalyticsHelperImpl).getStore().track(eventName, mapOf("provider" to authProvider))
        // The cast above throws if analytics is not an AnalyticsHelperImpl.
        billingHelper.identify(user)
        // The experiment helper is told the user id after billing has been identified.
        amplitudeHelper.initializeExperiment(owner, analytics, user.uid)
    }
}
