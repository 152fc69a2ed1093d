/*
 * Draws one of several Compose UI blocks chosen by caseIndex: a dialog card, a card with a
 * clickable label, a MasterclassCard, an editable bio field or toolbar title, a chat toolbar, a
 * report-user form, a second bio field, or a call handed to ExposedDropdownMenuBoxScope.b. The
 * secondary constructors place typed arguments into the six generic slots, in the order that the
 * matching case later casts them back. invoke receives the Composer as p1 and the change flags as
 * p2. Every case except 0 runs the skip check and then either composes its content through
 * runComposable or skips its group. Screen state moves through captured MutableState and
 * MutableFloatState objects, which the drawn UI both reads and writes.
 */
package unnamed

import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign

/**
 * Composable content shared by several screens; [caseIndex] selects which content is drawn
 * from the captured values.
 */
class ComposeContentLambda3(
    val capturedValue1: Any?,
    val capturedValue2: Any?,
    val capturedValue3: Any?,
    val capturedValue4: Any?,
    val capturedValue5: Any?,
    val capturedValue6: Any?,
    val caseIndex: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Fills the slots that case 3 reads: viewModel goes to slot 1, listState to 2, uiState to 3,
     * isHidden to 4, modifier to 5 and heightState to 6. modifier is the second parameter here but
     * lands in slot 5, so reordering the delegation would break the casts in invoke.
     */
    constructor(
        viewModel: MasterclassViewModel,
        modifier: Modifier,
        listState: ObservableListState,
        uiState: State<*>,
        isHidden: State<*>,
        heightState: MutableFloatState,
    ) : this(viewModel, listState, uiState, isHidden, modifier, heightState, 3)

    /**
     * Swaps the first two arguments, so the MutableState given first ends up in slot 2 and the
     * next argument in slot 1, and passes caseIndex through unchanged. It fits cases that read
     * slot 2 as a MutableState and slot 4 as a one-argument function, such as cases 4 and 5.
     */
    constructor(
        capturedValue2: MutableState<*>,
        capturedValue1: Any?,
        capturedValue3: Any?,
        capturedValue4: Function1<*, *>,
        capturedValue5: Any?,
        capturedValue6: Any?,
        caseIndex: Int,
    ) : this(capturedValue1, capturedValue2, capturedValue3, capturedValue4, capturedValue5, capturedValue6, caseIndex)

    /**
     * Fills the slots that case 2 reads: title goes to slot 1, description to 2, onClick to 3,
     * onDismiss to 4, modifier to 5 and label to 6.
     */
    constructor(
        modifier: Modifier,
        title: String,
        description: String,
        onClick: () -> Unit,
        onDismiss: () -> Unit,
        label: String,
    ) : this(title, description, onClick, onDismiss, modifier, label, 2)

    /**
     * Fills the slots that case 6 reads. selectedReason lands in slot 2 and otherReason in slot 6,
     * and onClose goes to slot 5, which case 6 calls from its close button.
     */
    constructor(
        title: String,
        uiState: ReportUserUIState,
        onSubmit: Function2<*, *, *>,
        onClose: () -> Unit,
        selectedReason: MutableState<*>,
        otherReason: MutableState<*>,
    ) : this(title, selectedReason, uiState, onSubmit, onClose, otherReason, 6)

    /**
     * p1 must be the Composer and p2 the Int change flags. If any slot the chosen case reads holds
     * the wrong type, its cast throws ClassCastException before anything is drawn.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // caseIndex is fixed at construction. Values 0 to 6 pick their own case, and any other
        // value, such as 7 or -1, falls to the bio-field branch at the end.
        when (caseIndex) {

            // Passes the six slots, in order, to ExposedDropdownMenuBoxScope.b together with the
            // composer and flags, and returns that call's result instead of Unit. This case runs
            // no skip check of its own.
            0 -> return ExposedDropdownMenuBoxScope.b(
                capturedValue1 as MutableTransitionState<Boolean>,
                capturedValue2 as MutableState<Boolean>,
                capturedValue3 as ScrollState,
                capturedValue4 as ExposedDropdownMenuBoxScope,
                capturedValue5 as Modifier,
                capturedValue6 as Function3<ColumnScope, Composer, Int, Unit>,
                p1 as Composer, p2 as Int
            )

            1 -> {
                val onDismiss = capturedValue1 as () -> Unit
                val title = capturedValue2 as String
                val message = capturedValue3 as String
                val buttonText = capturedValue4 as String
                val onButtonClick = capturedValue5 as () -> Unit
                val footerText = capturedValue6 as String
                val composer = p1 as Composer
                val changed = p2 as Int
                // The first argument is true unless the low two bits of changed equal 2, for
                // example changed = 6 gives 6 and 3 = 2, so false. When shouldExecute returns
                // false the else branch skips the group instead of drawing.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    runComposable(composer, changed) {
                        // The expanded check runs first, so an expanded screen gets a box 40% of
                        // the max width, a medium screen 60%, and anything else the full width.
                        val contentFraction =
                            if (isExpandedScreen()) 0.4f else if (isMediumScreen()) 0.6f else 1f
                        Box(
                            modifier = Modifier
                                .fillMaxWidth(contentFraction)
                                .padding(horizontal = Spacing.lg)
                        ) {
                            // Background comes before padding in the chain, so the rounded
                            // dialogBackground fills the padded area behind all the content.
                            Column(
                                modifier = Modifier
                                    .background(
                                        MaterialTheme.colorScheme.dialogBackground,
                                        RoundedCornerShape(Spacing.md)
                                    )
                                    .padding(horizontal = Spacing.lg, vertical = Spacing.xl)
                            ) {
                                // The icon button is aligned to the end edge of the column and
                                // calls the slot 1 callback when tapped.
                                AppIconButton(
                                    Modifier.align(Alignment.End),
                                    IconButtonSize.SMALL,
                                    IconButtonType.GHOST,
                                    false,
                                    2131231514,
                                    { onDismiss() }
                                )
                                // The title, message, button and footer stack top to bottom. Their
                                // top paddings (xxs, xs, lg, xxs) set the gaps between them.
                                Text(
                                    text = title,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = Spacing.xxs),
                                    color = MaterialTheme.colorScheme.textPrimary,
                                    style = MaterialTheme.typography.headingStyle,
                                )
                                Text(
                                    text = message,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = Spacing.xs),
                                    color = MaterialTheme.colorScheme.textSecondary,
                                    style = MaterialTheme.typography.bodyStyle,
                                )
                                // Tapping the button calls the slot 5 callback directly, with no
                                // dismiss step added.
                                AppButton(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = Spacing.lg),
                                    text = buttonText,
                                    onClick = onButtonClick,
                                )
                                // The footer is a centered caption in the tertiary text color,
                                // placed below the button.
                                Text(
                                    text = footerText,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = Spacing.xxs),
                                    color = MaterialTheme.colorScheme.textTertiary,
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.captionStyle,
                                )
                            }
                        }
                    }
                } else {
                    // Leaves the content this group composed last time in place, without running
                    // the body.
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                // The modifier from slot 5 goes first in the Column's chain, so the caller sets
                // size and placement, and the card background and padding are applied inside it.
                val modifier = capturedValue5 as Modifier
                val title = capturedValue1 as String
                val description = capturedValue2 as String
                val onWatchNowClicked = capturedValue3 as () -> Unit
                val onCloseAnimationEnd = capturedValue4 as () -> Unit
                val watchLabel = capturedValue6 as String
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    runComposable(composer, changed) {
                        Column(
                            modifier = modifier
                                .background(
                                    color = MaterialTheme.colorScheme.cardBackground,
                                    shape = RoundedCornerShape(Corners.dialog)
                                )
                                .padding(
                                    horizontal = Spacing.xl,
                                    vertical = Spacing.xl
                                )
                        ) {
                            // The title takes a bare Modifier. Spacing comes only from the
                            // description's top padding and the column's own xl padding.
                            Text(
                                text = title,
                                modifier = Modifier,
                                color = MaterialTheme.colorScheme.textHeading,
                                style = MaterialTheme.typography.headingStyle,
                            )
                            Text(
                                text = description,
                                modifier = Modifier
                                    .padding(top = Spacing.md),
                                color = MaterialTheme.colorScheme.textPrimary,
                                style = MaterialTheme.typography.descriptionStyle,
                            )
                            // The top xl padding comes before clickable, so it lies outside the
                            // tappable area. The vertical xs padding comes after, so it enlarges
                            // the touch target around the label.
                            Text(
                                text = watchLabel,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = Spacing.xl)
                                    .clickable {
                                        // Runs onWatchNowClicked first and then
                                        // onCloseAnimationEnd on every tap. Nothing here guards
                                        // against repeated taps.
                                        onWatchNowClicked.invoke()
                                        onCloseAnimationEnd.invoke()
                                    }
                                    .padding(vertical = Spacing.xs),
                                color = MaterialTheme.colorScheme.textPrimary,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.actionStyle,
                            )
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                // Case 3 reads the slots in the order set by the first secondary constructor.
                val viewModel = capturedValue1 as MasterclassViewModel
                val capturedLazyListState = capturedValue2 as ObservableListState
                val uiState = capturedValue3 as State<PathwaysSalesUiState?>
                val isFading = capturedValue4 as State<Boolean>
                val enterAnimation = capturedValue5 as Modifier
                val heightState = capturedValue6 as MutableFloatState
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    runComposable(composer, changed) {
                        // Reading uiState.value inside the body makes this block recompose when
                        // the state changes. The value may be null and is passed to
                        // MasterclassCard as it is.
                        val state = uiState.value

                        val spacerHeight = Spacing.layoutMd
                        // Compact screens get the smaller layoutSm padding. Every other size gets
                        // layoutLg.
                        val imePadding = if (isCompactScreen()) {
                            Spacing.layoutSm
                        } else {
                            Spacing.layoutLg
                        }
                        // While isFading is true the card is drawn at alpha 0 and hideWhen
                        // receives true. The last lambda ignores both of its arguments and resets
                        // heightState to 0f whenever MasterclassCard calls it.
                        MasterclassCard(
                            paddingValues = imePadding,
                            spaceHeight = spacerHeight,
                            modifier = enterAnimation
                                .alpha(if (isFading.value) 0f else 1f)
                                .hideWhen(isFading.value),
                            capturedLazyListState,
                            uiState = state,
                            viewModel::onMainCtaClick,
                            { _, _ ->
                                heightState.floatValue = 0f
                            },
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            4 -> {
                // Case 4 reads slot 2 as the typing flag and slot 1 as the focus requester,
                // matching the swap done by the second secondary constructor. Slot 6 is not read.
                val isTyping = (capturedValue2 as MutableState<Boolean>)
                val focusRequester = capturedValue1 as FocusRequester
                val bioText = capturedValue3 as MutableState<String>
                val onUpdateBio = capturedValue4 as (String) -> Unit
                val controller = capturedValue5 as SoftwareKeyboardController?
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    runComposable(composer, changed) {
                        // isTyping decides between an editable field and a plain toolbar title.
                        // Flipping it swaps one for the other on the next recomposition.
                        if (isTyping.value) {
                            val modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .height(dimensionResource(com.obdavex.mva.core.R.dimen.padding_22))
                                    .focusRequester(focusRequester)

                            // onValueChange writes the local state before notifying onUpdateBio,
                            // so the field shows the new text even if the callback ignores it.
                            // onSearch sends the current text again and hides the keyboard only
                            // when a controller was captured.
                            BasicTextField(
                                value = bioText.value,
                                onValueChange = {
                                    bioText.value = it
                                    onUpdateBio(it)
                                },
                                modifier = modifier,
                                textStyle = MaterialTheme.typography.bodyStyle
                                    .copy(color = MaterialTheme.colorScheme.textPrimary),
                                keyboardOptions = KeyboardOptions(
                                    capitalization = KeyboardCapitalization.Words,
                                    imeAction = ImeAction.Search
                                ),
                                keyboardActions = KeyboardActions(
                                    onSearch = {
                                        onUpdateBio(bioText.value)
                                        controller?.hide()
                                    }
                                ),
                                singleLine = true,
                                cursorBrush = SolidColor(MaterialTheme.colorScheme.cursorColor),
                                decorationBox = { innerTextField -> innerTextField() }
                            )

                            // The effect is keyed on Unit but sits inside the isTyping branch. It
                            // requests focus once each time the field enters composition, which
                            // happens after the focusRequester modifier is attached.
                            LaunchedEffect(Unit) { focusRequester.requestFocus() }

                        } else {
                            // When not typing, only a ToolbarTitle with a fixed string resource is
                            // shown.
                            ToolbarTitle(stringResource(2132020215))
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            5 -> {
                // Case 5 reads slot 2 as the nudge headline and slot 1 as the goal headline, so
                // the caller's slot order must match. The slot 6 function is passed as the
                // long-press handler.
                val nudgeHeadline = capturedValue2 as MutableState<String>
                val goalHeadline = capturedValue1 as MutableState<String>
                val onBackPressedDispatcherOwner = capturedValue3 as OnBackPressedDispatcherOwner?
                val onNudgeHeadlineBackPress = capturedValue4 as (String) -> Unit
                val onGoalHeadlineBackPress = capturedValue5 as (String) -> Unit
                val onAddGoalLongPress = (capturedValue6 as () -> Unit)
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    runComposable(composer, changed) {
                        RecentChatToolbar(
                            nudgeHeadline,
                            goalHeadline,
                            {
                                // Forwards the back action to the captured dispatcher owner. When
                                // the owner is null, the back action does nothing.
                                onBackPressedDispatcherOwner?.onBackPressedDispatcher?.onBackPressed()
                            },
                            onNudgeHeadlineBackPress,
                            onGoalHeadlineBackPress,
                            onAddGoalLongPress,
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            6 -> {
                // Case 6 reads the slots in the order set by the last secondary constructor. The
                // title is used both as the heading and as the submit button text.
                val title = capturedValue1 as String
                val suggestedReportId = capturedValue2 as MutableState<String>
                val reportUserUiState = capturedValue3 as ReportUserUIState
                val onReportOptionSelected = capturedValue4 as (String, String?) -> Unit
                val onMoreReportReasonsClicked = capturedValue5 as () -> Unit
                val chipWidthsByReportId1 = capturedValue6 as MutableState<String?>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    runComposable(composer, changed) {
                        Column(
                            Modifier,
                            Arrangement.Top,
                            Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = title,
                                modifier = Modifier
                                    .padding(top = Spacing.xl)
                                    .padding(horizontal = Spacing.xxl)
                                    .align(Alignment.CenterHorizontally),
                                color = MaterialTheme.colorScheme.textPrimary,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.headingStyle,
                            )
                            // The subtitle comes from a fixed string resource and is centered
                            // under the title with the same horizontal xxl inset.
                            Text(
                                text = stringResource(2132019647),
                                modifier = Modifier
                                    .padding(top = Spacing.xs)
                                    .padding(horizontal = Spacing.xxl)
                                    .align(Alignment.CenterHorizontally),
                                color = MaterialTheme.colorScheme.textSecondary,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.bodyStyle,
                            )
                            // A Spacer with only top padding adds an xl-high gap before the reason
                            // items.
                            Spacer(modifier = Modifier.padding(top = Spacing.xl))

                            // Indexes 0 and 1 require reasons to hold at least two entries, or the
                            // list access throws. Each item gets the current selection, and
                            // tapping one writes its id to suggestedReportId, which updates every
                            // item.
                            ReportReasonItem(
                                reportUserUiState.reasons[0],
                                suggestedReportId.value,
                                Modifier.padding(
                                    horizontal = dimensionResource(com.obdavex.mva.core.R.dimen.padding_6)
                                ),
                                { suggestedReportId.value = it },
                            )
                            ReportReasonItem(
                                reportUserUiState.reasons[1],
                                suggestedReportId.value,
                                Modifier.padding(
                                    horizontal = dimensionResource(com.obdavex.mva.core.R.dimen.padding_6)
                                ),
                                { suggestedReportId.value = it },
                            )

                            // The two LazyRows differ only in the index passed to
                            // ReportReasonRowContent. Both share suggestedReportId with the items
                            // above, so choices made in any of them replace one another.
                            LazyRow(
                                modifier = Modifier.align(Alignment.CenterHorizontally),
                                content = ReportReasonRowContent(reportUserUiState, suggestedReportId, 0)
                            )

                            LazyRow(
                                modifier = Modifier.align(Alignment.CenterHorizontally),
                                content = ReportReasonRowContent(reportUserUiState, suggestedReportId, 1)
                            )

                            // The free-text field is visible only while the selection equals
                            // ReportReasonType.OTHERS.value. Hiding it keeps whatever text
                            // chipWidthsByReportId1 already holds.
                            AnimatedVisibility(
                                visible = suggestedReportId.value == ReportReasonType.OTHERS.value,
                                modifier = Modifier.applyIf(!isCompactScreen()) { fillMaxWidth(0.5f) },
                            ) {
                                // A null value is shown as empty text, and every edit is written
                                // straight back to the slot 6 state.
                                BasicTextField(
                                    value = chipWidthsByReportId1.value.orEmpty(),
                                    onValueChange = { chipWidthsByReportId1.value = it },
                                    modifier = Modifier.fillMaxWidth(),
                                )
                            }

                            // "Others" needs a typed reason; any other choice only needs a selection.
                            val isSubmitEnabled =
                                if (suggestedReportId.value == ReportReasonType.OTHERS.value) {
                                    // For example, with OTHERS selected and the text still null,
                                    // submit stays disabled until at least one character is typed.
                                    !chipWidthsByReportId1.value.isNullOrEmpty()
                                } else {
                                    // For any other selection, submit is enabled once a reason id
                                    // has been chosen, that is, once the selection is not empty.
                                    suggestedReportId.value.isNotEmpty()
                                }
                            // The button shows a loading state while submitState is TRIGGERED. On
                            // click it passes the selected id and the current free text, which is
                            // sent whatever the selection is.
                            AppButton(
                                modifier = Modifier
                                    .padding(top = Spacing.xl)
                                    .padding(horizontal = Spacing.xxl)
                                    .align(Alignment.CenterHorizontally)
                                    .fillMaxWidth(if (isCompactScreen()) 1f else 0.5f),
                                text = title,
                                enabled = isSubmitEnabled,
                                size = ButtonSize.LARGE,
                                type = ButtonType.PRIMARY,
                                isLoading = reportUserUiState.submitState == RequestState.TRIGGERED,
                                onClick = {
                                    onReportOptionSelected(suggestedReportId.value, chipWidthsByReportId1.value)
                                },
                            )
                            // The close button uses the QUATERNARY type and calls the slot 5
                            // callback. Its width matches the submit button: full on compact
                            // screens, half otherwise.
                            AppButton(
                                modifier = Modifier
                                    .padding(top = Spacing.xxs)
                                    .padding(bottom = Spacing.sm)
                                    .padding(horizontal = Spacing.xxl)
                                    .align(Alignment.CenterHorizontally)
                                    .fillMaxWidth(if (isCompactScreen()) 1f else 0.5f),
                                text = stringResource(com.obdavex.mva.core.R.string.close),
                                size = ButtonSize.LARGE,
                                type = ButtonType.QUATERNARY,
                                onClick = { onMoreReportReasonsClicked() },
                            )
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // The fallback case reads slot 3 as the search action and slot 5 as the update
                // callback. Slot 6 is not read.
                val bioFocusRequester = capturedValue1 as FocusRequester
                val bioText = capturedValue2 as MutableState<String>
                val onExpand = capturedValue3 as () -> Unit
                val controller = capturedValue4 as SoftwareKeyboardController?
                val onUpdateBio = capturedValue5 as (String) -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    runComposable(composer, changed) {
                        val modifier =
                            Modifier
                                .fillMaxWidth()
                                .height(dimensionResource(com.obdavex.mva.core.R.dimen.padding_22))
                                .focusRequester(bioFocusRequester)

                        // onValueChange only forwards the text and does not write bioText. The
                        // field therefore shows a keystroke only after the caller updates bioText.
                        // Search calls onExpand first and then hides the keyboard when a
                        // controller exists.
                        BasicTextField(
                            value = bioText.value,
                            onValueChange = { onUpdateBio(it) },
                            modifier = modifier,
                            textStyle = MaterialTheme.typography.bodyStyle
                                .copy(color = MaterialTheme.colorScheme.textPrimary),
                            keyboardOptions = KeyboardOptions(
                                capitalization = KeyboardCapitalization.Sentences,
                                imeAction = ImeAction.Search
                            ),
                            keyboardActions = KeyboardActions(
                                onSearch = {
                                    onExpand()
                                    controller?.hide()
                                }
                            ),
                            singleLine = true,
                            cursorBrush = SolidColor(MaterialTheme.colorScheme.cursorColor),
                            decorationBox = { innerTextField -> innerTextField() }
                        )

                        // Focus is requested once, when this content first enters composition,
                        // after the field's focusRequester modifier has been attached.
                        LaunchedEffect(Unit) { bioFocusRequester.requestFocus() }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // All cases except 0 end here and return Unit to the caller.
        return Unit
    }

    /** Runs [content] with an explicit composer, the way a compiled composable lambda is called. */
    @Suppress("UNCHECKED_CAST")
    private fun runComposable(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
