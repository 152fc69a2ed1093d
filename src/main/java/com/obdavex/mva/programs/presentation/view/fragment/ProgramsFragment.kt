/*
 * Shows the programs tab as a Compose screen inside a fragment. onCreate starts the view model's
 * tab loaders, onCreateView wraps ProgramsScreen in MVTheme, and the screen's callbacks are turned
 * into navigation: Eve chat or a web page, an RSVP dialog, and snackbars shown through the host's
 * HomeCallbacks. onResume records one tooltip view using flags kept on the view model.
 * handleDeeplink lets a caller switch tabs and open a pathway or quest.
 */
package com.obdavex.mva.programs.presentation.view.fragment

import com.obdavex.mva.pathways.presentation.view.activity.PathwayQuestsActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.obdavex.connections.features.events.main.domain.model.RsvpEventInfoModel
import com.obdavex.mva.core.R
import com.obdavex.mva.core.common.home.HomeCallbacks
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.extensions.checkIfAlive
import com.obdavex.mva.eve.presentation.EveChatActivity
import com.obdavex.mva.programs.domain.model.ProgramsTab
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.EventDecisionListener
import unnamed.ProgramsScreen
import unnamed.ProgramsViewModel
import unnamed.RsvpDialogController
import unnamed.SnackbarStyle
import unnamed.openUrl
import unnamed.tagsAsResourceId as setTagsAsResourceId

@AndroidEntryPoint
internal class ProgramsFragment : Hilt_ProgramsFragment() {

  private val viewModel: ProgramsViewModel by viewModels()
  /**
   * Set in onAttach only when the host context implements HomeCallbacks; otherwise it stays null
   * and snackbar requests are silently dropped.
   */
  private var homeCallbacks: HomeCallbacks? = null

  override fun onAttach(context: Context) {
    super.onAttach(context)
    homeCallbacks = context as? HomeCallbacks
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Triggered in onCreate rather than onCreateView, so loading starts once per fragment
    // creation, not each time the view is rebuilt.
    viewModel.launchTabLoaders()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = ComposeView(requireContext()).apply {
    setContent { renderThemedPrograms() }
  }

  /**
   * Tracks the programs tooltip view once, when a nudge description is present.
   */
  override fun onResume() {
    super.onResume()
    with(viewModel) {
      // questsLoaded is set on every resume, while coursesLoaded serves as the guard that limits
      // tooltip tracking to one event per view model.
      questsLoaded = true
      // A non-null nudgeDescription counts as the tooltip being shown; if it is still null at this
      // resume, nothing is tracked and a later resume can still track it.
      val isFirstLoad = state.value.nudgeDescription != null
      if (isFirstLoad && !coursesLoaded) {
        coursesLoaded = true
        eveAnalyticsTracker.trackProgramsTooltipViewed()
      }
    }
  }

  @Composable
  private fun renderThemedPrograms() {
    MVTheme(material3 = true, content = { composeProgramsContent() })
  }

  @Composable
  private fun composeProgramsContent() {
    ProgramsScreen(
      modifier = Modifier.setTagsAsResourceId(),
      viewModel = viewModel,
      onEveNudgeClick = { openEveChat() },
      onRsvpSheetRequested = { eventInfo, listener -> showRsvpSheet(eventInfo, listener) },
      onSnackBarRequested = { showSnackBar(it) }
    )
  }

  private fun openEveChat() {
    // Returning users get a CTA-click event and then in-app chat, seeded with the programs nudge
    // message and tagged with the "programs_tab" source; everyone else is sent to the Eve web page
    // instead.
    val isReturningUser = viewModel.uiState.value.nudgeIsReturningUser
    if (isReturningUser) {
      viewModel.eveAnalyticsTracker.trackEveAiCtaClicked(
        tab = "programs_tab",
        source = "eve_ai_learning_assistant",
        ctaText = "Chat with Eve",
        ctaType = "button",
        questName = null, questId = null, pageId = null, pagePosition = null
      )
      startActivity(
        Intent(requireContext(), EveChatActivity::class.java)
          .putExtra("EveAiInitiatedSource", "programs_tab")
          .putExtra("eveInitialMessage", getString(R.string.eve_programs_nudge_initial_message))
      )
    } else {
      requireContext().openUrl("https://www.app.example/eve", null)
    }
  }

  private fun showRsvpSheet(
    eventInfo: RsvpEventInfoModel,
    listener: EventDecisionListener
  ) = RsvpDialogController(childFragmentManager).showRsvpDialog(eventInfo, listener)

  private fun showSnackBar(@StringRes resId: Int) {
    // requireContext throws when the fragment is not attached, so it is only reached after
    // checkIfAlive passes.
    if (checkIfAlive()) {
      homeCallbacks?.showSnackBar(
        requireContext().getString(resId),
        SnackbarStyle.GENERIC_ERROR,
        duration = -1
      )
    }
  }

  /**
   * Selects [tab], then opens the pathway or quest named in [deepLinkBundle], if any.
   */
  fun handleDeeplink(tab: ProgramsTab, deepLinkBundle: Bundle?) {
    if (checkIfAlive()) {
      // A null bundle gives 0 through ?:, and a missing key gives 0 from getInt, so a quest opens
      // only for a positive QUEST_ID.
      val questId = deepLinkBundle?.getInt("QUEST_ID") ?: 0
      val webinarId = deepLinkBundle?.getInt("WEBINAR_ID") ?: 0
      val pathwayId = deepLinkBundle?.getString("extra_pathway_id")
      // The tab is selected even when neither id leads anywhere.
      viewModel.selectTab(tab)
      // A non-blank pathway id wins over a quest id. With extra_pathway_id "p1" and QUEST_ID 5,
      // only PathwayQuestsActivity opens. With a blank pathway id and QUEST_ID 5,
      // QuestDetailsComposeActivity opens with WEBINAR_ID (0 if absent) and FROM_DEEPLINK true.
      when {
        !pathwayId.isNullOrBlank() ->
          startActivity(
            Intent(requireContext(), PathwayQuestsActivity::class.java)
              .putExtra("extra_pathway_id", pathwayId)
          )
        questId > 0 ->
          startActivity(
            Intent(requireContext(), QuestDetailsComposeActivity::class.java)
              .putExtra("QUEST_ID", questId).putExtra("WEBINAR_ID", webinarId).putExtra("FROM_DEEPLINK", true)
          )
      }
    }
  }
}
