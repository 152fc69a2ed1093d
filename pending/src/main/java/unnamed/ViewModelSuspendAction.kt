/*
 * Runs one of eight UI actions, chosen by the integer kind fixed at construction, and casts the
 * stored arguments and the optional run argument to the types that action needs. Kinds 0, 2, 3 and
 * 6 write view model state, and 2, 3 and 6 do it in compareAndSet retry loops, so a concurrent
 * change between read and write is retried, not overwritten. The others call callbacks or the
 * keyboard controller. The boolean flag changes the result of every action. A kind given arguments
 * of other types fails at its cast.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.extensions.hasMetaTag
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.meditation.targets.domain.model.TargetPreset
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ViewModelSuspendAction(
    private val kind: Int,
    private val flag: Boolean,
    private val arg1: Any?,
    private val arg2: Any?,
) {
    /**
     * Only kinds 2 and 6 read arg0, so other kinds can be run with no argument.
     */
    suspend fun run(arg0: Any? = null) {
        // Any kind outside 0 to 6, negatives included, falls through to sendIfNotEmpty.
        when (kind) {
            0 -> applyDateOfBirth(arg1 as AgeGenderViewModel, arg2 as Pair<String, String>)
            1 -> applyBitmap(arg1 as State<(Bitmap?) -> Unit>, arg2 as MutableState<Bitmap?>)
            2 -> updateImage(arg0 as ImageSource?, arg2 as ChatGlobalViewModel)
            3 -> toggleTargets(arg1 as MeditationTargetsViewModel, arg2 as TargetPreset)
            4 -> hideKeyboard(arg1 as ScrollableState, arg2 as SoftwareKeyboardController?)
            5 -> invokeWithFlag(arg1 as (Any?, Boolean) -> Unit, arg2 as Pair<*, *>)
            6 -> loadQuest(arg0 as Quest?, arg2 as QuestActions)
            else -> sendIfNotEmpty(arg1 as MutableState<String>, arg2 as (Any?, Boolean) -> Unit)
        }
    }

    // kind 0: rebuilds the age/gender form state from a (date of birth, gender) pair
    private fun applyDateOfBirth(viewModel: AgeGenderViewModel, pair: Pair<String, String>) {
        val dob = pair.first
        val gender = pair.second
        val state = viewModel.state
        // The error is set only when both the date and the gender are empty.
        val dobInvalid = dob.isEmpty() && gender.isEmpty()
        // Any unlisted gender string, the empty one included, becomes NONE.
        val selectedGender =
            when (gender) {
                "female" -> Gender.FEMALE
                "male" -> Gender.MALE
                "non-binary" -> Gender.NON_BINARY
                "opt-out" -> Gender.UNKNOWN
                else -> Gender.NONE
            }
        // The API date is cleared whenever AppHelpers.isDateWithinThirteenYears(dob) is true.
        val age = if (AppHelpers.isDateWithinThirteenYears(dob)) "" else dob
        // With a date that passes the thirteen-year check and no gender, both fields are listed.
        // With such a date and a gender, only AGE is listed. With another date and no gender, only
        // GENDER is listed. When both are set, the list is empty. An empty date lists both.
        val page =
            when {
                dob.isNotEmpty() ->
                    when {
                        AppHelpers.isDateWithinThirteenYears(dob) && gender.isEmpty() ->
                            listOf(ProfileField.AGE, ProfileField.GENDER)

                        dob.isEmpty() || AppHelpers.isDateWithinThirteenYears(dob) ->
                            listOf(ProfileField.AGE)

                        gender.isEmpty() -> listOf(ProfileField.GENDER)
                        else -> emptyList()
                    }

                else -> listOf(ProfileField.AGE, ProfileField.GENDER)
            }
        // A date that is empty or can't be parsed is replaced by today's date, and any other
        // failure gives "".
        val dateOfBirth =
            try {
                val date: Date =
                    if (dob.isEmpty()) {
                        Date()
                    } else {
                        try {
                            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(dob)!!
                        } catch (e: Exception) {
                            Date()
                        }
                    }
                // Locale.US fixes the month names, so "2001-03-09" becomes "9 Mar 2001".
                SimpleDateFormat("d MMM y", Locale.US).format(date)
            } catch (e: Exception) {
                ""
            }
        // The warning screen needs the flag as well as a date that passes the thirteen-year check.
        state.value =
            DateInfo(
                error = dobInvalid,
                dateOfBirth = if (AppHelpers.isDateWithinThirteenYears(dob) || dob.isEmpty()) "" else dateOfBirth,
                genderType = selectedGender,
                apiDOBFormat = age,
                isLoading = false,
                currentPage = if (AppHelpers.isDateWithinThirteenYears(dob)) ProfileField.AGE else ProfileField.GENDER,
                showWarningScreen = flag && AppHelpers.isDateWithinThirteenYears(dob),
                page = page,
            )
    }

    // kind 1: passes the current bitmap to the callback only when the flag is set
    private fun applyBitmap(callback: State<(Bitmap?) -> Unit>, bitmapState: MutableState<Bitmap?>) {
        val bitmap = bitmapState.value
        // The callback is read from the State at call time, so the latest lambda is used.
        val callbackFunction = callback.value
        // The callback is called either way, with null when the flag is false.
        val b: Bitmap? =
            if (flag) {
                bitmap
            } else {
                null
            }
        callbackFunction(b)
    }

    // kind 2: maps the image source onto the chat state
    private fun updateImage(source: ImageSource?, chatGlobalViewModel: ChatGlobalViewModel) {
        // Each retry reads the state again and rebuilds it, so nothing is computed from a stale
        // value.
        do {
            val currentState = chatGlobalViewModel.chatState.value
            // A null source clears the image to null rather than keeping the old one.
            val image =
                when (source) {
                    ImageSourceKind.primary -> LoadingImageResult
                    is BitmapImageSource -> BitmapImageResult(source.bitmap)
                    is UrlImageSource -> AcceptedRequestResult(source.url)
                    ImageSourceKind.secondary -> NoImageResult
                    null -> null
                }
            // The flag becomes isLoading, so a true flag leaves the chat marked as loading.
            val newState = currentState.copy(image = image, isLoading = flag)
        } while (!chatGlobalViewModel.chatState.compareAndSet(currentState, newState))
    }

    // kind 3: updates the saving state and tracks the preset when the flag is set
    private fun toggleTargets(viewModel: MeditationTargetsViewModel, preset: TargetPreset) {
        // The read value is only used for the comparison. A fresh TargetsState replaces it, so
        // with the flag set the preset shows as loading and the counters are hidden.
        do {
            val existing = viewModel.savingState.value
        } while (!viewModel.savingState.compareAndSet(
                existing,
                TargetsState(targetsSaving = false, isLoadingPreset = flag, areCountersVisible = !flag),
            )
        ) 
        // Tracking runs after the state write and only when the flag is set.
        if (flag) {
            viewModel.trackTargetsSet(preset, isPreset = true)
        }
    }

    // kind 4: hides the keyboard while the list is scrolling
    private fun hideKeyboard(scrollState: ScrollableState, controller: SoftwareKeyboardController?) {
        // Nothing happens when the controller is null or no scroll is in progress.
        if (scrollState.isScrollInProgress && flag) {
            controller?.hide()
        }
    }

    // kind 6: stores the quest, opens an Eve tooltip when eligible and loads missing resources
    private fun loadQuest(quest: Quest?, questViewModel: QuestActions) {
        // The trailer is stopped and the quest replaced in one update, even when the quest is
        // null.
        do {
            val state = questViewModel.uiState.value
        } while (!questViewModel.uiState.compareAndSet(state, state.copy(
            isTrailerPlaying = false, quest = quest,
        )))  
        if (quest != null) {
            val user = getUser(questViewModel.loginModule)
            val hasCompletedOnboarding = user.hasMetaTag("eve_learning_assistant_onboarding_completed")
            // Both the UI flag and the quest's own setting must be on.
            val isAbleToTriggerContextualTooltip = questViewModel.uiState.value.isLearnWithEveFlagEnabled &&
                    quest.settings.eveLearningAssistantEnabled
            val isAbleToTriggerOnBoardingTooltip =
                hasCompletedOnboarding.not() && isAbleToTriggerContextualTooltip
            // The pop-up needs the onboarding tag, the retrigger flag and no day-7 tag, so it
            // never coincides with the onboarding tooltip.
            val isAbleToTriggerPopUpTooltip =
                (hasCompletedOnboarding && questViewModel.uiState.value.isTooltipRetriggerFlagEnabled && !user.hasMetaTag("eve_learning_assistant_onboarding_retrigger_day_7") && isAbleToTriggerContextualTooltip)
            // While a bottom sheet is open, neither tooltip is shown.
            if (questViewModel.uiState.value.currentBottomSheets == null) {
                when {
                    isAbleToTriggerOnBoardingTooltip -> {
                        questViewModel.setSelectedTab(
                            UiEffect.OpenTooltip(tooltipStep = EveTooltipSteps.PAGE_ONBOARDING_TOOLTIP),
                        )
                    }

                    isAbleToTriggerPopUpTooltip -> {
                        // The pop-up view is recorded before the tooltip opens.
                        questViewModel.eveAnalyticsTracker.trackPopupViewed()
                        questViewModel.setSelectedTab(
                            UiEffect.OpenTooltip(
                                tooltipStep = EveTooltipSteps.WHOLE_PAGE_CONTEXTUAL_TOOLTIP,
                            ),
                        )
                    }
                }
            }
        }
        // Resources load only when they are null or empty, so a quest that already has them is not
        // fetched again.
        if (quest != null &&
            (questViewModel.uiState.value.questResources.isNullOrEmpty())
        ) {
            val id = quest.id
            // The loading mark is set before the launch, so the UI shows loading before the
            // coroutine starts.
            do {
                val latestState = questViewModel.uiState.value
            } while (!questViewModel.uiState.compareAndSet(latestState, latestState.copy(
                resourceLoading = true,
            )))
            // The coroutine runs on the view model's IO dispatcher within viewModelScope, so it is
            // cancelled when the view model is cleared. It receives the quest id and the flag.
            questViewModel.viewModelScope.launch(
                questViewModel.ioDispatcher,
                block = QuestCoroutine(questViewModel, id, flag, null),
            )
        }
    }

    // kind 7: forwards the text with the flag when it is not empty
    private fun sendIfNotEmpty(text: MutableState<String>, callback: (Any?, Boolean) -> Unit) {
        // Empty text sends nothing, and the callback gets the flag unchanged.
        if (text.value.isNotEmpty()) {
            callback(text.value, flag)
        }
    }

    // kind 5: forwards the pair's second value with the flag
    private fun invokeWithFlag(callback: (Any?, Boolean) -> Unit, pair: Pair<*, *>) {
        // The pair's first value is ignored.
        callback(pair.second, flag)
    }
}
