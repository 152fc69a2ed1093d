/*
 * Wraps one of many small actions as a no-argument function: invoke casts target to the type its
 * kind expects, then runs that action. A kind paired with a target of another type fails with
 * ClassCastException. The branches launch view-model work, update UI state flows, track analytics,
 * call activity and fragment methods, or send chat typing events. No state is held beyond the two
 * constructor values, so one instance can be invoked any number of times with the same effect each
 * time it is run.
 */
package unnamed

import android.view.View
import androidx.lifecycle.viewModelScope
import com.obdavex.connections.features.events.my.presentation.view.MyEventsFragment
import com.obdavex.connections.features.people.peopletab.presentation.PeopleFragment
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.masterclass.presentation.view.MasterclassActivity
import com.obdavex.mva.meditation.mixer.presentation.activity.MeditationCompletionActivity
import com.obdavex.mva.meditation.mixer.presentation.activity.MixerMeditationActivity
import com.obdavex.mva.onboarding.presentation.view.activity.OnboardingActivity
import com.obdavex.mva.pathways.domain.model.toOfferingAnalyticsKey
import com.obdavex.mva.pathways.domain.model.toPathwayAnalyticsKey
import com.obdavex.mva.sales.domain.model.SalesProduct
import dev.chrisbanes.haze.HazeEffectNode
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import io.getstream.chat.android.ui.feature.messages.composer.attachment.picker.factory.media.internal.MediaAttachmentFragment
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import java.util.Date
import java.util.Objects

/**
 * Bound callback that runs one action on [target]; [kind] selects the action.
 * Kinds 15 and 16 return a Boolean, all others return Unit.
 */
