/*
 * Packs an integer kind and up to three captured values into one zero-argument function, so a
 * single class serves many UI callbacks. invoke switches on kind, casts the slots to the types
 * that branch expects, and runs the action, launches a coroutine, builds a paging source or
 * returns a helper's result. The secondary constructors only reorder parameters into the firstArg,
 * secondArg and thirdArg slots. Slots holding other types fail with ClassCastException at invoke
 * time, not at construction, and any kind outside 0 to 28 takes the final branch.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExposedDropdownMenuKt
import androidx.compose.material3.SheetState
import androidx.compose.material3.adaptive.layout.PaneExpansionAnchor
import androidx.compose.material3.adaptive.layout.PaneExpansionDraggableModifierKt
import androidx.compose.material3.adaptive.layout.PaneExpansionState
import androidx.compose.material3.adaptive.layout.internal.DelegableSemanticsPropertyReceiver
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.composer.gapbuffer.GapAnchor
import androidx.compose.runtime.composer.gapbuffer.SlotWriter
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationErrorContext
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationKt
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.obdavex.connections.features.community.networks.presentation.view.members.MemberListingFragment
import com.obdavex.mva.common.mvplayer.MVPlayerFullScreen
import com.obdavex.mva.database.entities.profile.viewableprofile.FriendStatus
import com.obdavex.mva.eve.presentation.memory.ManageMemoryActivity
import com.obdavex.mva.onboarding.domain.model.EveOnboardingChat
import com.obdavex.mva.onboarding.domain.model.EveOnboardingPredefinedPrompt
import com.obdavex.mva.search.data.api.SearchInput
import com.obdavex.mva.ui.home.HomeActivity
import java.time.Instant
import java.time.ZoneOffset
import java.util.ArrayList
import java.util.LinkedHashMap

class MultiActionCallback private constructor(
    val kind: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
) : () -> Any? {

    /**
     * Builds kind 13 with the slots in the order branch 13 casts them: date picker state, date
     * callback, dismiss callback.
     */
    constructor(firstArg: DatePickerState, secondArg: (java.time.LocalDate) -> Unit, thirdArg: () -> Unit) : this(13, firstArg, secondArg, thirdArg)

    /**
     * Builds kind 19 with the player in thirdArg and the int state in firstArg, which is the
     * layout branch 19 casts back.
     */
    constructor(firstArg: MVPlayerFullScreen, secondArg: MutableState<Boolean>, thirdArg: MutableIntState) : this(19, thirdArg, secondArg, firstArg)

    /**
     * The first parameter lands in thirdArg, so callers must pass the value the chosen branch
     * reads from thirdArg first.
     */
    constructor(thirdArg: Any?, firstArg: Any?, secondArg: Any?, kind: Int) : this(kind, firstArg, secondArg, thirdArg)

    constructor(firstArg: Any?, thirdArg: () -> Any?, secondArg: Any?, kind: Int) : this(kind, firstArg, secondArg, thirdArg)

    /**
     * Both function parameters go to thirdArg and firstArg while the untyped value goes to
     * secondArg.
     */
    constructor(secondArg: Any?, thirdArg: () -> Any?, firstArg: () -> Any?, kind: Int) : this(kind, firstArg, secondArg, thirdArg)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val shouldProceed = thirdArg as () -> Boolean
                val onProceed = firstArg as () -> Unit
                val showDialog = secondArg as MutableState<Boolean>
                // When the check passes, onProceed runs; otherwise only the dialog flag is set to
                // true.
                if (shouldProceed()) {
                    onProceed()
                } else {
                    showDialog.value = true
                }
                return Unit
            }
            1 -> {
                val onDismiss = thirdArg as () -> Unit
                val permissionLauncher = firstArg as ManagedActivityResultLauncher<String, Boolean>
                (secondArg as MutableState<Boolean>).value = false
                onDismiss()
                permissionLauncher.launch("android.permission.RECORD_AUDIO")
                return Unit
            }
            2 -> {
                val onSourceSelected = thirdArg as (String) -> Unit
                val uiState = firstArg as EveChatUiState
                val showMenu = secondArg as MutableState<Boolean>
                val source = uiState.base.source
                // A null source is passed on as an empty string, and the menu is closed either
                // way.
                onSourceSelected(source ?: "")
                showMenu.value = false
                return Unit
            }
            3 -> {
                val onSend = thirdArg as (String) -> Unit
                val focusController = firstArg as KeyboardFocusController
                val inputText = secondArg as MutableState<String>
                // The text is passed through StringUtils3.trim before sending; the field and
                // keyboard focus are cleared afterwards.
                onSend(StringUtils3.trim(inputText.value).toString())
                inputText.value = ""
                focusController.clearFocusAndHideKeyboard()
                return Unit
            }
            4 -> {
                val onMessage = thirdArg as (EveOnboardingChat.Message) -> Unit
                val text = firstArg as String
                val prompt = secondArg as EveOnboardingPredefinedPrompt
                // The typed text and the predefined prompt go into one UserMessage with its flag
                // set to true.
                onMessage(EveOnboardingChat.Message.UserMessage(text, true, prompt))
                return Unit
            }
            5 -> {
                val viewModel = thirdArg as EveOnboardingViewModel
                val uiState = firstArg as State<EveOnboardingUiState>
                val showPermissionDialog = secondArg as MutableState<Boolean>
                // Without microphone permission only the permission dialog flag is raised and no
                // job starts.
                if (uiState.value.isMicrophonePermissionGranted) {
                    val job = viewModel.collectionJob
                    if (job != null) {
                        // Cancelling the stored job first means repeated taps replace the
                        // collection job started here rather than stacking another one.
                        job.cancel(null)
                    }
                    viewModel.collectionJob = CoroutineLauncher.launch(
                        viewModel.viewModelScope, null, null,
                        OnboardingCoroutine(viewModel, null, 2), 3
                    )
                } else {
                    showPermissionDialog.value = true
                }
                return Unit
            }
            6 -> {
                val onDismiss = thirdArg as () -> Unit
                val onClose = firstArg as () -> Unit
                val context = secondArg as Context
                onDismiss()
                onClose()
                // Runs the dismiss and close callbacks before starting onboarding with the given
                // context.
                OnboardingNavigator.startOnboarding(context, null)
                return Unit
            }
            7 -> {
                val listener = thirdArg as ChatListener
                val primaryId = firstArg as String
                val secondaryId = secondArg as String
                // The listener's payload must be a ServiceProvider2; each call builds a fresh
                // EventPagingSource.
                val serviceProvider = listener.payload as ServiceProvider2
                return EventPagingSource(serviceProvider, primaryId, secondaryId)
            }
            8 -> return ExposedDropdownMenuKt.g(
                thirdArg as () -> Unit,
                firstArg as String,
                secondArg as SoftwareKeyboardController
            )
            9 -> return HomeActivity.removeComposeView(
                thirdArg as ViewGroup,
                firstArg as ComposeView,
                secondArg as HomeActivity
            )
            10 -> {
                val syncer = thirdArg as EventRsvpSyncer
                val query = firstArg as String
                val filter = secondArg as EventsFilter
                val eventsApi = syncer.eventsApi
                val eventsMapper = syncer.eventsMapper
                // Each call returns a new EventsPagingSource built from the syncer's api and
                // mapper plus the captured query and filter.
                return EventsPagingSource(eventsApi, query, filter, eventsMapper)
            }
            11 -> {
                val scope = thirdArg as at3
                val sheetState = firstArg as SheetState
                val tooltipViewModel = secondArg as TooltipViewModel
                // The completion handler built with the tooltip view model is attached to the job
                // returned by the launch.
                CoroutineLauncher.launch(scope, null, null, SheetSuspendLambda(sheetState, null, 9), 3)
                    .invokeOnCompletion(LambdaDispatcher3(tooltipViewModel, 9))
                return Unit
            }
            12 -> {
                val onSeek = thirdArg as (Long) -> Unit
                val sliderPosition = firstArg as MutableFloatState
                val isDragging = secondArg as MutableState<Boolean>
                // The float slider position is truncated to Long, so 12.9 seeks to 12; dragging is
                // marked finished after the seek.
                onSeek(sliderPosition.floatValue.toLong())
                isDragging.value = false
                return Unit
            }
            13 -> {
                val datePickerState = firstArg as DatePickerState
                val onDateSelected = secondArg as (java.time.LocalDate) -> Unit
                val onDismiss = thirdArg as () -> Unit
                // With no date selected nothing happens and onDismiss is not called, leaving the
                // dialog open.
                val selectedDateMillis = datePickerState.selectedDateMillis
                if (selectedDateMillis != null) {
                    // Millis are read in UTC so the calendar day does not shift with the device
                    // zone; 0 millis gives 1970-01-01.
                    onDateSelected(
                        Instant.ofEpochMilli(selectedDateMillis.toLong())
                            .atZone(ZoneOffset.UTC)
                            .toLocalDate()
                    )
                    onDismiss()
                }
                return Unit
            }
            14 -> {
                val query = thirdArg as String
                val selectedItems = firstArg as List<*>
                val results = secondArg as List<*>
                // True only when results are empty and there is a non-blank query or at least one
                // selected item; with one selected item and no results it is true whatever the
                // query.
                return (!StringUtils3.isBlank(query) || !selectedItems.isEmpty()) && results.isEmpty()
            }
            15 -> {
                (thirdArg as (String, List<*>) -> Unit)(firstArg as String, secondArg as List<*>)
                return Unit
            }
            16 -> {
                val friendStatus = secondArg as FriendStatus?
                val onIncoming = thirdArg as () -> Unit
                val onOther = firstArg as () -> Unit
                val primaryStatus: String? = friendStatus?.primaryStatus
                // A null status or any status other than these two runs onOther; "incoming" runs
                // onIncoming and "outcoming" runs neither.
                if (primaryStatus == "incoming") {
                    onIncoming()
                } else if (primaryStatus != "outcoming") {
                    onOther()
                }
                return Unit
            }
            17 -> {
                val scope = thirdArg as at3
                val state = firstArg as State<*>
                val listState = secondArg as LazyListState
                CoroutineLauncher.launch(scope, null, null, DispatchingSuspendLambda2(state, listState, null, 29), 3)
                return Unit
            }
            18 -> return MVPlayerFullScreen.onManualPlayNow(
                firstArg as MVPlayerFullScreen,
                thirdArg as () -> Unit,
                secondArg as MutableIntState
            )
            19 -> return MVPlayerFullScreen.onReplayVideo(
                thirdArg as MVPlayerFullScreen,
                secondArg as MutableState<Boolean>,
                firstArg as MutableIntState
            )
            20 -> return ManageMemoryActivity.onDeleteMemory(
                thirdArg as ManageMemoryActivity,
                firstArg as String,
                secondArg as NavHostController
            )
            21 -> {
                val onApply = thirdArg as (SearchInput.Filter) -> Unit
                val viewModel = firstArg as AnalyticsViewModel
                val filtersState = secondArg as State<SearchFiltersState>
                // The query comes from the filter store's current state, while the selected count
                // below comes from the captured filtersState.
                val filters = (viewModel.filterStore.state.value as SearchFiltersState).filters
                val checkedFilters = LinkedHashMap<Any?, Any?>()
                for (entry in filters.entries) {
                    if ((entry.value as FilterState).checked) {
                        checkedFilters[entry.key] = entry.value
                    }
                }
                // No checked filters gives an empty query; otherwise the checked values are passed
                // to ListUtils.joinToString with " || ", " && (" and ")".
                val query: String = if (checkedFilters.isEmpty()) "" else ListUtils.joinToString(
                    checkedFilters.values, " || ", " && (", ")", ClassFunctionDispatcher(23), 24
                )
                val selectedCount = (filtersState.value as SearchFiltersState).selectedFilterCount()
                onApply(SearchInput.Filter(query, selectedCount))
                // The store is read again after onApply, so tracking reflects any change onApply
                // made to the filters.
                val currentFilters = (viewModel.filterStore.state.value as SearchFiltersState).filters
                val trackingList = ArrayList<Any?>()
                for (entry in currentFilters.entries) {
                    // Only checked filters with a non-null tracking value are collected for
                    // trackFilters.
                    val tracking = if ((entry.value as FilterState).checked) (entry.value as FilterState).tracking else null
                    if (tracking != null) {
                        trackingList.add(tracking)
                    }
                }
                viewModel.trackFilters(trackingList)
                return Unit
            }
            22 -> return MemberListingFragment.removeComposeView(
                thirdArg as ViewGroup,
                firstArg as ComposeView,
                secondArg as MemberListingFragment
            )
            23 -> {
                val downloadListener = thirdArg as DownloadListener?
                val messageRes = firstArg as MutableIntState
                val downloadState = secondArg as State<DownloadState>
                // The download is retried only when the shown message is the Wi-Fi-unavailable
                // string and a listener exists; the current download state is passed.
                if (messageRes.intValue == com.obdavex.mva.core.R.string.wifi_connection_unavailable_message &&
                    downloadListener != null
                ) {
                    downloadListener.onDownload(downloadState.value)
                }
                return Unit
            }
            24 -> {
                val actionHandler = thirdArg as ActionHandler?
                val sliderPosition = firstArg as MutableFloatState
                val isDragging = secondArg as MutableState<Boolean>
                if (actionHandler != null) {
                    // Same truncation to Long as branch 12; the dragging flag is cleared even when
                    // there is no handler.
                    actionHandler.onPlaybackProgressChanged(sliderPosition.floatValue.toLong())
                }
                isDragging.value = false
                return Unit
            }
            25 -> {
                val networkState = secondArg as NetworkDetailsUiState
                val onJoin = thirdArg as () -> Unit
                val onUnavailable = firstArg as () -> Unit
                // canJoinNetwork alone chooses between the join and unavailable callbacks.
                if (networkState.canJoinNetwork()) {
                    onJoin()
                } else {
                    onUnavailable()
                }
                return Unit
            }
            26 -> {
                val pagerState = firstArg as PagerState
                val onFinish = thirdArg as () -> Unit
                val scope = secondArg as at3
                val result: Unit
                // On the last page the finish callback runs; otherwise a coroutine is launched in
                // the scope to move the pager.
                if (ViewExtensionsKt2.isLastPage(pagerState)) {
                    onFinish()
                    result = Unit
                } else {
                    CoroutineLauncher.launch(scope, null, null, PagerScrollCoroutine2(1, pagerState, null), 3)
                    result = Unit
                }
                return result
            }
            27 -> return OperationKt.a(
                thirdArg as GapAnchor,
                firstArg as SlotWriter,
                secondArg as OperationErrorContext
            )
            28 -> return PaneExpansionDraggableModifierKt.d(
                thirdArg as DelegableSemanticsPropertyReceiver,
                firstArg as PaneExpansionState,
                secondArg as PaneExpansionAnchor
            )
            else -> return PaneExpansionDraggableModifierKt.b(
                thirdArg as at3,
                firstArg as PaneExpansionState,
                secondArg as PaneExpansionAnchor
            )
        }
    }
}
