/*
 * Shows growth goals in a Material bottom sheet whose content is the Compose function
 * GrowthGoalsContent, which receives this fragment. The dialog theme is set in onCreate, before
 * the dialog exists. loadGoals is started once the view has been created.
 */
package com.obdavex.mva.onramp.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import callbacks.GrowthGoalsCallbacks
import unnamed.OnRampQuizViewModel

@AndroidEntryPoint
internal class GrowthGoalsBottomSheetDialogFragment : BottomSheetDialogFragment() {

  var callbacks: GrowthGoalsCallbacks? = null
  /**
   * viewModels() scopes this instance to this fragment, so it is separate from the activity-scoped
   * instance the quiz fragments share.
   */
  val viewModel: OnRampQuizViewModel by viewModels()
  companion object

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = ComposeView(requireContext()).apply {
    setContent { GrowthGoalsContent(this@GrowthGoalsBottomSheetDialogFragment) }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs on every view creation, so goals are requested again whenever the view is recreated.
    viewModel.loadGoals()
  }
}
