/*
 * Hosts the report-a-post flow as a bottom sheet drawn with Compose, rendering whatever the view
 * model's viewState flow holds. User actions come back through callbacks. Cancel dismisses the
 * sheet, and success dismisses it and broadcasts hide_reported_post carrying the post id. Retry
 * resets the status to INITIAL, and a report choice starts submitReport on the view model's scope.
 * The post id comes from the fragment arguments once the view exists and is read when a callback
 * runs.
 */
package com.obdavex.connections.features.community.reportpost.presentation.report.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.extensions.sendBroadcast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ReportPostViewModel
import unnamed.ReportPostViewModelFactory
import unnamed.ReportReasonType
import unnamed.ReportStatus
import unnamed.ShowBottomSheet

@AndroidEntryPoint
class ReportPostBottomSheetFragment : Hilt_ReportPostBottomSheetFragment() {

  @Inject
  lateinit var viewModelFactory: ReportPostViewModelFactory

  private val viewModel: ReportPostViewModel by viewModels { viewModelFactory }
  /**
   * Must be set from the POST_ID argument before the success or report callback runs, since
   * reading an unset lateinit property throws.
   */
  lateinit var postId: String

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The style has to be set here, before the dialog is created, for the transparent bottom sheet
    // theme to apply.
    setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    return ComposeView(requireContext()).apply {
      setContent {
        MVTheme {
          // Recomposes the sheet each time viewState emits a new value.
          val state by viewModel.viewState.collectAsState()
          ShowBottomSheet(
            uiState = state,
            onCancelClick = { dismissAllowingStateLoss() },
            onSuccessClick = {
              dismissAllowingStateLoss()
              this@apply.context?.let { context ->
                context.sendBroadcast(
                  "hide_reported_post",
                  bundleOf("KEY_REPORT_POST_ID" to postId),
                )
              }
            },
            onRetryClick = {
              viewModel.viewState.update { it.copy(status = ReportStatus.INITIAL) }
            },
            onReportClick = { key, reason ->
              val reportedPostId = postId
              // key is the name of a ReportReasonType constant
              val reportPostType = ReportReasonType.valueOf(key)
              viewModel.viewModelScope.launch(viewModel.dispatcher) {
                // Runs on the view model's scope and dispatcher, so the submission goes on even
                // after the sheet is dismissed. The post id and reason were captured when the user
                // tapped report.
                viewModel.submitReport(reportedPostId, reportPostType, reason)
              }
            },
          )
        }
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs after onCreateView, but the callbacks that read postId only fire on later user taps.
    arguments?.getString(POST_ID)?.let { postId = it }
  }

  companion object {
    const val POST_ID = "POST_ID"
  }
}
