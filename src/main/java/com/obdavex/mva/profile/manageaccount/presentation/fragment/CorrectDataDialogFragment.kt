/*
 * Dialog fragment whose content is a Compose CorrectDataScreen that gets this fragment as its
 * CorrectDataContract, giving it the view model, login module, snackbar, context and close
 * callbacks. After the view is created it observes the view model's isDismiss and dismisses on
 * each emission.
 */
package com.obdavex.mva.profile.manageaccount.presentation.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.showSnackBar as showSnackBarExt
import contract.CorrectDataContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.CorrectDataViewModel

@AndroidEntryPoint
class CorrectDataDialogFragment :
  Hilt_CorrectDataDialogFragment(),
  CorrectDataContract {

  companion object

  @Inject
  override lateinit var loginModule: LoginModule

  /**
   * Scoped to this fragment, so it survives configuration changes along with it.
   */
  override val viewModel: CorrectDataViewModel by viewModels()

  // Builds the dialog body as a Compose view; overloads Fragment.getView().
  override fun getView(verticalPadding: Int, horizontalPadding: Int): View =
    ComposeView(context = requireContext()).apply {
      setContent {
        CorrectDataScreen(this@CorrectDataDialogFragment)
      }
    }

  fun observeData() {
    viewModel.isDismiss.observe(owner) {
      dismiss()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    observeData()
  }

  override fun onClose() {
    // Unlike dismiss, this does not throw if called after the fragment's state has been saved.
    dismissAllowingStateLoss()
  }

  /**
   * Resolves the string resource id here, so the contract can pass plain ids.
   */
  override fun showSnackBar(type: SnackBarType, duration: Int, msg: Int) {
    showSnackBarExt(type, duration, getString(msg))
  }

  override fun context(): Context = requireContext()

  /**
   * The fragment itself serves as the lifecycle owner for the isDismiss observer.
   */
  override val owner: CorrectDataDialogFragment = this
}
