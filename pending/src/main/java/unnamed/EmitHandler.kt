/*
 * Routes each value a flow emits into one view-model or repository update, chosen by the integer
 * kind given at construction. The target is cast to whatever type that branch expects, so kind and
 * target must be paired correctly, or emit throws ClassCastException. Several branches change a
 * state holder by reading its value, building a copy and calling compareAndSet, retrying until no
 * other writer has changed it in between. No state is kept between calls, so each emit is handled
 * on its own.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.extensions.hasMetaTag
import com.obdavex.mva.core.extensions.updateUserLevel
import kotlinx.coroutines.flow.FlowCollector

class EmitHandler(
    val kind: Int,
    val target: Any?,
) : FlowCollector<Any?> {
    /**
     * The generic casts below check only the outer class at runtime, not type arguments such as
     * Boolean or MVUserProfileDetails.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val threadId = value as String
                val that = target as LearningAssistantViewModel
                val questId = that.questId
                // Without a current questId the emitted thread id is dropped rather than stored.
                if (questId != null) {
                    that.learningAssistantSessionManager.threadIds[questId] = threadId
                }
            }
            1 -> {
                // Only a positive count sets the flag; zero or negative leaves it as it was, and
                // this branch never resets it to false.
                if ((value as Int) > 0) (target as MutableState<Boolean>).value = true
            }
            2 -> {
                (target as EveChatViewModel).eveSessionManager.sessionId = value as String
            }
            3 -> {
                val index = (value as Int).toInt()
                val that = target as NotificationPromptViewModel
                var oldState: NavigationUiState?
                var newState: NavigationUiState
                // If compareAndSet fails because the value changed after it was read, the copy is
                // rebuilt from the fresh value, so a concurrent update is not overwritten.
                do {
                    oldState = that.navigationState.value as NavigationUiState
                    newState = oldState!!.copy(selectedTabIndex = index)
                } while (!that.navigationState.compareAndSet(oldState, newState))
            }
            4 -> {
                val result = value as Map<String, Boolean>?
                val that = target as DiscoverViewModel
                var oldState: MasteriesUiState?
                var newState: MasteriesUiState
                do {
                    oldState = that.state.value as MasteriesUiState
                    newState = oldState!!.copy(
                        featureFlags = oldState.featureFlags.copy(
                            ens_continue_learning_quest_meditation_experiment = com.obdavex.mva.core.amplitude.value(result, "ens-continue-learning-quest-meditation-experiment"),
                        ),
                    )
                } while (!that.state.compareAndSet(oldState, newState))
            }
            5 -> {
                val result = value as MVResult<MVUserProfileDetails>
                val that = target as ProfileViewModel
                val loginModule = that.loginModule
                // A successful profile replaces the stored user only when one is already present,
                // so a result arriving after the user is cleared does not restore it.
                if (result is MVResult.Success) {
                    if (loginModule.userInfo.user != null) {
                        loginModule.userInfo.user = result.data
                        updateUserLevel(that.mvAnalyticsHelper, loginModule.getUser()?.userLevel)
                    }
                }
                // Failed results are posted too, so observers see errors as well as successes.
                that.profileLiveData.postValue(result)
            }
            6 -> {
                val isOpen = value as Boolean
                val that = target as QuestConsumptionViewModel
                // The tooltip shows only while open and when all three hold, for example
                // onboarding completed, retrigger enabled and not yet retriggered gives true; any
                // false input, or a closed component, gives false.
                val showDay7Tooltip = if (isOpen) {
                    val user = that.loginModule.getUser()
                    val onboardingCompleted = hasMetaTag(user, "eve_learning_assistant_onboarding_completed")
                    val day7Retriggered = hasMetaTag(user, "eve_learning_assistant_onboarding_retrigger_day_7")
                    val retriggerEnabled = that.isFeatureEnabledUseCase("inv-android-learning-assistant-tooltip-retrigger")
                    onboardingCompleted && retriggerEnabled && !day7Retriggered
                } else {
                    false
                }
                // The check reads the flag before the update loop below, so the event is tracked
                // only when the flag goes from false to true.
                if (showDay7Tooltip) {
                    // Only show this event once.
                    if ((!that.taskCompletionState.value.showLearningAssistantDay7Tooltip)) that.eveAnalyticsTracker.trackDay7TooltipShown()
                }
                var oldState: PageUiState?
                var newState: PageUiState
                // Both fields are written in one copy, so observers never see one updated without
                // the other.
                do {
                    oldState = that.taskCompletionState.value as PageUiState
                    newState = oldState.copy(
                        showAssistantComponent = isOpen,
                        showLearningAssistantDay7Tooltip = showDay7Tooltip,
                    )
                } while (!that.taskCompletionState.compareAndSet(oldState, newState))
            }
            else -> {
                // This branch handles every kind other than 0 to 6.
                val it = value as RequestState
                (target as PreferencesRepository).cachedValue.set(it)
            }
        }
    }
}
