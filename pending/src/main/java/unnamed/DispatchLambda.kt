/*
 * Runs one of many unrelated actions (screen navigation, view-model updates, coroutine launches,
 * analytics, clipboard and gesture handling) behind a single no-argument callback, choosing the
 * action by an integer case id. Each case casts the three untyped captured values to the types it
 * needs, so a mismatched capture fails with ClassCastException only when the callback runs. Most
 * cases return Unit, some return a Boolean or a built object. The only mutable state touched
 * through the captures is caller-owned: a BooleanRef in case 3, a LongArray in case 24, and
 * various Compose states.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.SwipeableKt
import androidx.compose.material3.AnalogTimePickerState
import androidx.compose.material3.SearchBarKt
import androidx.compose.material3.SearchBarValue
import androidx.compose.material3.TimePickerKt
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.lifecycle.viewModelScope
import com.obdavex.connections.features.chat.RecentChatsActivity
import com.obdavex.connections.features.community.networks.presentation.view.topics.TopicDetailsActivity
import com.obdavex.mva.audio.audio.util.PlaybackTimeOption
import com.obdavex.mva.core.models.SectionModel
import com.obdavex.mva.database.entities.channel.ChannelCategory
import com.obdavex.mva.database.entities.channel.ChannelsEntity
import com.obdavex.mva.database.entities.person.PersonEntity
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.section.Section
import com.obdavex.mva.meditation.targets.domain.model.TargetPreset
import com.obdavex.mva.pathways.domain.model.Pathway
import com.obdavex.mva.pathways.presentation.view.activity.PathwayQuestsActivity
import com.obdavex.mva.profile.billing.domain.model.TransactionsModel
import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionFragment
import com.obdavex.mva.series.presentation.ui.view.SeriesCategoriesActivity
import com.obdavex.mva.series.presentation.ui.view.SeriesDetailsActivity
import com.obdavex.mva.series.presentation.ui.view.SeriesTopicActivity
import com.obdavex.mva.shorts.domain.model.ShortsModel
import io.getstream.chat.android.models.Channel
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Callback over three captured values; [caseId] selects what it does.
 */
class DispatchLambda(val capture1: Any?, val capture2: Any?, val capture3: Any?, val caseId: Int) : () -> Any? {
    /**
     * Builds a case 1 callback and stores the context in capture1 and the pathway in capture2,
     * which is the slot order case 1 reads.
     */
    constructor(pathway: Pathway?, context: Context, onPathwayClick: (Pathway) -> Unit) : this(context, pathway, onPathwayClick, 1)
    /**
     * Overload resolution picks this over the primary constructor when the second argument is
     * statically a String, and that string moves into capture3.
     */
    constructor(capture1: Any?, capture3: String, capture2: Any?, caseId: Int) : this(capture1, capture2, capture3, caseId)
    /**
     * Picked when the first argument is statically a String, and that string moves into capture3
     * so the cases read it from one fixed slot.
     */
    constructor(capture3: String, capture1: Any?, capture2: Any?, caseId: Int) : this(capture1, capture2, capture3, caseId)

