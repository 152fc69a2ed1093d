/*
 * Runs the body of one of many small suspending callbacks, picked by caseId, using the values
 * captured in subject and extra and the argument passed to invoke. Most branches forward a value
 * to a view model, activity, fragment or helper, send an analytics event, or swap in a new UI
 * state with a compare-and-set retry loop. Branch 7 returns the result of its call; every other
 * branch ends at the shared return of Unit. Each branch casts subject, extra and input to the
 * exact types it expects, so a caseId must only be paired with the matching captured values.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.navigation.NavHostController
import com.obdavex.connections.features.community.networks.networkliveclass.domain.LiveClassItem
import com.obdavex.connections.features.events.invite.presentation.epoxy.EventInviteUserListPagingEpoxyController
import com.obdavex.connections.features.events.invite.presentation.view.userlist.EventInviteUserListingFragment
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.audio.presentation.model.RelatedMeditationUiModel
import com.obdavex.mva.audio.presentation.ui.v2.viewmodel.MediaResourceViewModel
import com.obdavex.mva.core.bitmovinplayer.presentation.state.PlayerUiState
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.database.entities.download.DownloadedQuest
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.masterclass.domain.model.Masterclass
import com.obdavex.mva.masterclass.presentation.view.MasterclassActivity
import com.obdavex.mva.meditation.mixer.presentation.activity.MixerMeditationActivity
import com.obdavex.mva.pathways.presentation.view.activity.PathwayQuestsActivity
import com.obdavex.mva.pathways.presentation.view.activity.PathwaysQuizActivity
import com.obdavex.mva.today.domain.model.Program
import io.getstream.chat.android.ui.feature.messages.composer.attachment.picker.factory.file.internal.FileAttachmentFragment
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shared body of several suspending callbacks; [caseId] selects the callback, [subject] and
 * [extra] hold its captured values and [input] of [invoke] is the value the callback receives.
 */
