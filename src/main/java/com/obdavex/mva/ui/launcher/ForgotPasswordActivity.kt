package com.obdavex.mva.ui.launcher

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.google.android.material.snackbar.Snackbar
import com.obdavex.loginmodule.ui.ForgotPasswordViewModel
import com.obdavex.loginmodule.ui.ResetPasswordState
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.utils.StringUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update
import unnamed.AuthErrorType
import unnamed.ForgotPasswordScreen
import unnamed.FormError
import unnamed.StateViewModel
import unnamed.showActivitySnackbarDefault

/** Sends a password reset email to the address entered. */
@AndroidEntryPoint
class ForgotPasswordActivity : Hilt_ForgotPasswordActivity() {

  private val viewModel: StateViewModel by viewModels()

  private val resetViewModel: ForgotPasswordViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel.setQuery(intent.getStringExtra(EMAIL))
    val titleRes = intent.getIntExtra(TITLE, R.string.forgot_password_recover_password_link)
    val descriptionRes = intent.getIntExtra(DESCRIPTION, R.string.res_forgot_password_subtext)

    setContent {
      MVTheme {
        ForgotPasswordScreen(
          viewModel = viewModel,
          onUpClick = ::finish,
          titleRes = titleRes,
          descriptionRes = descriptionRes,
          resetPassword = ::resetPassword
        )
      }
    }

    resetViewModel.resetPasswordLiveData.observe(this) { state ->
      viewModel.setLoading(state == ResetPasswordState.Loading)
      when (state) {
        ResetPasswordState.Loading -> Unit
        ResetPasswordState.Success -> {
          setResult(RESULT_OK)
          showActivitySnackbarDefault(this, SnackBarType.Success, Snackbar.LENGTH_LONG,
            getString(intent.getIntExtra(SUCCESS_MESSAGE, R.string.password_reset_success)))
        }
        is ResetPasswordState.Error -> showActivitySnackbarDefault(this, SnackBarType.Error, Snackbar.LENGTH_LONG,
          getString(intent.getIntExtra(FAILURE_MESSAGE, R.string.error_common)))
      }
    }
  }

  private fun resetPassword(email: String) {
    val error = when {
      email.isBlank() -> R.string.error_msg_email_empty
      !StringUtils.isEmailValid(email) -> R.string.error_msg_email_invalid
      else -> null
    }
    if (error != null) {
      viewModel.uiState.update { it.copy(errors = listOf(FormError(AuthErrorType.EMAIL, error))) }
    } else {
      resetViewModel.resetPassword(email)
    }
  }

  companion object {
    private const val EMAIL = "email"
    private const val TITLE = "title"
    private const val DESCRIPTION = "description"
    private const val SUCCESS_MESSAGE = "success_message"
    private const val FAILURE_MESSAGE = "failure_message"

    @JvmStatic
    fun launchForgotPasswordFromLogin(context: Context) {
      context.startActivity(Intent(context, ForgotPasswordActivity::class.java))
    }

    @JvmStatic
    fun launchForgotPassword(context: Context, email: String?, successMessage: Int, failureMessage: Int) {
      context.startActivity(
        Intent(context, ForgotPasswordActivity::class.java)
          .putExtra(EMAIL, email)
          .putExtra(TITLE, R.string.change_password)
          .putExtra(DESCRIPTION, R.string.change_password_text)
          .putExtra(SUCCESS_MESSAGE, successMessage)
          .putExtra(FAILURE_MESSAGE, failureMessage)
      )
    }
  }
}
