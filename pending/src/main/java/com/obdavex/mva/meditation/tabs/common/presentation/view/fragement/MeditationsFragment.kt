package com.obdavex.mva.meditation.tabs.common.presentation.view.fragement

import android.content.BroadcastReceiver
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.extensions.checkIfAlive
import com.obdavex.mva.core.extensions.registerBroadcastReceiver
import com.obdavex.mva.core.extensions.unregisterBroadcastReceiver
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.meditation.category.presentation.view.activity.CategoryResourcesActivity
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab
import com.obdavex.mva.meditation.targets.domain.model.TargetPreset
import dagger.hilt.android.AndroidEntryPoint
import java.util.TimeZone
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AllTabUiState
import unnamed.ContentSection
import unnamed.CopiedMessageType
import unnamed.DeleteActivityTargetUiState
import unnamed.EveEntryHelper
import unnamed.MainMeditationsScreen
import unnamed.MeditationTabViewModel
import unnamed.MeditationViewModel2
import unnamed.MeditationsBottomSheet
import unnamed.MeditationsBroadcastReceiver
import unnamed.MeditationsHomeViewModel
import unnamed.MessageTypeChecks
import unnamed.SectionType
import unnamed.SetTargetBottomSheet
import unnamed.SheetState
import unnamed.SoundsTabUiState
import unnamed.SoundsTabViewModel
import unnamed.Success
import unnamed.TabEvent
import unnamed.TabSelectedEvent
import unnamed.TargetsViewModel
import unnamed.buildSectionBundle
import unnamed.openMeditationScreen
import unnamed.showFragmentSnackbar
import unnamed.singletonListOf
import unnamed.toTargetPreset

@AndroidEntryPoint
class MeditationsFragment : Hilt_MeditationsFragment(), MessageTypeChecks {
    private val viewModel: MeditationViewModel2 by viewModels()

    val targetsViewModel: TargetsViewModel by viewModels()

    val allTabViewModel: MeditationsHomeViewModel by viewModels()

    private val soundsTabViewModel: SoundsTabViewModel by viewModels()

