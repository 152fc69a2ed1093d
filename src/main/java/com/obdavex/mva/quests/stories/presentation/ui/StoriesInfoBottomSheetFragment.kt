/*
 * Shows story info in a bottom sheet dialog whose Compose content loads its data through a view
 * model scoped to the activity. The fragment reads the story id from its arguments in onCreate.
 * The composition requests the data when it first appears and again on refresh, and the screen
 * redraws from the view model's state flow. The sheet is expanded on every start.
 */
package com.obdavex.mva.quests.stories.presentation.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.quests.stories.domain.model.StoryInfoViewState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.SpacingTokens
import com.obdavex.mva.quests.stories.presentation.viewmodel.StoriesInfoViewModelFactory
import com.obdavex.mva.quests.stories.presentation.viewmodel.StoriesInfoViewModel as StoryInfoViewModel
import unnamed.panda

@AndroidEntryPoint
class StoriesInfoBottomSheetFragment : Hilt_StoriesInfoBottomSheetFragment() {

  companion object {

    const val TAG = "StoriesInfoBottomSheetFragment"
    /**
     * Argument key for the story id; onCreate reads it with getInt, so a missing key gives 0.
     */
    const val STORY_ID = "STORY_ID"

    @JvmStatic
    fun newInstance(args: Bundle?): StoriesInfoBottomSheetFragment {
      val fragment = StoriesInfoBottomSheetFragment()
      fragment.arguments = args
      return fragment
    }

    @Composable
    private fun renderTheme(fragment: StoriesInfoBottomSheetFragment) {
      MVTheme(material3 = true) {
        renderSurface(fragment)
      }
    }

    @Composable
    private fun renderSurface(fragment: StoriesInfoBottomSheetFragment) {
      // The clip rounds only the two top corners, each by space24.
      Surface(
        modifier = Modifier
          .fillMaxSize()
          .clip(RoundedCornerShape(topStart = SpacingTokens.space24, topEnd = SpacingTokens.space24)),
        color = MaterialTheme.colorScheme.panda
      ) {
        renderStories(fragment)
      }
    }

    @Composable
    private fun renderStories(fragment: StoriesInfoBottomSheetFragment) {
      // Keyed on storyId, so the load runs once when the screen enters composition and again only
      // if the id changes; recompositions caused by new state do not fetch again.
      LaunchedEffect(fragment.storyId) {
        fragment.getStoriesInfo(fragment.storyId)
      }
      StoriesInfoScreen(
        storyInfoViewState = fragment.storiesInfoViewModel.uiState.collectAsState().value,
        onRefreshData = {
          reloadStories(fragment)
        }
      )
    }

    /**
     * Refresh takes the same load path as the first request, using the current storyId.
     */
    private fun reloadStories(fragment: StoriesInfoBottomSheetFragment) {
      fragment.getStoriesInfo(fragment.storyId)
    }
  }

  @Inject
  lateinit var storiesInfoViewModelFactory: StoriesInfoViewModelFactory
  /**
   * Scoped to the activity, so its state survives dismissing and reopening the sheet within that
   * activity; the delegate is lazy, so the injected factory is read only on first access.
   */
  private val storiesInfoViewModel: StoryInfoViewModel by activityViewModels {
    storiesInfoViewModelFactory
  }

  /**
   * Declared nullable but set only from getInt, which returns a non-null Int; getStoriesInfo still
   * maps null to 0.
   */
  private var storyId: Int? = 0

  override fun onCreate(savedInstanceState: Bundle?) {
    // Without arguments the id keeps its default of 0.
    arguments?.let {
      storyId = it.getInt(STORY_ID)
    }
    super.onCreate(savedInstanceState)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    //Set themed style here
    return BottomSheetDialog(requireContext(), R.style.ThemeOverlay_BottomSheetDialog)
  }

  override fun onStart() {
    super.onStart()
    // The dialog exists by onStart, and expanding on each start opens the sheet fully again when
    // the fragment restarts.
    setFullScreen()
  }

  private fun setFullScreen() {
    // The cast holds because onCreateDialog always returns a BottomSheetDialog.
    val dialog = dialog as BottomSheetDialog
    val behavior = dialog.behavior
    behavior.state = BottomSheetBehavior.STATE_EXPANDED
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): ComposeView {
    // The whole UI lives in this ComposeView, and the content gets the fragment itself for its
    // view model and id.
    return ComposeView(requireContext()).apply {
      setContent {
        renderTheme(this@StoriesInfoBottomSheetFragment)
      }
    }
  }

  private fun getStoriesInfo(storyId: Int?) {
    val viewModel = storiesInfoViewModel
    val id = storyId ?: 0
    // getStories sets loading synchronously, so the screen shows loading before the coroutine
    // starts; it runs on the view model's IO dispatcher and failures go to its exception handler.
    viewModel.getStories(id)
  }
}
