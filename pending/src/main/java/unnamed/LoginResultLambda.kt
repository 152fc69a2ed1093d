/*
 * Ends the login activity with the activity's own resultCode, returning the auth type and the two
 * onboarding flags as extras on a result intent.
 */
package unnamed

import android.content.Intent
import com.obdavex.mva.login.presentation.BaseLoginActivity

fun BaseLoginActivity.finishLoginWithResult(
    showEveOnboarding: Boolean,
    showPathwaysQuiz: Boolean
) {
    val returnIntent =
        Intent().apply {
            this.putExtra("auth_type", authType)
            this.putExtra("show_eve_onboarding", showEveOnboarding)
            this.putExtra("show_pathways_quiz", showPathwaysQuiz)
        }
    setResult(resultCode, returnIntent)
    finish()
}
