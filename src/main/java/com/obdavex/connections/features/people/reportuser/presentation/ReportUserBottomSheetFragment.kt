/*
 * Shows a Compose bottom sheet for reporting or blocking a user. showReportUserSheet packs the
 * name, blocked flag and id into the fragment arguments, and onCreateView copies them into fields
 * before composition reads them. Sheet callbacks call the view model to report or block. The
 * confirm and submit paths reset the view model's consumed state, dismiss the sheet and send a
 * named broadcast.
 */
package com.obdavex.connections.features.people.reportuser.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.extensions.sendBroadcast
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ReportUserBottomSheet
import unnamed.ReportUserViewModel

@AndroidEntryPoint
class ReportUserBottomSheetFragment : Hilt_ReportUserBottomSheetFragment() {
  private val viewModel:
      ReportUserViewModel by viewModels()
  private var isBlocked = false
  lateinit var username: String
  lateinit var cxnId: String

  companion object {
    // Fragment Arguments
    const val IS_BLOCKED = "isBlocked"
    const val USERNAME = "username"
    const val CXN_ID = "cxnId"

    /**
     * The fragment's simple class name is used as the transaction tag.
     */
    fun showReportUserSheet(fragmentManager: FragmentManager, userName: String, isBlocked: Boolean, uniqueResourceId: String) {
      ReportUserBottomSheetFragment().apply {
        arguments = bundleOf(USERNAME to userName, IS_BLOCKED to isBlocked, CXN_ID to uniqueResourceId)
      }.show(fragmentManager, ReportUserBottomSheetFragment::class.java.simpleName)
    }
  }

  @Composable
  private fun renderScreen(view: ComposeView) {
    MVTheme {
      renderContent(view)
    }
    viewModel.blockUser(cxnId, isBlocked)
  }

  @Composable
  private fun renderContent(view: ComposeView) {
    // Collection pauses while the lifecycle is below STARTED, and each new state recomposes the
    // sheet.
    val state by viewModel.state.collectAsStateWithLifecycle()
    ReportUserBottomSheet(
        state = state,
        isBlocked = isBlocked,
        username = username,
        onDismissClicked = this::onDismissRequested,
        onReasonSelected = this::onReasonSelected,
        onBlockPersonConfirmed = { onBlockUserConfirmed(view) },
        onSubmitBlockStatus = this::submitBlockStatus,
        onReportSubmitted = { onReportSubmitted(view) },
    )
  }

  private fun onDismissRequested() {
    // Dismisses without throwing IllegalStateException if the fragment's state has already been
    // saved.
    dismissAllowingStateLoss()
  }

  private fun onReasonSelected(reasonType: String, reasonMessage: String?) {
    viewModel.reportUser(cxnId, reasonType, reasonMessage)
  }

  private fun onBlockUserConfirmed(view: ComposeView) {
    viewModel.resetConsumed()
    dismissAllowingStateLoss()
    view.context.sendBroadcast("show_block_user_dialog")
  }

  private fun submitBlockStatus() {
    viewModel.blockUser(cxnId, isBlocked)
  }

  private fun onReportSubmitted(view: ComposeView) {
    viewModel.resetConsumed()
    dismissAllowingStateLoss()
    view.context.sendBroadcast("show_report_user_snackbar")
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Called in onCreate so the style is applied before the dialog is built.
    setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View {
    // If arguments are null, the lateinit username and cxnId are never assigned, and renderContent
    // throws UninitializedPropertyAccessException on first read. A missing string becomes an empty
    // string, and a missing flag becomes false.
    arguments?.let {
      isBlocked = it.getBoolean(IS_BLOCKED)
      username = it.getString(USERNAME) ?: ""
      cxnId = it.getString(CXN_ID) ?: ""
    }
    return ComposeView(requireContext()).apply {
      setContent {
        renderScreen(this)
      }
    }
  }
}
