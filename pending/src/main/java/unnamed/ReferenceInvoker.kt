/*
 * Serves many zero-argument callbacks from one function-reference class: caseIndex picks the
 * branch that invoke runs. Each branch casts the bound receiver to the type it expects and calls
 * into it. Branch 1 returns a capabilities value and all others return Unit. Several branches
 * update a MutableStateFlow with a compareAndSet retry loop, then launch coroutine work in the
 * receiver's viewModelScope. The receiver must match caseIndex or the cast throws
 * ClassCastException, and any index not listed falls to the UserRestrictionFragment branch.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.obdavex.connections.features.community.singlecomment.presentation.SingleCommentActivity
import com.obdavex.mva.audio.presentation.ui.v2.viewmodel.MVAudioPlayerViewModel
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.pathways.domain.model.OnboardingQuest
import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionActivity
import com.obdavex.mva.ui.compose.restrictionscreen.UserRestrictionFragment
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

// Function reference whose target is selected by caseIndex.
class ReferenceInvoker(arity: Int, boundReceiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val caseIndex: Int) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Any? {

    /**
     * Binds a ProgramsViewModel with caseIndex 5, the nudge-clearing branch; arity 0 and the
     * "dismissNudge()V" signature describe the referenced function.
     */
    constructor(programsViewModel: ProgramsViewModel) : this(0, programsViewModel, ProgramsViewModel::class.java, "dismissNudge", "dismissNudge()V", 0, 5) {
    }

    public override fun invoke(): Any? {
        when (this.caseIndex) {
            0 -> {
                (receiver as PollingViewModel).startPolling();
                return Unit;
            }
            1 -> {
                return (receiver as CapabilitiesProvider).capabilities;
            }
            2 -> {
                val onboardingViewModel2 = receiver as OnboardingViewModel;
                // One type test picks both the analytics label and the flow launched: Meditations
                // goes to the meditation flow, anything else to pathways.
                val isMeditation2 = onboardingViewModel2.state.value.content is Meditations;
                onboardingViewModel2.trackCtaClicked("try again", if (isMeditation2) { "meditation_onboarding" } else { "pathway_onboarding" });
                if (isMeditation2) { onboardingViewModel2.launchMeditationsFlow(); } else { onboardingViewModel2.launchPathwaysFlow(); }
                return Unit;
            }
            3 -> {
                val onboardingViewModel = receiver as OnboardingViewModel;
                // State is read once, so the tracking and the emitted effect both see the same
                // content.
                val oldState = onboardingViewModel.state.value;
                val content = oldState.content;
                if (content is Pathway) {
                    // Only the first quest is used; an empty quest list tracks and emits nothing.
                    val quest: OnboardingQuest? = content.quests.firstOrNull();
                    if (quest != null) {
                        onboardingViewModel.trackCtaClicked2(oldState, "start my first lesson");
                        onboardingViewModel.trackQuestClicked(quest);
                        onboardingViewModel.emitEffect(StartQuestEffect(quest));
                    }

                } else {
                    // Content that is neither Pathway nor Meditations throws
                    // NoWhenBranchMatchedException.
                    if (content !is Meditations) {
                        throw NoWhenBranchMatchedException();
                    }
                    // A null randomSoundId returns before any tracking, so no click event is
                    // recorded.
                    val meditationId = content.randomSoundId ?: return Unit;
                    onboardingViewModel.trackCtaClicked2(oldState, "play something now");
                    onboardingViewModel.emitEffect(PlayMeditationEffect(meditationId));
                }
                return Unit;
            }
            4 -> {
                val settingsViewModel = (receiver as SettingsViewModel);
                // The result is cleared and the flags are set before the request starts on
                // ioDispatcher, so the new state is in place while the request is launched.
                settingsViewModel.updateResult(null);
                settingsViewModel.updateFlags(true, false);

                settingsViewModel.viewModelScope.launch(settingsViewModel.ioDispatcher, block = SettingsRequestLambda(settingsViewModel, null));
                return Unit;
            }
            5 -> {
                val programsViewModel = (receiver as ProgramsViewModel);
                val mutableStateFlow8 = programsViewModel.state;
                // This is a retry loop: read, copy with nudge null, then compareAndSet. If another
                // writer changed the value between the read and the set, the set fails and the
                // loop rereads, so no concurrent change is overwritten.
                while (true) {
                    val value = mutableStateFlow8.value;
                    if (mutableStateFlow8.compareAndSet(value, value.copy(nudge = null))) {
                        break;
                    }
                }
                return Unit;
            }
            6 -> {
                (receiver as QuestConsumptionActivity).lessonBottomCTAClick();
                return Unit;
            }
            7 -> {
                (receiver as QuestConsumptionActivity).finish();
                return Unit;
            }
            8 -> {
                (receiver as QuestConsumptionActivity).handleExitAttempt();
                return Unit;
            }
            9 -> {
                val earlyAnrMeditationViewModel2 = (receiver as QuestConsumptionViewModel);
                val mutableStateFlow9 = earlyAnrMeditationViewModel2.taskCompletionState;
                // The dialog is hidden with the same retry loop, then the side effect is launched,
                // then the confirm click is tracked. Case 10 does the same but tracks dismiss.
                while (true) {
                    val value = mutableStateFlow9.value;
                    if (mutableStateFlow9.compareAndSet(value, value.copy(showDialog = false))) {
                        break;
                    }
                }
                earlyAnrMeditationViewModel2.viewModelScope.launch(earlyAnrMeditationViewModel2.ioDispatcher,
                    block = EnrollmentSideEffectLambda(2, earlyAnrMeditationViewModel2, null)
                );
                earlyAnrMeditationViewModel2.eveAnalyticsTracker.trackConfirmClicked();
                return Unit;
            }
            10 -> {
                val earlyAnrMeditationViewModel3 = (receiver as QuestConsumptionViewModel);
                val mutableStateFlow10 = earlyAnrMeditationViewModel3.taskCompletionState;
                while (true) {
                    val value = mutableStateFlow10.value;
                    if (mutableStateFlow10.compareAndSet(value, value.copy(showDialog = false))) {
                        break;
                    }
                }
                earlyAnrMeditationViewModel3.viewModelScope.launch(earlyAnrMeditationViewModel3.ioDispatcher, block = EnrollmentSideEffectLambda(2, earlyAnrMeditationViewModel3, null));
                earlyAnrMeditationViewModel3.eveAnalyticsTracker.trackDismissClicked();
                return Unit;
            }
            11 -> {
                (receiver as ReactionsPopup).dismiss();
                return Unit;
            }
            12 -> {
                (receiver as CreateChannelViewModel).onCleared();
                return Unit;
            }
            13 -> {
                (receiver as ChatNavigator).navigateBack();
                return Unit;
            }
            14 -> {
                val languageViewModel = (receiver as LanguageViewModel);
                // Both the selected and the pending language are cleared.
                languageViewModel.selectedLanguage.value = null;
                languageViewModel.pendingLanguage.value = null;
                return Unit;
            }
            15 -> {
                val peopleSearchViewModel2 = (receiver as PeopleSearchViewModel);
                val mutableStateFlow11 = peopleSearchViewModel2.state;
                while (true) {
                    val value = mutableStateFlow11.value;
                    // The error is cleared before the retry launches, so the UI stops showing it
                    // while the retry runs.
                    if (mutableStateFlow11.compareAndSet(value, value.copy(hasError = false, errorMessage = null))) {
                        break;
                    }
                }
                peopleSearchViewModel2.viewModelScope.launch(block = RetryAfterCheckSuspend(peopleSearchViewModel2, null));
                return Unit;
            }
            16 -> {
                (receiver as SingleCommentActivity).showLimitUserDialog();
                return Unit;
            }
            17 -> {
                (receiver as SoundsTabViewModel).actionEvent.postValue(Event(SoundsTabAction));
                return Unit;
            }
            18 -> {
                val createPostViewModel2 = (receiver as CreatePostViewModel);
                createPostViewModel2.runAction(SuspendActionLambda(createPostViewModel2, null, 2));
                return Unit;
            }
            19 -> {
                val networkTopicViewModel2 = (receiver as NetworkTopicViewModel);
                val charSequence = networkTopicViewModel2.searchText;
                // Null or blank text, such as "  ", falls through to a plain page sync; any other
                // text refreshes with that query.
                if (charSequence != null && !charSequence.isBlank()) {
                    networkTopicViewModel2.launchRequest(
                        PageRefreshCoroutine(networkTopicViewModel2, charSequence, null, 0));
                    return Unit;
                }
                networkTopicViewModel2.launchRequest(PageSyncCoroutine(networkTopicViewModel2, null, 0));
                return Unit;
            }
            20 -> {
                (receiver as MVAudioPlayerViewModel).seekForward();
                return Unit;
            }
            21 -> {
                (receiver as MVAudioPlayerViewModel).seekBackward();
                return Unit;
            }
            22 -> {
                (receiver as MVAudioPlayerViewModel).seekForward();
                return Unit;
            }
            23 -> {
                (receiver as MVAudioPlayerViewModel).seekBackward();
                return Unit;
            }
            else -> {
                (receiver as UserRestrictionFragment).handleItemClick();
                return Unit;
            }
        }
    }
}