class ActionCallback3(
    private val kind: Int,
    private val target: Any,
) : () -> Any {
    /**
     * Binds kind 3, the MeditationViewModel2 branch, so the cast in invoke always matches the
     * target given here.
     */
    constructor(view: MeditationViewModel2) : this(3, view)

    override fun invoke(): Any {
        // Any kind outside 0 to 28 reaches the else branch, which needs a PeopleFragment target.
        when (kind) {
            0 -> (target as HazeEffectNode).j()
            1 -> (target as SeaViewModel).launchAction { sendInvitedGuestsSync(this) }
            2 -> (target as QuestLessonRatingViewModel).let {
                (it.analytics as AnalyticsProvider).getStore().track("tooltip_viewed", hashMapOf("trigger_type" to "automatic", "tooltip_type" to "post consumption feedback", "trigger_from" to "quest_completed"))
            }

            3 -> (target as MeditationViewModel2).let {
                // The active flag is set and the initial loading indicator hidden in the same
                // call, with the state change done atomically through update.
                it.isActive.set(true)
                it.mutableState.update { s -> s.copy(initialLoadingVisible = false) }
            }

            4 -> (target as MasterclassActivity).launchFullscreen()
            5 -> (target as MasterclassActivity).handleExitAttempt()
            // Runs only when the quest id parses as an Int, such as "42" giving 42; a null
            // masterclass, quest or id, or a value like "abc", makes this branch do nothing and
            // the exit prompt stays visible.
            6 -> (target as MasterclassViewModel).let { view ->
                view.uiState.value.masterclass?.quest
                    ?.id?.toIntOrNull()
                    ?.let { activityId ->
                        view.uiState.update { it.copy(showExitPrompt = false) }
                        // The prompt is hidden synchronously before the coroutine starts, so it
                        // closes even while submitAndFinish is still running.
                        view.viewModelScope.launch { view.submitAndFinish(activityId) }
                    }
            }

            // Unlike kind 6, this hides the prompt and finishes whatever the quest id is, with
            // nothing submitted.
            7 -> (target as MasterclassViewModel).let { view ->
                view.uiState.update { it.copy(showExitPrompt = false) }
                view.viewModelScope.launch { view.finishWithoutSubmit() }
            }

            8 -> {
                // The binding read through h must be non-null at this point, or the !! throws
                // NullPointerException.
                val binding = (target as MediaAttachmentFragment).h!!
                val container = (binding.grantPermissions as GrantPermissionsBinding).grantPermissionsContainer
                container.visibility = View.VISIBLE
            }

            9 -> (target as MediaAttachmentFragment).e()
            10 -> (target as MediaGalleryPreviewActivity).finish()
            11 -> (target as MeditationCompletionActivity).trackNudgeViewed()
            // A null or blank query such as "  " reloads the initial page; any other text, such as
            // "ann", is searched as given.
            12 -> (target as FriendRequestViewModel).let { view ->
                val query = view.currentQuery
                if (!query.isNullOrBlank()) {
                    view.launchAction {
                        searchPeople(query)
                    }
                } else {
                    view.launchAction {
                        loadInitialPage()
                    }
                }
            }

            13 -> (target as MessageModeState).let {
                // The channel type and id come from the state's cid, and parent_id is added to the
                // event data only when parentMessageId() returns an id.
                val (channelType, channelId) = CidUtils.parseChannelId(it.cid)
                val client = it.client
                val msgId = it.parentMessageId()
                val scope = client.userScope
                val extraData = msgId?.let { parentId -> mapOf("parent_id" to parentId) } ?: emptyMap()
                // One timestamp is captured so the request hook, the result hook and the
                // precondition all report the same event time.
                val eventTime = Date()

                client.withPrecondition(
                    client.api.sendEvent("typing.start", channelType, channelId, extraData)
                        .doOnStart(scope) { client.onTypingEventRequest("typing.start", channelType, channelId, extraData, eventTime) }
                        .doOnResult(scope) { result -> client.onTypingEventResult(result, "typing.start", channelType, channelId, extraData, eventTime) },
                    client.plugins,
                ) { onTypingEventPrecondition("typing.start", channelType, channelId, extraData, eventTime) }
                    .share(scope) { Objects.hash("typing.start", channelType, channelId, msgId) }
                    .enqueue()
            }

            // Same steps as kind 13, with "typing.stop" in place of "typing.start" throughout.
            14 -> (target as MessageModeState).let {
                val (channelType, channelId) = CidUtils.parseChannelId(it.cid)
                val client = it.client
                val msgId = it.parentMessageId()
                val scope = client.userScope
                val extraData = msgId?.let { parentId -> mapOf("parent_id" to parentId) } ?: emptyMap()
                val eventTime = Date()

                client.withPrecondition(
                    client.api.sendEvent("typing.stop", channelType, channelId, extraData)
                        .doOnStart(scope) { client.onTypingEventRequest("typing.stop", channelType, channelId, extraData, eventTime) }
                        .doOnResult(scope) { result -> client.onTypingEventResult(result, "typing.stop", channelType, channelId, extraData, eventTime) },
                    client.plugins,
                ) { onTypingEventPrecondition("typing.stop", channelType, channelId, extraData, eventTime) }
                    .share(scope) { Objects.hash("typing.stop", channelType, channelId, msgId) }
                    .enqueue()
            }

            // With no context the answer is true; otherwise connectivityCheck is applied to the
            // context and its Boolean is returned.
            15 -> return (target as MixerPlaybackManager).let { it.context?.let(it.connectivityCheck) ?: true }
            16 -> return (target as MixerPlaybackManager).let { it.context?.let(it.connectivityCheck) ?: true }
            17 -> (target as AudioMixerListener).onPostAuthorInfoBottomSheetAction()
            18 -> (target as MixerMeditationActivity).trackNudgeViewed()
            19 -> (target as RewardViewModel).launchAction { rewardXpAndShowAnimation(this) }
            20 -> (target as MyEventsFragment).openCreateEvent()
            21 -> (target as MyNetworksViewModel).launchAction { setNetworksLoadingValue(this) }
            22 -> (target as NudgeViewManager).counter.value = 0
            23 -> (target as OnboardingActivity).onOnboardingComplete()
            24 -> (target as PathwayViewModel).loadPathway()
            25 -> (target as PathwayQuestsViewModel).setLoading()
            // Tracking and the two preference writes happen only when a pathway is selected, but
            // ContinueToPlansEvent is posted in every case.
            26 -> (target as PathwayQuestsViewModel).let { view ->
                view.uiState.value.selectedPathway?.let { pathway ->
                    view.trackCtaClicked(
                        "continue_to_plans",
                        "pathways_match_results",
                        elements = mapOf("collection_recommended" to pathway.toPathwayAnalyticsKey()),
                    )

                    val selectedPathwayId = pathway.id
                    // Both preferences are written before the event is posted below.
                    PreferenceManager.putString("preselected_pathway_id", selectedPathwayId)
                    PreferenceManager.putString("preselected_pathway_bundle", pathway.bundle)
                }
                view.events.post(ContinueToPlansEvent)
            }

            27 -> (target as FrequencyViewModel).let {
                it.uiState.update { state -> state.copy(loadedState = LoadingStatus.Success) }
            }

            // updateAndGet returns the toggled state, so the analytics reflect the new value:
            // freeTrialSelected false becomes true and is reported as "enabled".
            28 -> (target as FrequencyViewModel).let { viewModel ->
                val updated = viewModel.uiState.updateAndGet { currentState ->
                    currentState.copy(freeTrialSelected = !currentState.freeTrialSelected)
                }
                (viewModel.getAnalytics() as AnalyticsProvider).getStore().track(
                    event = "trial_toggle_clicked",
                    params = hashMapOf(
                        "plan_type" to if (updated.selectedFrequency == SalesProduct.Frequency.YEARLY) "annual" else "monthly",
                        "screen_name" to if (updated.hasQuizPathwayId) "pathways_personalized_sales_page" else "pathway_sales_page",
                        "purchase_type" to (updated.pathwayOffering?.toOfferingAnalyticsKey() ?: "full_membership"),
                        "state" to if (updated.freeTrialSelected) "enabled" else "disabled",
                    )
                )
            }

            else -> (target as PeopleFragment).onLockedCardClicked()
        }
        // Every branch except kinds 15 and 16 ends here.
        return Unit
    }
}
