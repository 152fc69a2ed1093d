/*
 * Shows a modal bottom sheet that asks for the reasons behind positive or negative feedback, lets
 * the user pick any number of reason cards, and reports the choice. WrittenFeedbackBottomSheet
 * owns the state: a set of selected reasons and a free-text draft. It also picks the positive or
 * negative reason list from the feedback type. It passes that state to
 * WrittenFeedbackBottomSheetContent, which draws the title, cards, an optional text field and the
 * buttons, and sends every click or edit back up through callbacks. Submit hands onSubmit the
 * reasons, plus the typed text only when an OTHERS reason is picked.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import com.obdavex.mva.core.R
import com.obdavex.mva.eve.data.model.FeedbackReason
import com.obdavex.mva.eve.data.model.FeedbackType

/**
 * Sets the limit shown by the character counter and used to disable submit; the text field itself
 * accepts any length.
 */
private const val MAX_OTHER_REASON_LENGTH = 1000

/**
 * Holds the sheet's state with remember, not rememberSaveable, so the selection and the draft live
 * only while this composable stays in composition and are lost if the activity is recreated.
 * Closing the sheet calls onDismiss, while the Skip button calls onSkip, so callers can tell the
 * two apart.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WrittenFeedbackBottomSheet(
    feedbackType: FeedbackType,
    onSubmit: (List<FeedbackReason>, String?) -> Unit,
    onSkip: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Opens straight to full height, with no half-expanded resting state.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    // Holds the set of selected reasons. Being a set, a reason can be selected at most once.
    val errorMessage = remember { mutableStateOf(emptySet<FeedbackReason>()) }
    // Kept across OTHERS being toggled off and on, so the draft returns when the field reappears.
    val otherReasonsText = remember { mutableStateOf("") }
    // Any type other than Positive gets the negative reason list.
    val allOption = if (feedbackType == FeedbackType.Positive) {
        // The enum's declaration order becomes the order in which the reason cards are laid out.
        FeedbackReason.PositiveFeedbackReason.entries
    } else {
        FeedbackReason.NegativeFeedbackReason.entries
    }
    MVBaseBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        state = sheetState,
    ) {
        ProvideWindowInfo {
            // The content composable keeps no state of its own; it renders the values given here
            // and reports each change through the lambdas below.
            WrittenFeedbackBottomSheetContent(
                type = feedbackType,
                allOption = allOption,
                selectedReasons = errorMessage.value,
                otherReasonText = otherReasonsText.value,
                onOtherReasonTextChange = {
                    otherReasonsText.value = it
                },
                onReasonClick = { feedbackReason ->
                    errorMessage.value = if (errorMessage.value.contains(feedbackReason)) {
                        // Assigns a new set rather than mutating in place, because mutableStateOf
                        // notifies readers only when its value is reassigned.
                        errorMessage.value.toMutableSet().apply { remove(feedbackReason) }
                    } else {
                        // Toggles membership, for example starting from {A}, a click on B gives
                        // {A, B} and a second click on A gives {B}.
                        errorMessage.value.toMutableSet().apply { add(feedbackReason) }
                    }
                },
                onSubmit = {
                    val hasOther = errorMessage.value.any {
                        // Both OTHERS values are checked because allOption may come from either
                        // enum. If the user selects OTHERS, types "slow", then deselects OTHERS,
                        // the draft stays in state but null is sent.
                        it == FeedbackReason.NegativeFeedbackReason.OTHERS || it == FeedbackReason.PositiveFeedbackReason.OTHERS
                    }
                    onSubmit(errorMessage.value.toList(), if (hasOther) otherReasonsText.value else null)
                },
                onSkip = onSkip,
            )
        }
    }
}

/**
 * Renders one frame of the sheet from the values passed in and derives the submit rules from them,
 * so it can be shown with any selection and text.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun WrittenFeedbackBottomSheetContent(
    type: FeedbackType,
    allOption: List<FeedbackReason>,
    selectedReasons: Set<FeedbackReason>,
    otherReasonText: String,
    onReasonClick: (FeedbackReason) -> Unit,
    onOtherReasonTextChange: (String) -> Unit,
    onSubmit: () -> Unit,
    onSkip: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A selected OTHERS from either enum shows the free-text field.
    val otherReasonError = selectedReasons.any {
        // Must match the OTHERS check in the parent's onSubmit, or the field could be visible
        // while its text is dropped, or hidden while its text is sent.
        it == FeedbackReason.NegativeFeedbackReason.OTHERS || it == FeedbackReason.PositiveFeedbackReason.OTHERS
    }
    // Over-long text is not truncated. For example, 1001 characters shows "1001/1000" and blocks
    // submit until the user trims it.
    val tooLongOtherReason = otherReasonError && otherReasonText.length > MAX_OTHER_REASON_LENGTH

    // At least one reason is required. Text under OTHERS may be empty.
    val submitEnabled = selectedReasons.isNotEmpty() && !tooLongOtherReason

    // imePadding lifts the whole sheet content above the soft keyboard.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .imePadding()
    ) {
        // fill = false lets this scroll area shrink to its content but never push the buttons
        // below out of view.
        Column(
            modifier = Modifier
                .weight(1f, fill = false)
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
        ) {
            // Any non-Positive type gets the negative title, matching the negative reason list
            // chosen by the parent.
            Text(
                text = stringResource(
                    id = if (type == FeedbackType.Positive) R.string.eve_feedback_positive_title
                    else R.string.eve_feedback_negative_title
                ),
                style = MaterialTheme.typography.headline2,
                color = MaterialTheme.colorScheme.potent,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Dimens.space20)
            )
            // Cards wrap onto a new row when the width runs out, with the same gap between columns
            // and rows.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(Dimens.space12),
                verticalArrangement = Arrangement.spacedBy(Dimens.space12),
                modifier = Modifier.fillMaxWidth()
            ) {
                // Each card's highlight is read from selectedReasons on every recomposition, so a
                // click changes it only after the parent assigns the new set.
                allOption.forEach { reason ->
                    ChoiceCard(
                        option = reason,
                        onClick = {
                            onReasonClick(reason)
                        },
                        isSelected = reason in selectedReasons
                    )
                }
            }
            // Hiding the field does not clear otherReasonText, since that value is held by the
            // parent.
            if (otherReasonError) {
                Spacer(modifier = Modifier.height(Dimens.space20))
                Column(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // minLines = 3 sets a minimum height, and with no maxLines the field grows as
                    // more lines are typed; every edit is forwarded unfiltered to the parent.
                    OutlinedTextField(
                        value = otherReasonText,
                        onValueChange = onOtherReasonTextChange,
                        modifier = Modifier.fillMaxWidth(),
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedContainerColor = Color.Transparent,
                            unfocusedContainerColor = Color.Transparent,
                            cursorColor = MaterialTheme.colorScheme.potent,
                            focusedBorderColor = MaterialTheme.colorScheme.dim,
                            unfocusedBorderColor = MaterialTheme.colorScheme.dim,
                        ),
                        textStyle = MaterialTheme.typography.bodyLarge,
                        placeholder = {
                            Text(text = stringResource(R.string.eve_feedback_other_placeholder))
                        },
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Sentences
                        ),
                        minLines = 3,
                    )
                    // String.length counts UTF-16 units, so one emoji outside the basic plane adds
                    // 2 to the count.
                    Text(
                        text = "${otherReasonText.length}/$MAX_OTHER_REASON_LENGTH",
                        style = MaterialTheme.typography.bodySmall,
                        color = if (tooLongOtherReason) MaterialTheme.colorScheme.redSet
                        else MaterialTheme.colorScheme.modest,
                        modifier = Modifier
                            .align(Alignment.End)
                            .padding(top = Dimens.space6)
                    )
                }
            }
            // Leaves a gap between the last scrolled item and the fixed buttons.
            Spacer(modifier = Modifier.height(Dimens.space24))
        }
        // The buttons sit outside the scrolling column, so they stay visible however long the
        // content gets.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(Dimens.space8),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .conditional(!isCompactWidth()) {
                    this.padding()
                }
        ) {
            // Enabled only under submitEnabled, for example nothing selected, or OTHERS with 1001
            // characters, disables it. The click takes no arguments because the parent reads the
            // current selection and draft itself.
            MVButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.eve_feedback_submit),
                enabled = submitEnabled,
                onClick = {
                    onSubmit()
                },
                variant = ButtonVariant.PRIMARY,
                size = ButtonSize.LARGE,
            )
            // Always enabled, and it calls onSkip without passing along any selection or text.
            MVButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.eve_feedback_skip),
                onClick = {
                    onSkip()
                },
                variant = ButtonVariant.QUATERNARY,
                size = ButtonSize.MEDIUM,
            )
        }
    }
}
