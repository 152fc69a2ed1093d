/*
 * First-time sign-up screen. It fills the base sign-up hooks with its own title and description,
 * hides the cross button and the logo, and ignores back. On success it replaces the task with
 * HomeActivity. Both the launch helper and openLogin use CLEAR_TOP with SINGLE_TOP, so switching
 * between this screen and FTULoginActivity brings an existing instance forward instead of piling
 * up new ones.
 */
package com.obdavex.mva.ui.launcher

import android.app.Activity
import android.content.Intent
import android.view.View
import com.obdavex.loginmodule.model.MVUserProfile
import com.obdavex.mva.R
import com.obdavex.mva.ui.home.HomeActivity

class FTUSignUpActivity : BaseSignUpActivity() {

    companion object {
        /**
         * Lets Java callers invoke launch directly on the class. It builds the same intent as
         * FTULoginActivity.openSignUp.
         */
        @JvmStatic
        fun launch(callingActivity: Activity) {
            val ftuSignUpIntent = Intent(callingActivity, FTUSignUpActivity::class.java)
            ftuSignUpIntent.putExtra("is_ftu_signup", true)
            ftuSignUpIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            callingActivity.startActivity(ftuSignUpIntent)
        }
    }

    /**
     * Back is ignored, so the back button cannot dismiss this screen.
     */
    override fun onBackPressed() {
        // No action.
    }

    override fun onLoginSucceeded(mvUserProfile: MVUserProfile) {
        super.onLoginSucceeded(mvUserProfile)
        val mainActivityIntent = Intent(this@FTUSignUpActivity, HomeActivity::class.java)
        mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(mainActivityIntent)
    }

    override fun setTitleText() {
        binding.signupTextTitle.text = getString(R.string.almost_there)
    }

    override fun setDescriptionText() {
        binding.signupTextDesc.text = getString(R.string.create_account_save_programs)
    }

    override fun hideCrossButton() {
        binding.signupCrossButton.visibility = View.GONE
    }

    override fun hideLogo() {
        binding.logoImageView.visibility = View.GONE
    }

    override fun openLogin() {
        val intent = Intent(this, FTULoginActivity::class.java)
        intent.putExtra("is_ftu_signup", true)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    }
}
