/*
 * Signs in anonymously through firebaseAuthHelper, then passes the success data as
 * MVUserProfileDetails to loadProfileSuccess and the sign-up view model.
 */
package unnamed

import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.ui.launcher.BaseSignupActivity

internal suspend fun BaseSignupActivity.signInAnonymously(
    it: MVResult.Success<*>,
    authSignupType: Int,
) {
    firebaseAuthHelper.signInAnonymously()
    // The cast throws if data is not an MVUserProfileDetails.
    val data = it.data as MVUserProfileDetails
    loadProfileSuccess(data)
    signUpViewModel.onProfileLoaded(data, authSignupType, this@signInAnonymously)
}
