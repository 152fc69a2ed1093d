/*
 * Each constructor packs its arguments into the same six untyped slots plus enabled and action,
 * and invoke casts them back by position. The slot order in a constructor must therefore match the
 * casts in the branch that reads it. Case 0 forwards message data to MessageContentLayout. Case 1
 * shows a target-completion card and a streak badge driven by MutableState flags, and stores the
 * badge number in preferences. Case 2 lays out a report-user sheet whose body depends on
 * submission and consumption state.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.obdavex.mva.core.R
import com.obdavex.mva.core.models.StreakHexagonModel
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.data.streaks.model.StreaksModel
import com.obdavex.mva.meditation.targets.domain.model.CurrentTargetProgress
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

/**
 * Composable content shared by three screens; [caseIndex] selects which one is rendered
 * and how the captured values are interpreted.
 */
class ScreenContentLambda18 {
    /**
     * Set to 0, 1 or 2 by the constructor used; invoke treats any value other than 0 and 1 as the
     * report case.
     */
    val caseIndex: Int
    /**
     * Its meaning depends on the case: for the streak case it holds disableBadgeAction, which
     * turns off the badge action.
     */
    val enabled: Boolean
    /**
     * Untyped slots whose types are fixed only by the constructor that filled them; a slot holding
     * the wrong type fails at its cast in invoke at run time.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    val sixth: Any?
    val action: Function<*>

    /**
     * Message case: the slots hold message, messages, user, onCopy, onBookmark and
     * onLongPressOnMedia in that order, and onOpenUrl goes in action.
     */
    constructor(
        enabled: Boolean,
        message: Message,
        messages: List<*>,
        user: User,
        onCopy: (Any?) -> Unit,
        onBookmark: (Any?) -> Unit,
        onLongPressOnMedia: (Any?) -> Unit,
        onOpenUrl: (Any?) -> Unit,
    ) {
        this.caseIndex = 0
        this.enabled = enabled
        this.first = message
        this.second = messages
        this.third = user
        this.fourth = onCopy
        this.fifth = onBookmark
        this.sixth = onLongPressOnMedia
        this.action = onOpenUrl
    }

    /**
     * Streak case: target and streaks may be null. The slot order differs from the parameter
     * order: the four MutableState values fill third to sixth, and disableBadgeAction goes to
     * enabled.
     */
    constructor(
        target: CurrentTargetProgress?,
        streaks: StreaksModel?,
        showTargetCompletion: MutableState<Boolean>,
        targetCompletionState: MutableState<Boolean>,
        showStreakBadge: MutableState<Boolean>,
        disableBadgeAction: Boolean,
        streakBadgeState: MutableState<Boolean>,
        onNavigateToStreaks: () -> kotlin.Unit,
    ) {
        this.caseIndex = 1
        this.enabled = disableBadgeAction
        this.first = target
        this.second = streaks
        this.third = showTargetCompletion
        this.fourth = targetCompletionState
        this.fifth = showStreakBadge
        this.sixth = streakBadgeState
        this.action = onNavigateToStreaks
    }

