/*
 * Holds the sign-up form in a StateFlow, passes chosen auth methods to collectors through a shared
 * flow, and checks email and password. When a profile arrives, it saves the provider and
 * identifies the user to analytics, billing and experiments. Once errors are shown, each edit made
 * through updateSignUp checks the form again.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.controller.billing.BillingHelper
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.analytics.CommonAnalyticsEvents
import com.obdavex.mva.core.extensions.getAuthenticationProvider
import com.obdavex.mva.core.preferences.PreferenceHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class SignupViewModel @Inject constructor(
    override val analytics: AnalyticsHelper,
    private val billingHelper: BillingHelper,
    private val amplitudeHelper: AmplitudeHelper,
) : ViewModel(), CommonAnalyticsEvents {

    val startEvent: String = "user_signed_up"
    val completeEvent: String = "signup_completed"

    val state = MutableStateFlow(SignUpState())

    /**
     * One extra buffer slot with DROP_OLDEST means tryEmit never suspends or fails. A slow
     * collector gets the newest pending action while older ones are lost, and with no collector
     * the action is dropped.
     */
    val actions = MutableSharedFlow<AuthMethod>(
        extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    fun dispatchAction(action: AuthMethod, authButton: AuthButton?) {
        // The provider is written before the action is emitted, so a collector that reads state
        // sees the button that was pressed.
        authButton?.let {
            state.update { it.copy(provider = authButton) }
        }
        actions.tryEmit(action)
    }

    fun onAction(action: AuthMethod, authButton: AuthButton?) = dispatchAction(action, authButton)

    /** Saves the provider, names the user to analytics and billing, and sends the sign-up event. */
    fun onProfileLoaded(user: MVUserProfileDetails, authType: Int, owner: LifecycleOwner) {
        val authProvider = getAuthenticationProvider(authType)
        PreferenceHelper.saveAuthenticationProviderInPref(authProvider)
        analytics.analytics.identify(user.uid)
        (analytics as AnalyticsHelperImpl).getStore().track(completeEvent, mapOf("provider" to authProvider))
        billingHelper.identify(user)
        amplitudeHelper.initializeExperiment(owner, analytics, user.uid)
    }

    /** Sets the errors of the form and answers whether there are none. */
    fun validateForm(email: String, password: String, name: String): Boolean {
        // Each validator gives an error or null. An invalid email with a valid password leaves one
        // error, so the state shows it and false is returned.
        val errors = listOfNotNull(LoginViewModel.validateEmail(email), LoginViewModel.validatePassword(password))
        state.update { it.copy(errors = errors) }
        return errors.isEmpty()
    }

    /** A null argument keeps the current value; while errors show, the form is validated again. */
    fun updateSignUp(name: String?, email: String?, password: String?, isTextHidden: Boolean?) {
        state.update {
            it.copy(
                name = name ?: it.name,
                email = email ?: it.email,
                password = password ?: it.password,
                isTextHidden = isTextHidden ?: it.isTextHidden,
            )
        }
        // Reads state after the update so the merged values are checked; before errors first
        // appear, edits do not trigger validation.
        state.value.let { if (it.errors.isNotEmpty()) validateForm(it.email, it.password, it.name) }
    }
}
