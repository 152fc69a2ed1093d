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
     * With room for one item and the oldest dropped on overflow, tryEmit never fails. An action
     * emitted with no collector is lost.
     */
    val actions = MutableSharedFlow<AuthMethod>(
        extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    fun dispatchAction(action: AuthMethod, authButton: AuthButton?) {
        // A null button leaves inProgress unchanged.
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
}