    /**
     * Any id outside 0 to 28, negatives included, falls to the final else branch.
     */
    override fun invoke(): Any? = when (caseId) {
        0 -> {
            val onPathwaySelected = capture1 as (Pathway, String?) -> Unit
            val pathway = capture2 as Pathway?
            onPathwaySelected(pathway!!, capture3 as String?)
            Unit
        }
        1 -> {
            val pathway = capture2 as Pathway?
            val context = capture1 as Context
            val onPathwayClick = capture3 as (Pathway) -> Unit
            // A null pathway does nothing, so neither the screen opens nor the click callback
            // fires.
            if (pathway != null) {
                PathwayQuestsActivity.start(context, pathway = pathway)
                onPathwayClick(pathway)
            }
            Unit
        }
        2 -> {
            val viewModel = capture1 as BillingHistoryViewModel
            val transaction = capture2 as TransactionsModel
            val filesDir = (capture3 as Context).filesDir
            // Marks this transaction's invoice as downloading before the IO coroutine starts, so
            // the UI can show progress first.
            viewModel.uiState.update { it.copy(invoiceDownload = transaction.id to true) }
            viewModel.viewModelScope.launch(
                viewModel.ioDispatcher,
                block = InvoiceDownloadTask(transaction, viewModel, filesDir, null, 2)
            )
            Unit
        }
        3 -> {
            val event = capture3 as String
            val client = capture1 as EventCaptureClient
            val result = capture2 as Ref.BooleanRef
            // Only events whose name starts with "$" count, and the two listed internal event
            // names are excluded, so those never claim the trigger.
            if (event.startsWith("$") &&
                event != EventName.FEATURE_FLAG_CALLED.event &&
                event != EventName.SNAPSHOT.event
            ) {
                // Claims the trigger at most once per 30 seconds while none is pending.
                val claimed = synchronized(client.lock) {
                    if (!client.triggerPending) {
                        val lastTime = client.lastTriggerTime
                        // Uses the configured time provider when there is one, and falls back to
                        // the system clock when config or provider is null.
                        val now = client.config?.timeProvider?.currentTimeMillis() ?: System.currentTimeMillis()
                        // For example, with lastTime 10000 a call at now 39999 gives 29999 and is
                        // refused, while now 40000 gives exactly 30000 and claims the trigger. A
                        // null lastTime always claims it.
                        if (lastTime == null || now - lastTime >= 30000L) {
                            client.triggerPending = true
                            return@synchronized true
                        }
                    }
                    false
                }
                // The shared flag is written only when the event qualified. Otherwise it keeps
                // whatever value it had before.
                result.element = claimed
                claimed
            } else {
                false
            }
        }
        4 -> ContextService(capture1 as Context, capture2 as SdkOptions, capture3 as ServiceDependency)
        5 -> ViewService(capture1 as Context, capture2 as SdkOptions, capture3 as ViewServiceDependency)
        6 -> {
            val listener = capture1 as ViewServiceListener
            val service = capture2 as ViewService
            val view = capture3 as View
            // The callback is built with false and registered on the view before it is returned,
            // so the caller gets the exact instance the service observes.
            val callback = ViewServiceCallback(false, listener)
            service.observe(view, callback)
            callback
        }
        // True while the pager scrolls or while either state flag is set.
        7 -> (capture1 as PagerState).isScrollInProgress ||
            (capture2 as MutableState<Boolean>).value ||
            (capture3 as MutableState<Boolean>).value
        // The capture order is kept here, while case 9 passes the view and the model in swapped
        // slots.
        8 -> QuestConsumptionFragment.onSectionModelClicked(
            capture1 as QuestConsumptionFragment,
            capture2 as View,
            capture3 as SectionModel
        )
        9 -> QuestConsumptionFragment.onSectionClicked(
            capture1 as QuestConsumptionFragment,
            capture2 as Section,
            capture3 as View
        )
        10 -> {
            val onQuestClick = capture1 as (String?, Any?, Any?) -> Unit
            val quest = capture2 as Quest
            // The callback gets the string from capture3 first, then the quest's id and name.
            onQuestClick(capture3 as String?, quest.id, quest.name)
            Unit
        }
        11 -> {
            val action = capture1 as PendingAction?
            val vm = capture2 as PendingActionViewModel
            val isHandled = capture3 as MutableState<Boolean>
            if (action is SelectAction) {
                // A select action is applied only when the state says it was not already handled,
                // and it is passed false as its second argument.
                if (!isHandled.value) {
                    vm.select(action.target, false)
                }
            } else if (action is ReloadAction) {
                vm.viewModelScope.launch(vm.dispatcher, block = ReloadCoroutine(vm, null, 0))
            }
            // The pending action is cleared after every case, including null and unrecognised
            // actions, so each one is consumed once.
            vm.setPendingAction(null)
            Unit
        }
        12 -> {
            val query = capture1 as MutableState<String>
            val onQueryChanged = capture2 as (String) -> Unit
            val onClose = capture3 as (String) -> Unit
            // First press clears a non-empty query and reports the empty text. A press with an
            // empty query closes the search with an empty string.
            if (query.value.isNotEmpty()) {
                query.value = ""
                onQueryChanged(query.value)
            } else {
                onClose("")
            }
            Unit
        }
        13 -> RecentChatsActivity.onChannelClicked(
            capture1 as RecentChatsActivity,
            capture3 as String?,
            capture2 as Channel?
        )
        14 -> {
            val channel = capture1 as ChannelsEntity.Channel
            val context = capture2 as Context
            val onChannelClick = capture3 as (ChannelsEntity.Channel) -> Unit
            // Channels that carry series open the topic screen. All other channels open the
            // details screen, with empty strings in place of a missing title or cover URL.
            if (!channel.series.isNullOrEmpty()) {
                val intent = Intent(context, SeriesTopicActivity::class.java)
                intent.putExtra("SERIES_TOPIC_CHANNEL_ID", channel.id)
                intent.putExtra("SERIES_TOPIC_CHANNEL_TITLE", channel.title ?: "")
                context.startActivity(intent)
            } else {
                SeriesDetailsActivity.start(
                    context,
                    channel.id,
                    channel.title ?: "",
                    channel.coverAsset?.url ?: "",
                )
            }
            // The click callback runs after either navigation.
            onChannelClick(channel)
            Unit
        }
        15 -> {
            val category = capture1 as ChannelCategory
            val categories = capture2 as List<*>
            val context = capture3 as Context
            val bundle = Bundle()
            bundle.putInt("CATEGORY_ID", category.id)
            // indexOf relies on equality and gives -1 when the category is not in the list.
            bundle.putInt("selected_category_position", categories.indexOf(category))
            SeriesCategoriesActivity.start(context, bundle)
            Unit
        }
        16 -> {
            val clipboard = capture1 as ClipboardManager
            val onCopied = capture2 as () -> Unit
            clipboard.setText(AnnotatedString(capture3 as String))
            onCopied()
            Unit
        }
        17 -> {
            val onSubmit = capture1 as (String?, String) -> Unit
            val input = capture2 as MutableState<TextFieldValue>
            // Surrounding whitespace is trimmed, so "  hi " is submitted as "hi" and blank input
            // as an empty string.
            onSubmit(capture3 as String?, input.value.text.trim())
            Unit
        }
        18 -> SearchBarKt.v(
            capture1 as SearchBarValue,
            capture2 as AnimationSpec<Float>,
            capture3 as AnimationSpec<Float>
        )
        19 -> {
            val type = capture3 as String?
            val vm = capture1 as PeopleSearchViewModel
            val senderPerson = capture2 as PersonEntity.PersonSearchResultEntity
            // A null type means no friendship exists yet, so the request is sent. Any other value
            // refreshes the friend status instead.
            if (type == null) {
                val senderAuth0 = senderPerson.uid
                // The snackbar state and the analytics event are set before the request coroutine
                // launches, so both happen whatever the request's result.
                vm._state.update {
                    it.copy(snackbarState = FriendStatusUiMessage.FriendshipRequestSent())
                }
                vm.analyticsHelper.tracker().track(
                    "cxn_friend_requested",
                    hashMapOf(
                        "viewed_profile_id" to senderAuth0,
                        "user_id" to vm.userId,
                        "referrer_source" to "people_search"
                    )
                )
                // The request runs in its own coroutine and leaves other running jobs untouched.
                vm.viewModelScope.launch(
                    block = SendFriendRequestCoroutine(vm, senderAuth0, null)
                )
            } else {
                // Cancels the previous status job so that only the latest status request keeps
                // running and its result is the one applied.
                vm.friendStatusJob?.cancel()
                vm.friendStatusJob = vm.viewModelScope.launch(
                    block = FriendStatusCoroutine(vm, senderPerson, null)
                )
            }
            Unit
        }
        20 -> {
            val onUidSelected = capture1 as (String?) -> Unit
            val person = capture2 as PersonEntity.PersonSearchResultEntity
            val onAuth0IdSelected = capture3 as (String?) -> Unit
            onUidSelected(person.uid)
            // The uid callback always runs before the auth0 id callback.
            onAuth0IdSelected(person.auth0UserId)
            Unit
        }
        21 -> {
            val onEntrySelected = capture1 as (ScheduleEntrySelected) -> Unit
            onEntrySelected(ScheduleEntrySelected(capture2 as ScheduleEntry, capture3 as Date))
            Unit
        }
        22 -> {
            val preset = capture1 as TargetPreset?
            val targetActions = capture2 as TargetActions?
            val onDeleted = capture3 as () -> Unit
            // A null preset is a no-op. When only targetActions is null, the safe call skips the
            // delete but onDeleted still runs.
            if (preset != null) {
                targetActions?.deleteTarget(preset)
                onDeleted()
            }
            Unit
        }
        23 -> {
            val haptic = capture1 as HapticFeedback
            val vm = capture2 as ShortsViewModel
            val model = capture3 as ShortsModel
            // Haptic feedback and the reaction effect fire on every call, even when reacting is
            // not allowed or the short is already liked.
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            val shortId = model.id
            vm.reactionEffects.trigger(shortId)
            if (vm.canReact()) {
                // A short with no stored summary counts as not liked with a count of 0, so its
                // first like goes through.
                val summary = vm.reactionSummaries.value[shortId] ?: ShortsModel.ReactionSummary(false, 0)
                if (!summary.isLiked) {
                    vm.updateReaction(shortId, true, summary)
                    vm.submitReaction(shortId, true, summary)
                    // Interaction tracking needs the short in the current list. If it is absent,
                    // the like is still updated and submitted but not tracked.
                    val likedModel = vm.uiState.value.shorts.firstOrNull { it.id == shortId }
                    if (likedModel != null) {
                        vm.trackInteraction(likedModel, ShortsInteraction.LIKED)
                    }
                }
            }
            Unit
        }
        24 -> {
            val onDoubleClick = capture1 as (() -> Unit)?
            val lastClick = capture2 as LongArray
            val onClick = capture3 as () -> Unit
            val now = System.currentTimeMillis()
            // A second click within 300 ms counts as a double click.
            if (onDoubleClick != null && now - lastClick[0] < 300L) {
                onDoubleClick()
                // Resetting to 0 stops a third click from pairing with the second. For example,
                // clicks at 1000, 1250 and 1400 give a single click, then a double click, then a
                // single click, because 1400 minus 0 is not under 300.
                lastClick[0] = 0L
            } else {
                // When onDoubleClick is null, every click takes this branch and records its time.
                onClick()
                lastClick[0] = now
            }
            Unit
        }
        25 -> {
            val scope = capture1 as CoroutineScope
            // The scroll runs in the caller's scope without waiting. This call returns Unit right
            // away.
            scope.launch(
                block = PlaybackTimeScrollCoroutine(capture2 as LazyListState, capture3 as PlaybackTimeOption, null, 1)
            )
            Unit
        }
        26 -> {
            val scope = capture1 as CoroutineScope
            scope.launch(
                block = ListScrollCoroutine(capture2 as LazyListState, capture3 as ScrollTarget, null, 15)
            )
            Unit
        }
        // capture1 is passed last and left uncast, while the other two captures lead the argument
        // list.
        27 -> SwipeableKt.c(capture2 as AnimationSpec<Float>, capture3 as (Float) -> Unit, capture1)
        // The three captures are passed in their stored order.
        28 -> TimePickerKt.d(
            capture1 as AnalogTimePickerState,
            capture2 as Density,
            capture3 as MutableState<*>
        )
        else -> TopicDetailsActivity.onTopicClicked(
            capture1 as TopicDetailsActivity,
            capture3 as String?,
            capture2 as String?
        )
    }
}