    /**
     * Report case: n1h is the sheet state, reason is handed to the reasons list, and action takes
     * the two-argument reason callback.
     */
    constructor(
        n1h: ReportUserUIState,
        enabled: Boolean,
        onDone: () -> Unit,
        onClose: () -> Unit,
        onDismiss: () -> Unit,
        reason: String,
        onSubmit: () -> Unit,
        onReasonSelected: (Any?, Any?) -> Unit,
    ) {
        this.caseIndex = 2
        this.enabled = enabled
        this.first = n1h
        this.second = onDone
        this.third = onClose
        this.fourth = onDismiss
        this.fifth = reason
        this.sixth = onSubmit
        this.action = onReasonSelected
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (caseIndex) {
            0 -> MessageContentLayout(
                enabled,
                first as Message,
                second as List<*>,
                third as User,
                fourth as (Any?) -> Unit,
                fifth as (Any?) -> Unit,
                sixth as (Any?) -> Unit,
                action as (Any?) -> Unit,
            )
            1 -> {
                // These are nullable casts because target and streaks may be absent, unlike the
                // other slots.
                val target = first as CurrentTargetProgress?
                val streaks = second as StreaksModel?
                val showTargetCompletion = third as MutableState<Boolean>
                val targetCompletionState = fourth as MutableState<Boolean>
                val showStreakBadge = fifth as MutableState<Boolean>
                val streakBadgeState = sixth as MutableState<Boolean>
                val onNavigateToStreaks = action as () -> Unit
                // The card shows only while this flag is true; the continue action is remembered
                // and rebuilt only when one of its keys changes.
                if (showTargetCompletion.value) {
                    val onContinue = remember(showTargetCompletion, targetCompletionState, showStreakBadge, streaks) {
                        StreaksStateAction(streaks, showTargetCompletion, targetCompletionState, showStreakBadge, 23)
                    }
                    TargetCompletionCard(target, streaks != null, onContinue)
                }
                // The badge needs non-null streaks; a null badge number counts as 0 both for the
                // hexagon model and for the stored preference.
                if (showStreakBadge.value && streaks != null) {
                    val model: StreakHexagonModel =
                        rememberStreakHexagonModel(streaks.currentBadgeNumber ?: 0, streaks)
                    // The action is enabled only when a target exists and disableBadgeAction is
                    // false, e.g. target present and flag false gives !(false || false) = true.
                    val actionEnabled = !(target == null || enabled)
                    val onNavigate = remember(showStreakBadge, streakBadgeState, onNavigateToStreaks) {
                        CallbackStateAction(onNavigateToStreaks, showStreakBadge, streakBadgeState, 1)
                    }
                    val onDismiss = remember(showStreakBadge, streakBadgeState) {
                        TwoStateAction(showStreakBadge, streakBadgeState, 9)
                    }
                    StreakHexagonBadge(model, actionEnabled, onNavigate = onNavigate, onDismiss = onDismiss)
                    // This sits in the composable body, so it writes the preference on every
                    // recomposition while the badge is shown.
                    PreferenceManager.putInt("streakCurrentBadgeNumber", streaks.currentBadgeNumber ?: 0)
                }
            }
            else -> {
                val state = first as ReportUserUIState
                val onDone = second as () -> Unit
                val onClose = third as () -> Unit
                val onDismiss = fourth as () -> Unit
                val reason = fifth as String
                val onSubmit = sixth as () -> Unit
                val onReasonSelected = action as (Any?, Any?) -> Unit
                Column {
                    // Drag handle at the top of the sheet
                    val handleModifier = Modifier
                        .padding(top = SpacingTokens.space16)
                        .align(Alignment.CenterHorizontally)
                        .clip(RoundedCornerShape(dimensionResource(R.dimen.padding_100)))
                        .background(colorResource(R.color.thin))
                    val handleHeight = dimensionResource(R.dimen.padding_5)
                    Box(handleModifier.size(dimensionResource(2131166305), handleHeight))
                    val isSubmitted = state.isSubmitted
                    val eventState = state.eventState
                    val message = state.message
                    val isCompleted = state.isCompleted
                    // Compared with true, so a null isSubmitted counts as not submitted; the
                    // submitted view takes priority over every other state.
                    if (isSubmitted == true) {
                        ReportSubmittedContent(onDone, enabled)
                    } else if (isCompleted && message.isNullOrEmpty() && eventState == ConsumptionState.CONSUMED) {
                        LaunchedEffect(Unit) {
                            onClose()
                        }
                    } else if (isCompleted && !message.isNullOrEmpty() && eventState == ConsumptionState.CONSUMED) {
                        ReportBlockedContent(onDismiss)
                    } else {
                        // Every other combination, including completed with an event that is not
                        // CONSUMED, shows the reason picker.
                        ReportReasonsContent(state, reason, onSubmit, onReasonSelected)
                    }
                }
            }
        }
    }
}
