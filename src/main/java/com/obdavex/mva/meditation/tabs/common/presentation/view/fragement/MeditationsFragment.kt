/*
 * Shows the meditations tab as a Compose screen and turns its callbacks into navigation: opening a
 * meditation, opening the targets activity, or starting the nudge entry. Two view models hold the
 * state. MeditationViewModel2 supplies UI state, analytics and the tab selection. TargetsViewModel
 * loads target progress, which is refreshed on every resume. A broadcast receiver for the
 * favourite and played actions lives from onCreate to onDestroy. Outside callers reach the
 * fragment through handleTabEvent and handleDeeplink.
 */
package com.obdavex.mva.meditation.tabs.common.presentation.view.fragement

import android.content.BroadcastReceiver
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.extensions.checkIfAlive
import com.obdavex.mva.core.extensions.registerBroadcastReceiver
import com.obdavex.mva.core.extensions.unregisterBroadcastReceiver
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.meditation.meditation.presentation.ui.MeditationTargetListActivity
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.EveEntryHelper
import unnamed.MainMeditationsScreen
import unnamed.MeditationCategoryNavigator
import unnamed.MeditationViewModel2
import unnamed.MeditationsBroadcastReceiver
import unnamed.TargetsViewModel
import unnamed.buildSectionBundle
import unnamed.openMeditationScreen

@AndroidEntryPoint
class MeditationsFragment : Hilt_MeditationsFragment() {
    private val viewModel: MeditationViewModel2 by viewModels()

    val targetsViewModel: TargetsViewModel by viewModels()

    /**
     * Built with this fragment at construction time, so the same instance is later passed to
     * unregister in onDestroy.
     */
    val broadcastReceiver: BroadcastReceiver = MeditationsBroadcastReceiver(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when the fragment has no context. In that case onDestroy's unregister also finds
        // no receiver to remove.
        context?.registerBroadcastReceiver(
            broadcastReceiver,
            "action_favourite_content",
            "action_meditation_played"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            MVTheme(material3 = true) {
                MainMeditationsScreen(
                    viewModel,
                    { openMeditation(it) },
                    targetsViewModel,
                    { openTargets() },
                    { showNudgeMessage() }
                )
            }
        }
    }

    /** A card opens its meditation the way a meditation deeplink does. */
    private fun openMeditation(media: OVMedia) {
        // With no pending tab, the section bundle is labelled ALL, so the source tab is always
        // named.
        val tab = viewModel.uiState.value.pendingTabNavigation ?: MeditationTab.ALL
        requireContext().openMeditationScreen(
            mediaId = media.id,
            fromMeditationTab = buildSectionBundle("MEDITATION_TAB", "meditation", tab.name),
            screenName = "MEDITATION_TAB",
            isFromMeditationTab = viewModel.uiState.value.isAudioRevampEnabled
        )
    }

    /** The member's target is set, changed and removed on the meditation targets screen. */
    private fun openTargets() {
        startActivity(Intent(requireContext(), MeditationTargetListActivity::class.java))
    }

    private fun refreshTargets() {
        targetsViewModel.fetchTargetProgress()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun showNudgeMessage() {
        EveEntryHelper.openEveEntry(
            requireActivity(),
            viewModel.uiState.value.nudgeIsReturningUser,
            null,
            viewModel.analytics,
            getString(R.string.eve_meditation_tab_nudge_initial_message)
        )
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, not only the first.
        viewModel.isLoaded.set(true)
        // The targets screens are separate activities, so the target is reloaded on every return.
        refreshTargets()
        // The nudge view is tracked only once per view model
        if (viewModel.uiState.value.nudgeDescription != null &&
            viewModel.isRefreshing.compareAndSet(false, true)
        ) {
            EveEntryHelper.trackEveNudgeViewed(viewModel.analytics)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        context?.unregisterBroadcastReceiver(broadcastReceiver)
    }

    fun handleTabEvent(event: Event<*>) {
        // A null from ifNotHandled ends the call, so onTabEvent runs only for an event that yields
        // a value.
        event.ifNotHandled ?: return
        // The work runs in the view model's scope on its IO dispatcher, so it is tied to the view
        // model rather than the fragment view.
        viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
            viewModel.onTabEvent()
        }
    }

    fun handleDeeplink(bundle: Bundle) {
        // Returns early when checkIfAlive is false, before any bundle key is read.
        if (!checkIfAlive()) {
            return
        }

        // Long.MIN_VALUE marks an absent ID. It is also the getLong default below, so a missing
        // key and this value look the same.
        var mediaId = Long.MIN_VALUE
        var seriesId = Long.MIN_VALUE
        var subTab: String? = null
        bundle.apply {
            subTab = getString("SUB_TAB")
            mediaId = getLong("MEDITATION_MEDIA_ID", Long.MIN_VALUE)
            seriesId = getLong("MEDITATION_SERIES_ID", Long.MIN_VALUE)
        }

        val isTargetDeeplink = bundle.getBoolean("is_meditation_target_deeplink", false)

        // Checks run in a fixed priority order: target flag, then media ID, then series ID, then
        // tab only. For example, a bundle with a media ID and a series ID opens only the media. A
        // target deeplink with a media ID still selects the tab and opens targets.
        if (isTargetDeeplink) {
            viewModel.selectTab(MeditationTab.fromValue(subTab))
            openTargets()
        } else if (mediaId != Long.MIN_VALUE) {
            // Deeplinked media is always tagged with the DEEPLINK screen and the ALL section,
            // whatever tab is selected.
            requireContext().openMeditationScreen(
                mediaId = mediaId,
                fromMeditationTab = buildSectionBundle("DEEPLINK", "meditation", "ALL"),
                screenName = "DEEPLINK",
                isFromMeditationTab = viewModel.uiState.value.isAudioRevampEnabled
            )
        } else if (seriesId != Long.MIN_VALUE) {
            // Series deeplinks open the category under the ALL tab and ignore SUB_TAB.
            MeditationCategoryNavigator().openCategory(requireContext(), seriesId, MeditationTab.ALL)
        } else {
            // With no target flag and no IDs, the bundle only switches the tab named by SUB_TAB.
            viewModel.selectTab(MeditationTab.fromValue(subTab))
        }
    }
}
