/*
 * Packs thirty separate coroutine bodies into one suspend function, picking one by caseIndex and
 * casting the untyped receiver to the type that branch expects. Each construction runs one branch.
 * A receiver of the wrong type fails with a ClassCastException at the cast. Most branches start a
 * long-lived collection on a flow or run a delayed one-shot UI action. stateLabel is the only
 * per-instance value beyond the receiver, and only the countdown (12) and quest (15) branches read
 * it. Most branches return Unit, but some return whatever their last call yields.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.withFrameNanos
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.obdavex.connections.features.community.networks.presentation.view.members.MemberListingFragment
import com.obdavex.connections.features.events.my.presentation.view.MyEventsFragment
import com.obdavex.connections.features.people.friends.presentation.FriendsListFragment
import com.obdavex.connections.features.profile.managenotifications.ManageNotificationsActivity
import com.obdavex.mva.core.extensions.sortByUserOutcomes
import com.obdavex.mva.meditation.common.presentation.view.activity.LockedMeditationActivity
import com.obdavex.mva.pathways.presentation.view.activity.PathwayQuestsActivity
import com.obdavex.mva.pathways.presentation.view.activity.PathwaysQuizActivity
import com.obdavex.mva.ui.compose.reminder.ui.presentation.QuestCalendarBottomSheetDialogFragment
import com.obdavex.mva.ui.launcher.ForgotPasswordActivity
import dev.chrisbanes.haze.HazeSourceNode
import io.getstream.chat.android.ui.feature.messages.composer.attachment.picker.factory.file.internal.FileAttachmentFragment
import io.getstream.chat.android.ui.feature.messages.composer.attachment.picker.factory.media.internal.MediaAttachmentFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs one of several coroutine bodies, chosen by [caseIndex], against [receiver].
 * [stateLabel] carries the captured int for the countdown (12) and quest (15) bodies.
 */
class CoroutineTaskLambda3 : suspend (Any?) -> Any? {

    /**
     * Selects the branch in invoke and is fixed at construction. Values from 29 upward all reach
     * the quiz branch under else.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Holds the captured int and is read once at the start of branches 12 and 15. It is 0 when the
     * three-argument constructor is used.
     */
    @JvmField
    var stateLabel: Int

    /**
     * Holds the object the chosen branch works on. It is untyped, so the matching between
     * caseIndex and receiver type rests with the caller.
     */
    @JvmField
    val receiver: Any?

    constructor(stateLabel: Int, caseIndex: Int, receiver: Any?, completion: Continuation<*>?) {
        this.caseIndex = caseIndex
        this.stateLabel = stateLabel
        this.receiver = receiver
    }

    /**
     * Leaves stateLabel at 0, so with this constructor branch 12 reports 0 and branch 15 does
     * nothing.
     */
    constructor(caseIndex: Int, receiver: Any?, completion: Continuation<*>?) {
        this.caseIndex = caseIndex
        this.stateLabel = 0
        this.receiver = receiver
    }

