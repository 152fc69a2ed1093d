package unnamed

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.controller.billing.BillingHelper
import com.obdavex.mva.controller.helpers.firebase.auth.FirebaseAuthHelper
import com.obdavex.mva.core.extensions.updateUserLevel
import com.obdavex.mva.core.preferences.PreferenceHelper

fun LoginModule.logoutUser(firebaseAuth: FirebaseAuthHelper, analytics: AnalyticsHelper, billing: BillingHelper) {
    // Firebase sign-out comes first, before analytics and billing state are cleared.
    firebaseAuth.logOutUser()
    analytics.updateUserLevel(null)
    val analyticsImpl = analytics as AnalyticsHelperImpl
    analyticsImpl.store
            .track("user_logged_out", hashMapOf("provider" to PreferenceHelper.getAuthenticationProviderFromPref()))
            .let { analyticsImpl.analytics.reset() }
    billing.unIdentify()
    // The bug-report SDK's logoutUser is not called: that SDK is not in this build (only stand-ins of its plugins).
    // Local user info is cleared last.
    userInfo.logout()
}
