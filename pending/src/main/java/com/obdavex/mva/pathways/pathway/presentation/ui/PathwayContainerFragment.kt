/*
 * Hosts the pathway tab as a Compose screen inside a fragment and drives it from a
 * PathwayViewModel owned by the parent fragment. Click events from the view model are observed
 * from onCreate and turned into a move to the list route, an on-ramp quiz launch, or a lessons
 * launch. PathwayRoot collects uiState, builds a NavHost with home and list routes, and shows a
 * progress widget or the start dialog above it. navController is only set while PathwayRoot
 * composes, so list navigation depends on the first composition having run.
 */
package com.obdavex.mva.pathways.pathway.presentation.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.obdavex.mva.core.compose.view.MVProgressWidget
import com.obdavex.mva.core.extensions.sendBroadcast
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.onramp.presentation.activity.OnRampQuizActivity

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import pathwaycomponents.PathwayStartDialog

import pathwaystate.PathwayClickEvent
import pathwaystate.PathwaySubTab
import pathwaystate.PathwayUiState
import pathwaystate.StartLearning
import pathwaystate.TabItemsSupplier
import pathwaystate.TabSelectionHandler

import pathwayviewmodel.BackClickHandler
import pathwayviewmodel.PathwayViewModel
import pathwayviewmodel.StartPathwayTask

@AndroidEntryPoint
class PathwayContainerFragment : Hilt_PathwayContainerFragment() {
  /**
   * The store comes from requireParentFragment(), so other fragments asking the same parent get
   * this instance. The property is typed as BackClickHandler, which is why each use casts it to
   * PathwayViewModel.
   */
  val pathwayViewModel: BackClickHandler by viewModels<PathwayViewModel>(ownerProducer = { requireParentFragment() })
  /**
   * Set by rememberNavController on each composition of PathwayRoot and read by
   * openPathwayListView.
   */
  lateinit var navController: NavHostController

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Observed with the fragment as lifecycle owner, so LiveData delivers events only while the
    // fragment is at least started.
    observeClickEventViewModel()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return ComposeView(requireContext()).apply {
      setContent {
        PathwayRoot()
      }
    }
  }

  override fun onResume() {
    super.onResume()

    val viewModel = pathwayViewModel as PathwayViewModel
    // Only the selected sub-tab's data is refreshed. For the list tab, isFetchAndSetColors is set
    // to true before refreshPathwayList is called.
    if (viewModel.uiState.value.selectedTab == PathwaySubTab.PATHWAY) {
      viewModel.refreshPathway()
    } else {
      val listState = viewModel.pathwayListState.value.copy(isFetchAndSetColors = true)
      viewModel.pathwayListState.update { listState }

      viewModel.refreshPathwayList()
    }
  }

  private fun observeClickEventViewModel() {
    (pathwayViewModel as PathwayViewModel).clickEvent.observe(this) {
      handleClickEvent(it)
    }
  }

  private fun handleClickEvent(event: Event<PathwayClickEvent>) {
    // A null from getIfNotHandled returns at once. Any other PathwayClickEvent subtype matches no
    // branch and does nothing.
    when (val data = event.getIfNotHandled() ?: return) {
      is TabSelectionHandler -> {
        openPathwayListView()
      }
      is TabItemsSupplier -> {
        openRampQuiz()
      }
      is StartLearning -> {
        onStartLearning(data.justStartedPathway)
      }
    }
  }

  private fun onStartLearning(justStartedPathway: Boolean) {
    // Without a pathwayProgress id, no activity starts and no broadcast is sent.
    val pathwayId = (pathwayViewModel as PathwayViewModel).uiState.value.pathwayProgress?.id ?: return
    val context = requireContext()
    // The same bundle goes into the intent extras and is also passed as the startActivity options.
    val bundle = bundleOf("SELECTED_PATHWAY_ID" to pathwayId)
    context.startActivity(
      Intent(context, LessonsActivity::class.java).apply {
        putExtras(bundle)
      },
      bundle
    )
    // Announce the pathway change to registered receivers
    if (justStartedPathway) {
      // Uses the nullable getContext(), so the broadcast is skipped if the fragment has no context
      // by then.
      getContext()?.sendBroadcast("action_pathway_mutation")
    }
  }

  private fun openPathwayListView() {
    // The route must match one registered in buildPathwayNavGraph.
    navController.navigate("pathway_list")
  }

  private fun openRampQuiz() {
    requireContext().startActivity(
      Intent(context, OnRampQuizActivity::class.java).apply {
        putExtra("FROM_SCREEN", PATHWAY_CONTAINER_FRAGMENT)
      }
    )
  }

  @Composable
  fun PathwayRoot() {
    // The State is handed to routes and dialog callbacks, so each reads the latest value when it
    // runs.
    val tabStateFlow = (pathwayViewModel as PathwayViewModel).uiState.asStateFlow().collectAsStateWithLifecycle()

    navController = rememberNavController()

    NavHost(navController = navController, startDestination = "pathway_home") {
      buildPathwayNavGraph(tabStateFlow, this)
    }

    val tabState = tabStateFlow.value
    // Loading wins. The dialog needs both the flag and a non-null pathwayProgress, which is what
    // makes the !! below hold.
    when {
      tabState.isLoading -> MVProgressWidget()
      tabState.showStartPathwayDialog && tabState.pathwayProgress != null -> {
        PathwayStartDialog(
          tabState.pathwayProgress!!,
          { launchPathwayAction(tabStateFlow) },
          { updatePathwayState(tabStateFlow) }
        )
      }
    }
  }

  private fun launchPathwayAction(tabStateFlow: State<PathwayUiState>) {
    val viewModel = pathwayViewModel as PathwayViewModel
    val pathwayId = tabStateFlow.value.pathwayProgress!!.id
    // The block runs in viewModelScope on the view model's dispatcher, so it is tied to the view
    // model rather than to this view.
    viewModel.viewModelScope.launch(viewModel.dispatcher, block = StartPathwayTask(viewModel, pathwayId, null))
  }

  // Replaces the view model state with the shown one, with the start dialog hidden
  private fun updatePathwayState(tabStateFlow: State<PathwayUiState>) {
    val newState = tabStateFlow.value.copy(showStartPathwayDialog = false)
    (pathwayViewModel as PathwayViewModel).uiState.update { newState }
  }

  private fun buildPathwayNavGraph(
    tabStateFlow: State<PathwayUiState>,
    builder: NavGraphBuilder
  ) {
    builder.composable("pathway_home") {
      // The home route gets the state value read during its composition. The list route reads from
      // the view model itself.
      PathwayTabScreen(pathwayViewModel, tabStateFlow.value)
    }
    builder.composable("pathway_list") {
      PathwayListScreen(pathwayViewModel)
    }
  }

  fun handleDeeplink(subTab: PathwaySubTab?) {
    // A null sub-tab leaves the current selection unchanged.
    if (subTab == null) return
    (pathwayViewModel as PathwayViewModel).selectSubTab(subTab)
  }

  companion object {
    const val PATHWAY_TAB_CONTAINER_TAG = "pathway_tab_container"
    /**
     * Sent as FROM_SCREEN when the on-ramp quiz is opened.
     */
    val PATHWAY_CONTAINER_FRAGMENT: String = PathwayContainerFragment::class.java.simpleName
  }
}
