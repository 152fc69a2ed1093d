/*
 * Shows a Compose start-program sheet for one quest inside a bottom sheet dialog fragment. The
 * quest id goes from newInstance into the arguments, is copied into questId when the view is
 * created, and is broadcast when the start button is clicked, after which the sheet closes.
 */
package com.obdavex.connections.features.community.networks.networkdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.extensions.sendBroadcast
import dagger.hilt.android.AndroidEntryPoint
import unnamed.StartProgramBottomSheet

@AndroidEntryPoint
class StartProgramBottomSheetFragment : Hilt_StartProgramBottomSheetFragment() {

  var questId: Int = 0

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // With no argument bundle, questId keeps its current value; a bundle without the key yields 0.
    arguments?.let { questId = it.getInt("QUEST_ID", 0) }

    return ComposeView(requireContext()).apply {
      setContent {
        MVTheme {
          renderStartButton(this)
        }
      }
    }
  }

  @Composable
  private fun renderStartButton(view: ComposeView) {
    // Keyed on the view and this fragment, so recompositions reuse one callback object instead of
    // creating a new lambda each time.
    val onStartClick = remember(view, this) { { openQuestDetails(view) } }
    StartProgramBottomSheet(onStartClick)
  }

  private fun openQuestDetails(composeView: ComposeView) {
    composeView.context?.sendBroadcast(
      "action_open_quest_details_screen",
      Bundle().apply { putInt("QUEST_ID", questId) }
    )
    // Dismissing only after the broadcast closes the sheet once the request to open the quest
    // details has been sent.
    dismiss()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
  }

  companion object {

    fun newInstance(questId: Int): StartProgramBottomSheetFragment {
      // This key must match the one read in onCreateView, or the fragment falls back to quest id
      // 0.
      val args = Bundle().apply { putInt("QUEST_ID", questId) }
      return StartProgramBottomSheetFragment().apply { arguments = args }
    }
  }
}
