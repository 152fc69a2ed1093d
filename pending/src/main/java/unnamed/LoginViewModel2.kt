/*
 * Holds shared login logic for screens. Static checks turn an email or password into a FormError,
 * or null when the input passes. trackLogin runs the post-login steps in order: it stores the auth
 * provider, aliases the uid and flushes segmentAnalytics, identifies the user, sends an optional
 * event through mixPanelHelper, configures billing and then starts the experiment setup. The three
 * lateinit helpers must be set before trackLogin is called.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.analytics.CommonAnalyticsEvents
import com.obdavex.mva.core.extensions.getAuthenticationProvider
import com.obdavex.mva.core.preferences.PreferenceHelper
import com.obdavex.mva.core.utils.StringUtils
import com.obdavex.mva.login.presentation.BaseLoginActivity

open class LoginViewModel2 : ViewModel(), CommonAnalyticsEvents {

    final override lateinit var analytics: AnalyticsHelper

    lateinit var billingHelper: BillingHelper

    lateinit var amplitudeHelper: AmplitudeHelper

    open fun getEventName(): String? = null
    open fun getScreenName(): String? = null

    companion object {
        /**
         * Validates email and returns error type ([FormError]) if validation fails.
         * @return formError
         */
        @JvmStatic
        fun validateEmail(email: String): FormError? {
            return when {
                // Empty input is checked first, so it gets the empty message rather than the
                // invalid one.
                email.isEmpty() -> FormError(AuthErrorType.EMAIL, R.string.error_msg_email_empty)
                !StringUtils.isEmailValid(email) -> FormError(AuthErrorType.EMAIL, R.string.error_msg_email_invalid)
                else -> null
            }
        }

        /**
         * Validates password and returns error type ([FormError]) if validation fails.
         * @return formError
         */
        @JvmStatic
        fun validatePassword(password: String): FormError? {
            return when {
                password.isEmpty() -> FormError(AuthErrorType.PASSWORD, R.string.error_msg_password_empty)
                // Passes the literal 6 to isValidLength; what counts as valid is decided there.
                !StringUtils.isValidLength(password, 6) -> FormError(AuthErrorType.PASSWORD, R.string.error_msg_password_invalid)
                else -> null
            }
        }
    }

    fun trackLogin(user: MVUserProfileDetails, authType: Int, owner: BaseLoginActivity) {
        val authProvider = authType.getAuthenticationProvider()
        PreferenceHelper.saveAuthenticationProviderInPref(authProvider)
        // This cast throws ClassCastException if analytics holds another implementation. The same
        // holds for the later casts.
        val segmentAnalytics = (analytics as AnalyticsHelperImpl).segmentAnalytics
        // shared alias tracker, created once under its companion's lock
        val aliasTracker = AliasTracker.instance ?: synchronized(AliasTracker) {
            AliasTracker.instance ?: AliasTracker(segmentAnalytics).also { AliasTracker.instance = it }
        }
        aliasTracker.analytics.alias(user.uid)
        (analytics as AnalyticsHelperImpl).segmentAnalytics.flush()
        analytics.identifyUser(user)
        // Subclasses opt in by overriding getEventName. When it returns null, no event is sent.
        // screen_name is added only when getScreenName is non-null.
        getEventName()?.let { eventName ->
            val mixPanelHelper = (analytics as AnalyticsHelperImpl).mixPanelHelper()
            val properties = hashMapOf("provider" to authProvider)
            getScreenName()?.let {
                properties["screen_name"] = it
            }
            mixPanelHelper.track(eventName, properties)
        }
        (billingHelper as BillingHelperImpl).configure(user)
        // Runs last, after billing is configured, and receives the activity as owner together with
        // the user's uid.
        amplitudeHelper.initializeExperiment(owner, analytics, user.uid)
    }
}
