/*
 * Shows a bottom sheet whose Compose content lists the saved outcomes from the quiz view model,
 * which are fetched once the view exists. The positive action dismisses the sheet and then tells
 * the optional callbacks owner to retake the quiz. The negative action only dismisses it. The show
 * helper leaves callbacks null, so a caller wanting the retake signal must assign it separately.
 */
package com.obdavex.mva.onramp.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.onramp.R
import com.obdavex.mva.onramp.presentation.view.compose.GrowthGoalsBottomSheet
import com.obdavex.mva.onramp.presentation.view.viewmodel.OnRampQuizViewModel
import com.obdavex.mva.onramp.presentation.view.viewmodel.OnRampQuizViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GrowthGoalsBottomSheetDialogFragment : Hilt_GrowthGoalsBottomSheetDialogFragment() {

  @Inject
  lateinit var viewModelFactory: OnRampQuizViewModelFactory

  /**
   * The injected factory is read only when the view model is first used in onCreateView, after
   * Hilt has injected it.
   */
  private val viewModel: OnRampQuizViewModel by viewModels { viewModelFactory }

  var callbacks: Callbacks? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = ComposeView(requireContext()).apply {
    setContent {
      MVTheme {
        GrowthGoalsBottomSheet(
          goalsLiveData = viewModel.savedOutcomesLiveData,
          onPositiveCta = {
            dismissAllowingStateLoss()
            callbacks?.onRetakeOnRampQuiz()
          },
          onNegativeCta = { dismissAllowingStateLoss() }
        )
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Results reach the sheet through savedOutcomesLiveData, which the Compose content reads.
    viewModel.fetchSavedOutcomes()
  }

  interface Callbacks {
    fun onRetakeOnRampQuiz()
  }

  companion object {

    fun show(manager: FragmentManager) {
      val transaction = manager.beginTransaction()
      val fragment = GrowthGoalsBottomSheetDialogFragment()
      transaction.setReorderingAllowed(true)
      transaction.add(
        fragment,
        GrowthGoalsBottomSheetDialogFragment::class.simpleName
      )
      // Committing with state loss lets the sheet open even after the host has saved its state,
      // but the sheet may then be missing after a restore.
      transaction.commitAllowingStateLoss()
    }
  }
}