class ActionDispatchLambda2(
    val caseId: Int,
    var subject: Any?,
    val extra: Any?
) : suspend (Any?) -> Any? {
    /**
     * The casts to generic types such as MutableState<Boolean> or List<File> are not checked at
     * runtime, so a wrong element type fails later, where the value is used, rather than here.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(input: Any?): Any? {
        // Any caseId outside 0 to 28 falls through to the else branch, which expects a
        // PathwayQuestsViewModel and a PagerState.
        when (caseId) {
// The analytics event is sent only while the banner flag is false and the callbacks object is
// non-null; otherwise nothing happens.
0 -> {
            val bannerHidden = extra as MutableState<Boolean>
            if (!bannerHidden.value) {
                val callbacks = subject as AnnouncementSettingsCallbacks?
                if (callbacks != null) {
                    val properties = HashMap<String, Any?>()
                    properties["trigger_from"] = callbacks.triggerFrom()
                    properties["trigger_type"] = "automatic"
                    properties["tooltip_type"] = "notification permission bottom nav banner"
                    (callbacks.analytics as AnalyticsTracker3).tracker().trackEvent("tooltip_viewed", properties)
                }
            }
        }
// Wraps the cause of the captured call in a Failure and posts it to the callback; input is not
// used.
1 -> {
            val callback = subject as Callback2
            val call = extra as CoroutineCall
            callback.post(Failure(call.cause))
        }
2 -> {
            (subject as ReplyItemRenderer).update(extra as String)
        }
// This loop and the similar ones below read the current state, build a copy from it and retry if
// another writer changed the value in between, so no concurrent update is lost.
3 -> {
            val items = input as List<*>
            val uiState = (extra as ReplyItemRenderer).uiState
            // Retry until the state flow accepts the updated value
            while (true) {
                val current = uiState.value
                if (uiState.compareAndSet(current, (current as GoalListingState).copy(items = items))) break
            }
        }
// The message is a Treatment only when a program was found and it is a treatment plan; in every
// other case it is EmptySized.EMPTY.
4 -> {
            val viewModel = extra as EveOnboardingViewModel
            val programs = input as List<*>
            val program = g03.b0(programs) as Program?
            val message = if (program != null && program.isTreatmentPlan) {
                Treatment(program)
            } else {
                EmptySized.EMPTY
            }

            val user: MVUserProfileDetails? = viewModel.loginModule.getUser()
            // The user is identified only when both a treatment-plan program and a logged-in user
            // exist; the UI message is updated either way.
            if (program != null && program.isTreatmentPlan && user != null) {
                viewModel.analytics.identifyUser(user, programId = program.id)
            }

            val uiState = viewModel.uiState
            while (true) {
                val current = uiState.value
                if (uiState.compareAndSet(current, (current as EveOnboardingUiState).copy(
                        eveOnboardingUserMessage = message
                    ))) break
            }
        }
// Navigation happens only once the quiz state holds a result; popping "quiz" inclusively removes
// the quiz screen, so Back from results does not return to it.
5 -> {
            val quizState = (extra as State<*>).value as EveQuizUiState
            if (quizState.result != null) {
                val controller = subject as NavHostController
                controller.navigate("results") {
                    popUpTo("quiz") {
                        inclusive = true
                    }
                }
            }
        }
// The list received here replaces the invitee ids the fragment's paging controller marks as added.
6 -> {
            val inviteeIds = input as List<String>
            val controller: EventInviteUserListPagingEpoxyController = (extra as EventInviteUserListingFragment).controller
            controller.setAddedInviteeIds(inviteeIds)
        }
// This is the only branch whose result is returned to the caller instead of Unit.
7 -> {
            val fragment = subject as FileAttachmentFragment
            val context = fragment.requireContext()
            val files = extra as List<File>
            return yym.y(context, files)
        }
8 -> {
            val storage = (subject as StoreOwner).storage
            // Index 1 of groupValues is the text of the first capture group, while index 0 would
            // be the whole match; that text is the key removed from the pending inserts.
            val insertId = (extra as MatchResult).groupValues[1]
            storage.pendingInserts.remove(insertId)
        }
9 -> {
            val monitor = extra as UiChangeMonitor
            val signal = input as UiChangeSignal?
            if (signal != null) {
                monitor.lastUiChangeTime = signal.timestamp.getTime()
                monitor.logger.debug("UI change detected at ${monitor.lastUiChangeTime}")
            }
        }
10 -> {
            val viewModel = extra as HomeViewModel
            // Any Throwable raised while reading the property is printed and swallowed, so this
            // callback never fails.
            try {
                viewModel.initialization
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
// The storage is cast to EventStorage before the captured string is processed.
11 -> {
            (((subject as EventTracker).storage as EventStorage).process(extra as String))
        }
12 -> {
            (input as ChannelListState).also {
                (extra as ChannelListViewModel).channelListState.value = it
            }
        }
13 -> {
            val state = extra as MutableState<Any?>
            val content = (subject as ManageMemoryUiState).content

            // The state is written only when the content differs by equals, so an equal content
            // leaves the current value untouched.
            if (state.value != content) {
                state.value = content
            }
        }
// Two steps are launched in the received scope, one with index 0 and one with index 1; they run as
// separate coroutines and neither waits for the other.
14 -> {
            val scope = input as CoroutineScope
            val activity = extra as MasterclassActivity
            scope.launch(block = MasterclassActivityStep(activity, null, 0))
            scope.launch(block = MasterclassActivityStep(activity, null, 1))
        }
15 -> {
            // This only ever clears the flag; while the player is buffering the state is left as
            // it is.
            if (!(subject as PlayerUiState).isBuffering()) {
                (extra as MutableState<Boolean>).value = false
            }
        }
16 -> {
            val viewModel = subject as MasterclassViewModel
            val masterclass = extra as Masterclass
            val tracker = (viewModel.analytics as AnalyticsTracker3).tracker()
            val properties = HashMap<String, Any?>()
            properties["webinar_id"] = masterclass.id
            // A missing video asset is recorded with an empty id, and playback is always reported
            // as 0 percent complete.
            properties["video_asset_id"] = masterclass.videoAsset?.id ?: ""
            properties["video_asset_name"] = masterclass.title
            properties["percentage_completed"] = 0
            properties["screen_name"] = "masterclass_player"
            tracker.trackEvent("video_playback_started", properties)
        }
17 -> {
            // The selected file's path is delivered first, and only then is the compress-or-cancel
            // callback invoked.
            val helper = subject as MediaPickerHelper
            helper.onVideoSelected.invoke((extra as File).path)
            helper.completeOrCancelCompressing.invoke()
        }
18 -> {
            val viewModel = subject as MediaResourceViewModel
            val model = extra as RelatedMeditationUiModel
            viewModel.updateRelatedFavourite(model.id, model.isFavourite)
        }
19 -> {
            // The new state here does not depend on the current one; the loop only repeats the set
            // until it succeeds. A null target list marks the error layout visible, for example
            // null gives isErrorLayoutVisible true and an empty list gives false.
            val uiState = (subject as TargetsViewModel).uiState
            val all = extra as List<ProgramTarget>?
            while (true) {
                val current = uiState.value

                val quizFlowBottomView = TargetsUiState(
                    targets = all,
                    isLoading = false,
                    isErrorLayoutVisible = all == null,
                )
                if (uiState.compareAndSet(current, quizFlowBottomView)) break
            }
        }
20 -> {
            val activity = subject as MixerMeditationActivity
            val author = extra as Author
            activity.onTrackAuthorClick(author)
        }
21 -> {
            val mediaAndSteps = input as Pair<*, *>
            // Fall back to a placeholder media with an invalid id
            val media = (mediaAndSteps.first as OVMedia?) ?: OVMedia().also {
                it.setId(-1L)
            }
            val steps = mediaAndSteps.second as List<*>
            val viewModel = extra as MeditationPlayerViewModel
            val uiState = viewModel.uiState
            while (true) {
                val current = uiState.value
                // Loading ends and playback is marked not ready while the new media and steps are
                // installed.
                if (uiState.compareAndSet(current, (current as MixerState).copy(
                        isReadyToPlay = false,
                        steps = Pair(media, steps),
                        isLoading = false,
                        deliveryType = media.getDeliveryFormat()
                    ))) break
            }
        }
22 -> {
            // Network details are cleared to null and the page is copied into a new ItemsPage with
            // the same cursor, items and hasMore flag.
            val page = input as ItemsPage
            val uiState = (extra as NetworkDetailViewModel).uiState
            while (true) {
                val current = uiState.value
                val updated = (current as NetworkDetailsUiState).copy(
                    networkDetails = null,
                    networkCommunicationItems = ItemsPage(page.cursor, page.items, page.hasMore)
                )
                if (uiState.compareAndSet(current, updated)) break
            }
        }
23 -> {
            val viewModel = subject as LiveClassesViewModel
            val event = extra as LiveClassItem
            val analytics = viewModel.analytics
            val eventId = event.id
            val eventName = event.title
            val eventDatetime = event.startDate
            val tracker = (analytics.analyticsTracker as AnalyticsTracker3).tracker()
            // The map starts with the event id and name, then the start date and tab name are
            // added, giving four attributes in all.
            val attributes = MapHelpers.twoEntryMap("event_id", eventId, "event_name", eventName)
            attributes["event_datetime"] = eventDatetime
            attributes["events_tab"] = "calendar"
            tracker.trackEvent("cxn_event_details_page_viewed", attributes)
        }
24 -> {
            // Selection mode is switched off while the selected list is replaced by the captured
            // downloads.
            val selectionState = (subject as DownloadsViewModel2).selectionState
            val medias = extra as List<DownloadedMedia>
            while (true) {
                val current = selectionState.value
                if (selectionState.compareAndSet(current, (current as SelectedMediaState).copy(
                        isSelectionMode = false,
                        selectedMedias = medias
                    ))) break
            }
        }
25 -> {
            // The clicked quest is emitted to the view model's questClicks, which suspends here if
            // the emission has to wait.
            val quest = input as DownloadedQuest
            val viewModel = extra as DownloadsViewModel2
            viewModel.questClicks.emit(quest)
        }
26 -> {
            val urls = input as List<String>
            val viewModel = extra as OnboardingViewModel2
            val player = viewModel.playerDelegate
            val application: Context = viewModel.getApplication<Application>()
            // The prefetch cache is created once from the application context and stored in the
            // shared instance, so later calls reuse it.
            var cache = MediaPrefetchCache.instance
            if (cache == null) {
                cache = MediaPrefetchCache(application.applicationContext)
            }
            MediaPrefetchCache.instance = cache
            val sources = ArrayList<MediaSource>(urls.size)
            val iterator = urls.iterator()
            // One HLS source is built per URL, in list order, all reading through the cache's data
            // source factory; for example two URLs give two sources in the same order, and an
            // empty list leaves the player with no sources before prepare.
            while (iterator.hasNext()) {
                val item = MediaItem.fromUri(iterator.next())
                val factory = HlsMediaSource.Factory(cache.dataSourceFactory)
                factory.setAllowChunklessPreparation(true)
                val source = factory.createMediaSource(item)
                sources.add(source)
            }
            (player.value as ExoPlayer).setMediaSources(sources)
            (player.value as ExoPlayer).prepare()
        }
27 -> {
            val activity = extra as PathwayQuestsActivity
            // Each of the three known events maps to one activity action; any other event type
            // throws.
            when (val event = input as PathwayQuestsEvent) {
                is OnBack -> activity.getOnBackPressedDispatcher().onBackPressed()
                is OnUpsell -> activity.openSalesFlow(event)
                is OnOpenQuest -> activity.openQuest(event)
                else -> throw NoWhenBranchMatchedException()
            }

        }
28 -> {
            val event = input as PathwaysQuizEvent
            // Finish is the only accepted event; any other value throws before the activity is
            // finished.
            if (event != PathwaysQuizEvent.Finish) {
                throw NoWhenBranchMatchedException()
            }

            (extra as PathwaysQuizActivity).finishWithResult()
        }
else -> {
            val viewModel = subject as PathwayQuestsViewModel
            val currentPage = (extra as PagerState).currentPage
            val uiState = viewModel.uiState
            while (true) {
                val current = uiState.value

                // The pager's page index selects the answer by declaration order, so page 0 gives
                // the first QuizAnswers entry and page 2 the third; a page index beyond the
                // entries throws.
                val quizAnswers = QuizAnswers.entries[currentPage]
                if (uiState.compareAndSet(current, (current as PathwaysQuizUiState).copy(
                        selectedAnswer = quizAnswers
                    ))) break
            }
        }
}
        return Unit
    }
}
