/*
 * A screen for requesting a password reset by email. It fills the email field from the logged-in
 * user, validates the entry when the button is tapped, and passes it to a ResetPasswordAPI
 * subclass. That subclass's callbacks hop back to the UI thread. Success hides the progress
 * overlay and shows a dialog whose button closes the screen. Failure hides the overlay and shows
 * an offline snackbar. Dependencies must be injected in onCreate before loginModule is read.
 */
package com.obdavex.mva.profile.view_profile.presentation.view.change_password

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import com.obdavex.core.util.ViewUtil
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.controller.api.ResetPasswordAPI
import com.obdavex.mva.R
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.common.extensions.getUser
import com.obdavex.mva.common.extensions.isAvailable
import com.obdavex.mva.controller.util.DialogUtil
import com.obdavex.mva.core.base.BaseActivityWithNetworkStatus
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.navigationIconColor
import com.obdavex.mva.core.extensions.showSnackBar
import com.obdavex.mva.core.utils.StringUtils
import com.obdavex.mva.databinding.ActivityChangePasswordBinding
import com.obdavex.mva.profile.update_profile.di.DaggerUpdateProfileComponent
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils
import javax.inject.Inject

class ChangePasswordActivity : BaseActivityWithNetworkStatus() {

    /**
     * Set from the field on each reset attempt and reused later in the success dialog's message.
     */
    private var email: String = ""
    private lateinit var binding: ActivityChangePasswordBinding

    @Inject
    lateinit var loginModule: LoginModule

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        injectDependencies()
        setupActionBar()
        // Clearing the error on every edit removes a validation message once the user starts
        // correcting the address.
        binding.changePasswordButton.setOnClickListener(::onResetButtonClick)
        binding.changePasswordEdittextEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) { binding.changePasswordEdittextEmail.error = null }
        })
        // With no user or no email, the field starts empty and validation will report a
        // required-email error.
        binding.changePasswordEdittextEmail.setText(loginModule.getUser()?.email ?: "")
    }

    override fun onBackPressed() {
        ViewUtil.hideKeyboard(this@ChangePasswordActivity)
        finish()
        // The same exit animation is used in finishActivity, so back and dialog dismissal look
        // alike.
        overridePendingTransition(android.R.anim.slide_in_left, R.anim.slide_out_right)
    }

    private fun injectDependencies() {
        DaggerUpdateProfileComponent.builder()
                .appComponent((application as MVApplication).mAppComponent)
                .build().inject(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow behaves like back, and super's result is still returned.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun onResetButtonClick(view: View) {
        resetPassword()
    }

    private fun resetPassword() {
        ViewUtil.hideKeyboard(this)
        // Captured before validation, so the stored value is the raw text, not the
        // line-break-stripped copy checked below.
        this.email = binding.changePasswordEdittextEmail.text.toString()
        var isValid = sanitizeInput(email)
        // Invalid input stops here with no request and no progress overlay.
        if (isValid) {
            showProgress(true)
            // Result callbacks are posted back to the UI thread
            object : ResetPasswordAPI(email, this) {
                override fun onFailure() {
                    this@ChangePasswordActivity.runOnUiThread { handleFailure() }
                }

                override fun onSuccess() {
                    this@ChangePasswordActivity.runOnUiThread { handleSuccess() }
                }
            }
        }
    }

    fun showProgress(show: Boolean) {
        binding.changePasswordProgressBarLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun handleFailure() {
        showProgress(false)
        // Every failure from the API is reported with the same offline message.
        this@ChangePasswordActivity.showSnackBar(SnackBarType.NoConnection, -1, getString(R.string.you_are_offline))
    }

    private fun handleSuccess() {
        showAlertDialog()
    }

    private fun sanitizeInput(email: String): Boolean {
        var editTextField: EditText? = null
        var stopCheck = false
        val strEmail = email.replace("\n", "").replace("\r", "").toString()

        if (strEmail.isEmpty()) {
            stopCheck = true
            editTextField = binding.changePasswordEdittextEmail
            binding.changePasswordEdittextEmail.error = getString(R.string.error_email_required)
        } else if (!StringUtils.isEmailValid(strEmail)) {
            stopCheck = true
            editTextField = binding.changePasswordEdittextEmail
            binding.changePasswordEdittextEmail.error = getString(R.string.error_email_wrong)
        }

        return if (stopCheck) {
            editTextField?.requestFocus()
            false
        } else true
    }

    private fun setupActionBar() {
        setSupportActionBar(binding.changePasswordToolbar)
        // Non-null asserted because setSupportActionBar was just called with the toolbar.
        supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            val toolbar = binding.changePasswordToolbar
            toolbar.navigationIconColor(this@ChangePasswordActivity, R.color.potent)
            title = CustomClassUtils.getString(this@ChangePasswordActivity, R.string.change_password_text)
        }
    }

    internal fun showAlertDialog() {

        // If isAvailable() reports false, nothing below runs, and the progress overlay set visible
        // in resetPassword stays shown.
        if (!this@ChangePasswordActivity.isAvailable())
            return
        ViewUtil.hideKeyboard(this)
        binding.changePasswordProgressBarLayout.gone()
        // The message is formatted with the submitted email, and the positive button ends the
        // screen through finishActivity.
        DialogUtil.showPositiveDialog(this,
                getString(R.string.check_email),
                CustomClassUtils.getString(this, R.string.password_reset_success, email),
                getString(R.string.okay),
                false,
                { finishActivity() },
                R.style.AlertDialogTheme_Material).show()
    }

    private fun finishActivity() {
        finish()
        overridePendingTransition(android.R.anim.slide_in_left, R.anim.slide_out_right)
    }

    companion object {

        /**
         * Opens this screen with an Intent that carries no extras.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ChangePasswordActivity::class.java))
        }
    }
}
