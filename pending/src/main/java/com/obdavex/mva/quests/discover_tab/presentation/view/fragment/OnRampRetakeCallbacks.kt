/*
 * Passes the growth goals bottom sheet's retake request to the fragment by calling its
 * startOnRampQuizActivity.
 */
package com.obdavex.mva.quests.discover_tab.presentation.view.fragment

import com.obdavex.mva.onramp.presentation.view.fragment.GrowthGoalsBottomSheetDialogFragment

class OnRampRetakeCallbacks(
  private val fragment: DiscoverFragment
) : GrowthGoalsBottomSheetDialogFragment.Callbacks {

  override fun onRetakeOnRampQuiz() {
    fragment.startOnRampQuizActivity()
  }
}