    val broadcastReceiver: BroadcastReceiver = MeditationsBroadcastReceiver(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is tied to onCreate and onDestroy, so broadcasts still arrive while the
        // view is gone. If context is null here, no receiver is registered.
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
            MVTheme(isFullScreen = true) {
                // Collection pauses while the lifecycle is below STARTED, so no sheet changes are
                // drawn in the background.
                val pendingAction = viewModel.pendingActionFlow.collectAsStateWithLifecycle()

                MainMeditationsScreen(
                    viewModel,
                    allTabViewModel,
                    soundsTabViewModel,
                    hiltViewModel<MeditationTabViewModel>(),
                    this@MeditationsFragment,
                    targetsViewModel,
                    { showNudgeMessage() }
                )

                HandleBottomSheets(pendingAction.value) {
                    clearBottomSheet()
                }
            }
        }
    }

    @Composable
    private fun HandleBottomSheets(
        pendingAction: SheetState?,
        clearBottomSheet: () -> Unit
    ) {
        pendingAction?.let { action ->
            MeditationsBottomSheet(action, clearBottomSheet)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Running in the view model's scope lets the preset fetch finish even if the view is
        // destroyed first.
        targetsViewModel.viewModelScope.launch(targetsViewModel.ioDispatcher) {
            targetsViewModel.fetchTargetPresets()
        }
        refreshTargets()
        observeViewModel()
        observeTargets()
    }

    private fun clearBottomSheet() {
        // Null closes the sheet, because HandleBottomSheets draws nothing for a null action.
        viewModel.pendingAction.value = null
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

    private fun refreshTargets() {
        targetsViewModel.loadTargets()
    }

    private fun showSnackBar(message: String) {
        showFragmentSnackbar(CopiedMessageType.SUCCESS, 0, message)
    }

    private fun showTargetsFromDeeplink() {
        // The sheet gets the presets and current progress as they are held at this moment.
        viewModel.pendingAction.value = SetTargetBottomSheet(
            targetsViewModel.presetsHolder.state.value.presets,
            targetsViewModel.progressHolder.state.value.currentTargetProgress?.toTargetPreset(),
            this
        )
    }

    private fun observeTargets(): Job {
        lifecycleScope.launch {
            targetsViewModel.targetSetMessages.collect { handleTargetUpdates(it) }
        }
        lifecycleScope.launch {
            targetsViewModel.targetUpdatedMessages.collect { handleTargetUpdates(it) }
        }
        // Only the delete collector's Job is returned. The other two run until lifecycleScope
        // ends.
        return lifecycleScope.launch {
            targetsViewModel.targetDeletedMessages.collect { handleTargetUpdates(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.isLoaded.set(true)
        // The nudge view is tracked only once per view model
        if (viewModel.uiState.value.nudgeDescription != null &&
            viewModel.isRefreshing.compareAndSet(false, true)
        ) {
            EveEntryHelper.trackNudgeViewed(viewModel.analytics)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        context?.unregisterBroadcastReceiver(broadcastReceiver)
    }

    override fun showBottomSheet(sheet: SheetState) {
        viewModel.pendingAction.value = sheet
    }

    override fun deleteTarget(targetPreset: TargetPreset) {
        // A preset with a null id does nothing. No delete state is set and nothing is removed.
        targetPreset.id?.let { id ->
            targetsViewModel.deleteState.update {
                // The current visibility is kept and only the other two flags are replaced.
                DeleteActivityTargetUiState(true, it.isVisible, false)
            }
            targetsViewModel.viewModelScope.launch(targetsViewModel.ioDispatcher) {
                targetsViewModel.removeTarget(id)
            }
        }
    }

    override fun setOrUpdateTarget(
        targetPreset: TargetPreset,
        isUpdate: Boolean
    ) {
        if (isUpdate) {
            // Only the update path sets a loading state before saving; creating a new target sets
            // none here.
            targetsViewModel.updateState.update { it.asLoading() }
            targetsViewModel.viewModelScope.launch(targetsViewModel.ioDispatcher) {
                targetsViewModel.saveUpdatedTarget(targetPreset)
            }
        } else {
            // The time zone is read on the calling thread before the launch, so the new target
            // stores the device zone at the moment of saving.
            val timeZoneId = TimeZone.getDefault().id
            targetsViewModel.viewModelScope.launch(targetsViewModel.ioDispatcher) {
                targetsViewModel.saveNewTarget(targetPreset, timeZoneId)
            }
        }
    }

    private fun observeTabEvent(event: Event<*>) {
        // A null or already handled event returns early. Any other non-null content fails the cast
        // and throws.
        val tabSelectedEvent = event.getIfNotHandled() as TabSelectedEvent? ?: return
        val categoryId = tabSelectedEvent.categoryId

        // Both tabs get the same category id as a one-item Success list, so their random sections
        // show the same category.
        allTabViewModel.uiState.update {
            it.getSectionUpdate(ContentSection.RANDOM_SOUND, Success(singletonListOf(categoryId))) as AllTabUiState
        }
        soundsTabViewModel.uiState.update {
            it.getSectionUpdate(SectionType.RANDOM, Success(singletonListOf(categoryId))) as SoundsTabUiState
        }
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed,
        // even though the fragment lives on.
        allTabViewModel.tabEvents.observe(viewLifecycleOwner) {
            handleTabEvent(it)
        }
        soundsTabViewModel.tabEvents.observe(viewLifecycleOwner) {
            handleTabEvent(it)
        }
        viewModel.tabLiveData.observe(viewLifecycleOwner) {
            observeTabEvent(it)
        }
    }

    fun handleTabEvent(event: Event<out TabEvent>) {
        // Consuming the event stops LiveData from replaying it to a new observer and calling
        // onTabEvent twice.
        event.getIfNotHandled() ?: return
        viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
            viewModel.onTabEvent()
        }
    }

    /**
     * Every set, update or delete message reloads the targets before the message is shown.
     */
    fun handleTargetUpdates(message: String) {
        refreshTargets()
        showSnackBar(message)
    }

    fun handleDeeplink(bundle: Bundle) {
        // If the check fails, the bundle is ignored and nothing opens.
        if (!checkIfAlive()) {
            return
        }

        // Long.MIN_VALUE marks an absent id, because getLong returns it when the key is missing.
        // The branches below take the target flag first, then the media id, then the series id,
        // and otherwise fall back to selecting the sub tab.
        var mediaId = Long.MIN_VALUE
        var seriesId = Long.MIN_VALUE
        var subTab: String? = null
        bundle.apply {
            subTab = getString("SUB_TAB")
            mediaId = getLong("MEDITATION_MEDIA_ID", Long.MIN_VALUE)
            seriesId = getLong("MEDITATION_SERIES_ID", Long.MIN_VALUE)
        }

        val isTargetDeeplink = bundle.getBoolean("is_meditation_target_deeplink", false)

        if (isTargetDeeplink) {
            viewModel.selectTab(MeditationTab.fromValue(subTab))
            showTargetsFromDeeplink()
        } else if (mediaId != Long.MIN_VALUE) {
            requireContext().openMeditationScreen(
                mediaId = mediaId,
                fromMeditationTab = buildSectionBundle("DEEPLINK", "meditation", "ALL"),
                screenName = "DEEPLINK",
                isFromMeditationTab = viewModel.uiState.value.isAudioRevampEnabled
            )
        } else if (seriesId != Long.MIN_VALUE) {
            CategoryResourcesActivity.openCategory(requireContext(), seriesId, MeditationTab.ALL)
        } else {
            viewModel.selectTab(MeditationTab.fromValue(subTab))
        }
    }
}
