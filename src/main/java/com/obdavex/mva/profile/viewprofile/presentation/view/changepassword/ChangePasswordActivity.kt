/*
 * Screen that sends a password-reset request for an e-mail address and reports the outcome.
 * onCreate builds the view, prefills the address from the logged-in user and subscribes to the
 * view model's reset state. Tapping the button cleans and validates the address, stores it in the
 * shared email field and hands it to ForgotPasswordViewModel. The observer then shows or hides the
 * progress overlay, with a success dialog that quotes the stored email or a no-connection
 * snackbar. The email field is saved across recreation so the dialog still has the submitted
 * address.
 */
package com.obdavex.mva.profile.viewprofile.presentation.view.changepassword

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.addTextChangedListener
import com.google.android.material.snackbar.Snackbar
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.ui.ForgotPasswordViewModel
import com.obdavex.loginmodule.ui.ResetPasswordState
import com.obdavex.mva.R
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.extensions.navigationIconColor
import com.obdavex.mva.core.extensions.showSnackBar
import com.obdavex.mva.core.utils.StringUtils
import com.obdavex.mva.core.utils.ViewUtil
import dagger.hilt.android.AndroidEntryPoint
import com.obdavex.mva.databinding.ActivityChangePasswordBinding
import extensions.isActivityRunning
import javax.inject.Inject

@AndroidEntryPoint
class ChangePasswordActivity : Hilt_ChangePasswordActivity() {

  private val viewModel: ForgotPasswordViewModel by viewModels()
  lateinit var binding: ActivityChangePasswordBinding

  @Inject
  lateinit var loginModule: LoginModule

  private var email: String = ""

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Restores the last submitted address; the text field itself is refilled from the user below,
    // so this value only feeds the success dialog.
    email = savedInstanceState?.getString(KEY_EMAIL) ?: ""
    binding = ActivityChangePasswordBinding.inflate(layoutInflater)
    setContentView(binding.root)

    setupActionBar()
    binding.changePasswordButton.setOnClickListener { resetPassword() }
    // The listener is attached before the prefill on the next statement, so the button's enabled
    // state already reflects the user's stored e-mail when the screen opens.
    binding.changePasswordEdittextEmail.addTextChangedListener {
      binding.changePasswordButton.isEnabled = !it.isNullOrBlank()
    }
    binding.changePasswordEdittextEmail.setText(loginModule.getUser()?.email ?: "")
    observeViewModel()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putString(KEY_EMAIL, email)
  }

  override fun onBackPressed() {
    ViewUtil.hideKeyboard(this)
    finishActivity()
  }

  private fun finishActivity() {
    finish()
    // Called after finish so the slide animation replaces the default exit transition.
    overridePendingTransition(android.R.anim.slide_in_left, R.anim.slide_to_right)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      onBackPressed()
    }
    return super.onOptionsItemSelected(item)
  }

  private fun observeViewModel() {
    with(viewModel) {
      resetPasswordLiveData.observe(this@ChangePasswordActivity) { state ->
        when (state) {
          // Loading shows the overlay; both terminal states hide it again before showing their
          // feedback.
          ResetPasswordState.Loading -> showProgress(true)
          ResetPasswordState.Success -> runOnUiThread {
            showProgress(false)
            showAlertDialog()
          }
          is ResetPasswordState.Error -> {
            showProgress(false)
            showSnackBar(
              SnackBarType.NoConnection,
              Snackbar.LENGTH_SHORT,
              getString(R.string.error_no_internet_msg)
            )
          }
        }
      }
    }
  }

  private fun resetPassword() {
    ViewUtil.hideKeyboard(this)
    email = binding.changePasswordEdittextEmail.text.toString().replace("\n", "").replace("\r", "")
    if (sanitizeInput(email)) {
      viewModel.resetPassword(email)
    }
  }

  // Strips line breaks, then shows an error on the e-mail field if it is blank or malformed.
  private fun sanitizeInput(email: String): Boolean {
    var isValid = true
    var viewToFocus: View? = null
    val cleanedEmail = email.replace("\n", "")
      .replace("\r", "")
    // Only the first failing check sets an error. isEmpty lets a whitespace-only address such as "
    // " fall through to the format check.
    when {
      cleanedEmail.isEmpty() -> {
        binding.changePasswordEdittextEmail.error = getString(R.string.email_blank_message)
        viewToFocus = binding.changePasswordEdittextEmail
        isValid = false
      }

      !StringUtils.isEmailValid(cleanedEmail) -> {
        binding.changePasswordEdittextEmail.error = getString(R.string.email_invalid_message)
        viewToFocus = binding.changePasswordEdittextEmail
        isValid = false
      }
    }

    // Focus moves to the field only on failure, so a valid submit leaves focus where it was.
    if (!isValid) {
      viewToFocus?.requestFocus()
    }
    return isValid
  }

  private fun setupActionBar() {
    setSupportActionBar(binding.changePasswordToolbar)
    // The non-null assertion relies on setSupportActionBar having just installed the toolbar.
    supportActionBar!!.apply {
      setDisplayHomeAsUpEnabled(true)
      setDisplayShowHomeEnabled(true)
      binding.changePasswordToolbar.navigationIconColor(this@ChangePasswordActivity, R.color.black)
      title = getString(R.string.change_password)
    }
  }

  fun showProgress(show: Boolean) {
    binding.changePasswordProgressBarLayout.visibility = if (show) View.VISIBLE else View.GONE
  }

  private fun showAlertDialog() {
    // Skips the dialog when isActivityRunning reports false, so a late Success result does not try
    // to show a dialog.
    if (!this.isActivityRunning()) {
      return
    }
    ViewUtil.hideKeyboard(this)
    binding.changePasswordProgressBarLayout.gone()
    val title = getString(R.string.password_reset_sucessful_title)
    val msg = resources.getString(
      R.string.password_reset_sucessful_msg,
      email
    )
    val okText = getString(R.string.ok)

    // The dialog is not cancelable, so OK is the only way out and it closes the screen with the
    // same slide animation as back.
    val dialog = AlertDialog.Builder(this, R.style.MVAlertDialogTheme)
      .setCancelable(false)
      .setTitle(title)
      .setMessage(msg)
      .setPositiveButton(okText) { _, _ ->
        finishActivity()
      }
      .create()
    dialog.show()
  }

  companion object {
    private const val KEY_EMAIL = "email"
  }
}
