/*
 * First-time login screen: after the base class handles a successful login, HomeActivity replaces
 * the whole task, so back cannot return here. The sign-up link opens the first-time sign-up
 * screen.
 */
package com.obdavex.mva.ui.launcher

import android.content.Intent
import com.obdavex.loginmodule.model.MVUserProfile
import com.obdavex.mva.ui.home.HomeActivity

class FTULoginActivity : BaseLoginActivity() {

    override fun onLoginSucceeded(mvUserProfile: MVUserProfile) {
        super.onLoginSucceeded(mvUserProfile)
        val mainScreenIntent = Intent(this@FTULoginActivity, HomeActivity::class.java)
        mainScreenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(mainScreenIntent)
    }

    override fun openSignUp() {
        val intent = Intent(this, FTUSignUpActivity::class.java)
        intent.putExtra("is_ftu_signup", true)
        // These flags reuse a sign-up screen already in the task rather than stacking another one.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    }
}
