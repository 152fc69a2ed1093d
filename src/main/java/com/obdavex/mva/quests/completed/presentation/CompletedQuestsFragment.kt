/*
 * Shows completed quests in a Compose screen hosted by a fragment. onCreateView builds a
 * ComposeView whose content gets the view model through the injected factory and passes it, with
 * the activity's window size class, to CompletedQuestScreen. The screen collects the view model's
 * uiState and renders exactly one of a loading shimmer, a pull-to-refresh list, a no-network view,
 * an error view or an empty view. A tap on a list item opens the quest details activity and then
 * sends a tracking event through the injected analytics helper.
 */
package com.obdavex.mva.quests.completed.presentation

import com.obdavex.analytics.segment.MVAnalyticsHelper
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.obdavex.mva.R
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.compose.shimmer
import com.obdavex.mva.core.compose.utils.WindowSize
import com.obdavex.mva.core.compose.utils.WindowSizeType
import com.obdavex.mva.core.compose.utils.rememberWindowSizeClass
import com.obdavex.mva.core.compose.extensions.shimmerEffect
import com.obdavex.mva.core.compose.view.ErrorView
import com.obdavex.mva.core.compose.view.MVPullRefresh
import com.obdavex.mva.core.compose.view.NoContentView
import com.obdavex.mva.core.compose.view.NoNetworkView
import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.quests.completed.CompletedQuestList
import com.obdavex.mva.quests.completed.CompletedQuestViewModelFactory
import com.obdavex.mva.quests.completed.CompletedQuestsCardShimmerView
import com.obdavex.mva.quests.completed.CompletedQuestsViewModel as CompletedQuestViewModel
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsNewActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tracking.trackQuestClick

@AndroidEntryPoint
class CompletedQuestsFragment : Hilt_CompletedQuestsFragment() {

  private var mContext: Context? = null

  @Inject lateinit var analyticsHelper: MVAnalyticsHelper

  @Inject lateinit var completedQuestViewModelFactory: CompletedQuestViewModelFactory

  override fun onAttach(context: Context) {
    super.onAttach(context)
    mContext = context
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // requireContext and requireActivity throw if the fragment is not attached, so this view can
    // only be built while the fragment is attached to an activity.
    return ComposeView(requireContext()).apply {
      setContent {
        // viewModel returns the existing instance for the current owner and uses the factory only
        // when none exists, so recomposition does not create a new view model.
        CompletedQuestScreen(
          viewModel = viewModel<CompletedQuestViewModel>(
            factory = completedQuestViewModelFactory
          ),
          windowSize = requireActivity().rememberWindowSizeClass(),
        )
      }
    }
  }

  /**
   * Navigation happens before tracking, and position is passed through unchanged from the list's
   * click callback; the fixed strings are the event's context values.
   */
  fun onQuestClicked(context: Context, currentQuest: Quest, position: Int) {
    QuestDetailsNewActivity.launch(context, currentQuest.id)
    trackQuestClick(
      analyticsHelper,
      currentQuest,
      position,
      "quest",
      "completed",
      "completed",
      "programs",
      "completed"
    )
  }

  @OptIn(ExperimentalMaterialApi::class)
  @Composable
  fun CompletedQuestScreen(viewModel: CompletedQuestViewModel, windowSize: WindowSize) {
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current

    // refreshing is false here and in MVPullRefresh, so this screen does not keep the indicator
    // showing while a pull triggers a forced reload.
    val pullRefreshState =
      rememberPullRefreshState(
        refreshing = false,
        onRefresh = { viewModel.getCompletedQuests(showLoading = false, forceRefresh = true) }
      )

    // quests is non-empty only for a Success state with data; every other state yields an empty
    // list. The branch order matters: Loading wins first, a non-empty list second, then the two
    // error kinds. A Success with zero quests matches no earlier branch and ends in the empty
    // view.
    val quests = (state as? MVResult.Success)?.data?.completedQuests.orEmpty()
    if (state is MVResult.Loading) {
      LoadingCompletedQuestsView(windowSize)
    } else if (quests.isNotEmpty()) {
      MVPullRefresh(
        refreshing = false,
        state = pullRefreshState,
      ) {
        CompletedQuestList(
          windowSize = windowSize,
          quests = quests,
          onQuestClicked = { quest, position -> onQuestClicked(context, quest, position) }
        )
      }
    } else if (state is MVResult.Error.NetworkError) {
      // Retry calls getCompletedQuests with its default arguments, unlike the pull-to-refresh
      // call.
      NoNetworkView {
        viewModel.getCompletedQuests()
      }
    } else if (state is MVResult.Error.GenericError) {
      ErrorView(
        onClick = {
          viewModel.getCompletedQuests()
        }
      )
    } else {
      CompletedQuestsEmptyView()
    }
  }

  @Composable
  fun CompletedQuestsEmptyView() {
    NoContentView(
      icon = R.drawable.il_events_empty_list,
      title = stringResource(R.string.completed_list_empty_title),
      subtitle = stringResource(R.string.completed_list_empty_subtitle)
    )
  }

  /**
   * Each of the three previews renders the same shimmer: default, tablet-sized device, and night
   * mode on a black background.
   */
  @Preview(showBackground = true)
  @Preview(
    showBackground = true,
    device = "id:pixel_c"
  )
  @Preview(
    name = "Grey Button in Dark Mode",
    showBackground = true,
    backgroundColor = 0x000000,
    uiMode = Configuration.UI_MODE_NIGHT_YES
  )
  @Composable
  fun LoadingCompletedQuestsPreview() {
    // Ten placeholder quests with ids 0 to 9 fill the shimmer grid at the expanded window size.
    val questsList = mutableListOf<Quest>()
    for (i in 0..9) {
      val quest = Quest(id = i, name = "Unlocking Trancedence", authors = listOf(Author(name = "Sam Rivers")))
      questsList.add(quest)
    }
    MVTheme {
      CompletedQuestsCardShimmerView(
        windowSize = WindowSize(WindowSizeType.Expanded),
        list = questsList
      )
    }
  }

  /**
   * Draws the shimmer cards at the real window size over ten placeholder quests with ids 0 to 9.
   * shimmerEffect with a 4 dp corner radius is applied over the whole card view.
   */
  @Composable
  fun LoadingCompletedQuestsView(windowSize: WindowSize) {
    // Placeholder quests drawn behind the shimmer while loading.
    val questsList = mutableListOf<Quest>()
    for (i in 0..9) {
      val quest = Quest(id = i, name = "Unlocking Transcedence", authors = listOf(Author(name = "Sam Rivers")))
      questsList.add(quest)
    }

    CompletedQuestsCardShimmerView(
      modifier = Modifier.shimmerEffect(cornerRadius = 4.dp),
      list = questsList,
      windowSize = windowSize
    )
  }
}