    override suspend fun invoke(scope: Any?): Any? {
        // Collecting branches suspend for as long as their flow lives. Branches built on
        // collectLatest cancel the handler still running for an older value when a newer value
        // arrives.
        return when (caseIndex) {
            0 -> {
                val viewModel = receiver as RecommendationsViewModel
                val recommendations = viewModel.onboardingRepository.getRecommendations()
                recommendations.collectLatest(RecommendationsCollectLambda(viewModel, null))
                Unit
            }
            1 -> {
                val viewModel = receiver as NotificationSettingsViewModel
                val settings = viewModel.settingsRepository.observeSettings(NotificationSettingType.EVENTS)
                settings.collectLatest(NotificationSettingsCollectLambda(viewModel, null))
                Unit
            }
            2 -> {
                val fragment = receiver as FileAttachmentFragment
                fragment.h!!.progressBar.visibility = View.VISIBLE
                // Loading runs on the IO dispatcher. The progress bar set just above stays visible
                // until the list or the empty text is shown, and is hidden below on both paths.
                val files = withContext(IoDispatcherHolder.dispatcher, BackgroundTaskLambda(13, fragment, null))
                val attachments = fragment.k.filterAttachments(files)
                // An empty filtered result shows the styled empty-text placeholder and leaves the
                // adapter untouched.
                if (attachments.isEmpty()) {
                    val placeholder = fragment.h!!.emptyPlaceholderTextView
                    TextViewStyles.setTextStyle(placeholder, fragment.style.fileEmptyTextStyle)
                    fragment.h!!.emptyPlaceholderTextView.text = fragment.style.fileEmptyText
                    fragment.h!!.emptyPlaceholderTextView.visibility = View.VISIBLE
                } else {
                    val adapter = fragment.o.value
                    // Replaces the adapter's list by assignment, unlike branch 24, which refills
                    // its existing list in place.
                    adapter.attachments = attachments
                    adapter.notifyDataSetChanged()
                }
                fragment.h!!.progressBar.visibility = View.GONE
                Unit
            }
            3 -> {
                val activity = receiver as ForgotPasswordActivity
                activity.forgetPasswordViewModel.uiState.collect(ForgotPasswordStateCollector(activity))
            }
            4 -> {
                val fragment = receiver as FriendsListFragment
                val loadStateFlow = fragment.friendsListAdapter.loadStateFlow
                loadStateFlow.collect(FriendsLoadStateCollector(fragment))
                Unit
            }
            5 -> {
                val viewModel = receiver as FriendsListViewModel
                val repository = viewModel.getFriendsUseCase.repository as FriendsPagingRepository
                // Pages hold 10 items and have no placeholders, so the list only grows as real
                // items arrive from the remote mediator and paging source.
                val config = PagingConfig(pageSize = 10, enablePlaceholders = false)
                val pagedFriends = Pager(config, null, repository.remoteMediator, PagingSourceFactoryLambda(repository, 0)).flow
                // cachedIn ties the paging cache to viewModelScope, so the loaded pages outlive
                // this collector while the view model lives.
                pagedFriends.cachedIn(viewModel.viewModelScope).collect(FriendsPagingCollector(viewModel))
                Unit
            }
            6 -> {
                val viewModel = receiver as FriendNotificationSettingsViewModel
                val settings = viewModel.settingsRepository.observeSettings(NotificationSettingType.FRIENDS)
                settings.collectLatest(FriendNotificationSettingsCollectLambda(viewModel, null))
                Unit
            }
            7 -> {
                val collector = receiver as ClickSignalCollector
                collector.logger.debug("Starting UI change signal collection for dead click detection")
                val signals = collector.signalSource.uiChangeSignals
                signals.collectLatest(CollectLatestActionLambda(9, collector, null))
                Unit
            }
            8 -> {
                val node = receiver as HazeSourceNode
                withFrameNanos(SourceNodeFrameCallback(node))
                Unit
            }
            9 -> {
                val task = receiver as DebounceTask
                val isRunning = task.isRunning
                // A run that is already pending swallows this trigger
                if (isRunning.get()) {
                    return Unit
                }
                // Marks a run as pending before the delay, so triggers that arrive during the wait
                // return early at the check above.
                isRunning.getAndSet(true)
                try {
                    // The run waits the configured delay and then executes once, however many
                    // triggers were swallowed meanwhile.
                    delay(task.settings.delayMillis)
                    task.execute()
                } finally {
                    // Cleared once the run ends, which reopens the gate for the next trigger.
                    isRunning.getAndSet(false)
                }
                Unit
            }
            10 -> {
                delay(4000L)
                VideoPlayerViewModel.changeState(receiver as VideoPlayerViewModel, 2)
                Unit
            }
            11 -> {
                val viewModel = receiver as LanguageSearchViewModel
                val languages = viewModel.languageSearchRepository.fetchLanguages()
                // Languages are fetched in the caller's context and then handed over to the view
                // model's dispatcher to be applied.
                withContext(viewModel.dispatcher, LanguagesUpdateLambda(languages, viewModel, null))
                Unit
            }
            12 -> {
                val callback = receiver as (Int) -> Any?
                val value = stateLabel
                // Negative or zero labels are reported as 0. For example, a label of 5 calls back
                // with 5, and a label of -3 calls back with 0.
                if (value > 0) {
                    callback(value)
                } else {
                    callback(0)
                }
                Unit
            }
            13 -> {
                val bitmap = receiver as Bitmap
                BitmapEncoder.encode(bitmap, BitmapDispatcherHolder.dispatcher, 3)
            }
            14 -> {
                val state = (receiver as LicenseKeyWrapper).state()
                FlowAdapter(state, 7).first()
            }
            15 -> {
                val questNumber = stateLabel
                // A zero label means there is no quest to act on. Otherwise the number becomes the
                // id string, so 42 gives "42", and the action is launched in viewModelScope
                // without waiting for it.
                if (questNumber != 0) {
                    val viewModel = receiver as LiveClassesViewModel
                    val questId = questNumber.toString()
                    viewModel.viewModelScope.launch(viewModel.dispatcher, block = QuestActionLambda(viewModel, questId, null, 20))
                }
                Unit
            }
            16 -> {
                // The first change comes only after 250 ms, and the index wraps with modulo 3:
                // from 2 it goes to (2 + 1) % 3 = 0.
                delay(250L)
                // Cycles 0, 1, 2 every 250 ms until cancelled
                while (true) {
                    val state = receiver as MutableIntState
                    state.intValue = (state.intValue + 1) % 3
                    delay(250L)
                }
            }
            17 -> {
                val activity = receiver as LockedMeditationActivity
                // This collect runs until the events flow ends or the coroutine is cancelled.
                activity.viewModel.events.collect(ActivityStateCollector(activity, 20))
            }
            18 -> {
                val viewModel = receiver as ChannelListViewModel
                // Channel state and filters are merged, so a change to either one reruns the
                // handler with the latest pair.
                val combined = CombinedFlow(viewModel.channelsState, viewModel.filtersFlow, PairCombineLambda(3, 1, null))
                combined.collectLatest(ChannelListStateLambda(28, viewModel, null))
                Unit
            }
            19 -> {
                delay(3000L)
                ViewHelpers.dismiss(receiver as View)
                Unit
            }
            20 -> {
                // The sheet is added half a second after this coroutine starts.
                delay(500L)
                var fragment: Fragment? = null
                try {
                    fragment = QuestCalendarBottomSheetDialogFragment::class.java.newInstance()
                } catch (e: Exception) {
                    // The calendar sheet is simply not shown when it cannot be created
                }
                if (fragment != null) {
                    val supportFragmentManager = (receiver as ManageNotificationsActivity).supportFragmentManager
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.setReorderingAllowed(true)
                    // The tag is the sheet's simple class name. commitAllowingStateLoss lets the
                    // commit go through even after the activity has saved its state.
                    transaction.add(fragment, fragment::class.simpleName)
                    transaction.commitAllowingStateLoss()
                }
                Unit
            }
            21 -> {
                val state = receiver as ScrollState
                // Animates the scroll position back to the top, offset 0, and returns once the
                // animation ends.
                state.animateScrollTo(0)
                Unit
            }
            22 -> {
                (receiver as MasterclassViewModel).uiEvents.emit(MasterclassResetEvent)
                Unit
            }
            23 -> {
                val viewModel = receiver as MasteryListViewModel
                val uiState = viewModel.uiState
                val discoverRepository = viewModel.discoverRepository
                try {
                    // Discovery fetches up to 50 masteries and reorders each item's outcomes by
                    // the user's own outcomes. Revisit first requests up to 50 completed masteries
                    // and then takes the first value the repository's stream emits.
                    val masteries = when (viewModel.mode) {
                        MasteryListMode.DISCOVERY -> {
                            val items = viewModel.getDiscoveryMasteries.repository.fetchMasteries(50)
                            val userOutcomes = viewModel.userOutcomesProvider.getOutcomes()
                            items.map { item ->
                                item.copy(outcomes = item.outcomes.sortByUserOutcomes(userOutcomes))
                            }
                        }
                        MasteryListMode.REVISIT -> {
                            discoverRepository.fetchCompletedMasteries(50)
                            discoverRepository.getCompletedMasteries().first()
                        }
                    }
                    // The compareAndSet loop retries until no concurrent write to uiState slipped
                    // in between the read and the set. The new state does not depend on the old
                    // one, so it simply overwrites it.
                    while (true) {
                        val current = uiState.value
                        if (uiState.compareAndSet(current, MasteryListUiState(MasteriesLoaded(masteries)))) {
                            break
                        }
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the coroutine still stops, rather than the
                    // cancellation being logged and shown as a load failure.
                    throw e
                } catch (e: Exception) {
                    // Any other failure is logged with the current mode and published as a failed
                    // state that carries the exception.
                    AppLogger.instance.e(e, "MasteryList: Failed to load masteries, mode=" + viewModel.mode)
                    while (true) {
                        val current = uiState.value
                        if (uiState.compareAndSet(current, MasteryListUiState(MasteriesFailed(e)))) {
                            break
                        }
                    }
                }
                Unit
            }
            24 -> {
                val fragment = receiver as MediaAttachmentFragment
                fragment.h!!.progressBar.visibility = View.VISIBLE
                val media = withContext(IoDispatcherHolder.dispatcher, BackgroundTaskLambda(16, fragment, null))
                val attachments = fragment.k.filterAttachments(media)
                if (attachments.isEmpty()) {
                    val placeholder = fragment.h!!.emptyPlaceholderTextView
                    TextViewStyles.setTextStyle(placeholder, fragment.style.mediaEmptyTextStyle)
                    fragment.h!!.emptyPlaceholderTextView.text = fragment.style.mediaEmptyText
                    fragment.h!!.emptyPlaceholderTextView.visibility = View.VISIBLE
                } else {
                    val adapter = fragment.o.value
                    val current = adapter.attachments
                    // Clears and refills the adapter's existing list, so any holder of that same
                    // list sees the new contents.
                    current.clear()
                    current.addAll(attachments)
                    adapter.notifyDataSetChanged()
                }
                fragment.h!!.progressBar.visibility = View.GONE
                Unit
            }
            25 -> {
                val viewModel = receiver as QuotedMessageViewModel
                // The quoted message is loaded before subscribing to its updates, so the first
                // state shown comes from this load.
                viewModel.loadQuotedMessage()
                QuotedMessageViewModel.subscribeToUpdates(viewModel)
                Unit
            }
            26 -> {
                val fragment = receiver as MemberListingFragment
                val memberEvents = fragment.memberListingViewModel.memberEvents
                memberEvents.collectLatest(ListingActionLambda(4, fragment, null))
                // collectLatest on a shared flow only returns through cancellation, so this throw
                // is reached only if the collection ends normally.
                throw IllegalStateException("SharedFlow never completes, this call should never return.")
            }
            27 -> {
                val fragment = receiver as MyEventsFragment
                val viewModel = fragment.myEventsViewModel
                val calendarId = viewModel.executeRequest(EventsActionLambda(viewModel, null, 5)) as String?
                if (calendarId != null && !calendarId.isBlank()) {
                    val activity = fragment.requireActivity()
                    val url: String? = "https://www.google.com/calendar/render?cid=" + calendarId
                    if (url != null) {
                        val parsed = Uri.parse(url)
                        val uri = if (parsed.scheme == null) Uri.parse("https://" + url) else parsed
                        val intent = Intent("android.intent.action.VIEW", uri)
                        intent.flags = 65536
                        intent.setPackage("com.android.chrome")
                        // The intent is started only if some installed activity resolves it.
                        // Otherwise nothing happens and no error is raised.
                        if (intent.resolveActivity(activity.packageManager) != null) {
                            try {
                                activity.startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                activity.intent.setPackage(null)
                                activity.startActivity(intent)
                            }
                        }
                    }
                }
                Unit
            }
            28 -> {
                val activity = receiver as PathwayQuestsActivity
                val questEvents = activity.viewModel.questEvents
                // The handler runs on the latest quest event, and an older event's handling is
                // cancelled when a new one arrives.
                questEvents.collectLatest(CollectLatestActionLambda(27, activity, null))
                throw IllegalStateException("SharedFlow never completes, this call should never return.")
            }
            else -> {
                // Every caseIndex not matched above lands here, and the receiver is cast to the
                // quiz activity.
                val activity = receiver as PathwaysQuizActivity
                val quizEvents = activity.viewModel.quizEvents
                quizEvents.collectLatest(CollectLatestActionLambda(28, activity, null))
                throw IllegalStateException("SharedFlow never completes, this call should never return.")
            }
        }
    }
}
