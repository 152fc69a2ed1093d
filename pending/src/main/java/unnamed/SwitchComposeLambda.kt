/*
 * Packs several unrelated composable bodies behind one Function3, so that a single class can stand
 * in for many lambdas. A constructor fills the two Boolean flags and the two captured values, and
 * caseIndex picks the branch of invoke that reads them. For the composable cases, invoke receives
 * the receiver scope, the Composer and the change bits as its three arguments and hands them to
 * runContent. Case 5 and the default branch instead treat the first argument as a Modifier and
 * forward everything to a Modifier-building call. What each flag and capture means depends on
 * caseIndex, so a constructor and its branch must agree on slot order.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.SelectableKt
import androidx.compose.foundation.selection.ToggleableKt
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text as MaterialText
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.view.ConfettiAnimation
import com.obdavex.mva.database.entities.quest.Quest

/**
 * Several composable lambda bodies sharing one [Function3]; [caseIndex] selects the body that [invoke] runs.
 */
class SwitchComposeLambda(
    @JvmField val firstFlag: Boolean,
    @JvmField val secondFlag: Boolean,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    // Selects which body invoke runs.
    @JvmField val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    // Case 0 — choose-learning-mode bottom sheet content
    constructor(
        onDismiss: () -> Unit,
        onModeSelected: Function1<LearningMode, Unit>,
        hasExistingMode: Boolean,
        isV2Enabled: Boolean,
    ) : this(hasExistingMode, isV2Enabled, onDismiss, onModeSelected, 0)

    // Case 4 — quiz navigation buttons row
    constructor(
        onClose: () -> Unit,
        showClose: Boolean,
        onBack: () -> Unit,
        showBack: Boolean,
    ) : this(showClose, showBack, onClose, onBack, 4)

    // Case 5 — selectable modifier
    constructor(
        selected: Boolean,
        enabled: Boolean,
        role: Role?,
        onClick: () -> Unit,
    ) : this(selected, enabled, onClick, role, 5)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each branch casts its captures to the types its constructor stored, so a caseIndex
        // paired with captures of other types fails with ClassCastException at that cast. Any
        // caseIndex outside 0 to 6, negative values included, falls to the default branch.
        return when (caseIndex) {
            // Built by the constructor that stores hasExistingMode in firstFlag, isV2Enabled in
            // secondFlag, the dismiss callback in firstCapture and the mode callback in
            // secondCapture.
            0 -> runContent<ColumnScope>(p1, p2, p3) {
                val onDismiss = firstCapture as () -> Unit
                val onModeSelected = secondCapture as Function1<LearningMode, Unit>
                // Keyed on nothing, so the starting mode is computed only on the first composition
                // and later flag changes do not reset what the user picked. With firstFlag false
                // the start is always SELF_PACED; with both flags true it is NORMAL_CLASS.
                val selectedMode = remember {
                    mutableStateOf(
                        if (firstFlag) {
                            if (secondFlag) LearningMode.NORMAL_CLASS else LearningMode.SELF_PACED
                        } else {
                            LearningMode.SELF_PACED
                        }
                    )
                }
                // With firstFlag false the button is always enabled. Otherwise it is disabled
                // while the selection is the mode other than the starting one. Example: firstFlag
                // true and secondFlag false start at SELF_PACED, and the button becomes disabled
                // once NORMAL_CLASS is picked.
                val isContinueEnabled = !firstFlag ||
                    selectedMode.value != (if (secondFlag) LearningMode.SELF_PACED else LearningMode.NORMAL_CLASS)
                Column(
                    modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(2132017651),
                        modifier = Modifier.fillMaxWidth().padding(bottom = sectionSpacing),
                        color = MaterialTheme.colorScheme.titleColor,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleStyle,
                    )
                    // Each option's action is remembered without keys because it only holds
                    // selectedMode, whose state object lives as long as this composition. The two
                    // options differ in the number passed to SelectModeAction.
                    LearningModeOption(
                        selectedMode.value == LearningMode.SELF_PACED,
                        2131232296,
                        stringResource(2132018395),
                        stringResource(2132017236),
                        remember { SelectModeAction(13, selectedMode) },
                    )
                    Spacer(Modifier.padding(top = sectionSpacing))
                    LearningModeOption(
                        selectedMode.value == LearningMode.NORMAL_CLASS,
                        2131231063,
                        stringResource(2132018675),
                        stringResource(2132020154),
                        remember { SelectModeAction(14, selectedMode) },
                    )
                    // Full width on compact screens, half width otherwise
                    ActionButton(
                        Modifier
                            .fillMaxWidth(if (isCompactWidth()) 1.0f else 0.5f)
                            .padding(top = sectionSpacing)
                            .semantics(properties = remember { ContinueButtonSemantics(26) }),
                        stringResource(if (firstFlag) 2132017633 else R.string.continue_button),
                        enabled = isContinueEnabled,
                        onClick = remember(onDismiss, onModeSelected) {
                            // Keyed on both callbacks, so a recomposition with new callbacks
                            // rebuilds the action. selectedMode is passed as the state object, not
                            // its value, so the action can read the selection at click time rather
                            // than at composition.
                            ConfirmLearningModeAction(selectedMode, onDismiss, onModeSelected)
                        },
                    )
                }
            }
            // Base bottom sheet content column
            1 -> runContent<ColumnScope>(p1, p2, p3) {
                // Here firstCapture is the column's horizontal alignment and secondCapture is the
                // caller's content, which runs inside the column with its ColumnScope.
                val horizontalAlignment = firstCapture as Alignment.Horizontal
                val content = secondCapture as @Composable ColumnScope.() -> Unit
                // Each conditional block is applied only when its flag is true, with firstFlag's
                // block chained before secondFlag's, so the modifier order follows the flag order.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .conditional(firstFlag, block = SheetModifierBlock(11))
                        .conditional(secondFlag, block = SheetModifierBlock(9)),
                    horizontalAlignment = horizontalAlignment,
                ) {
                    content()
                }
            }
            // New chat toolbar action
            2 -> runContent<RowScope>(p1, p2, p3) {
                // Both captures go to the click action together, and the action is remembered with
                // secondFlag, onSelect and selection as keys, so a change in any of them replaces
                // it.
                val onSelect = firstCapture as (List<*>) -> Unit
                val selection = secondCapture as List<*>
                // With firstFlag false nothing is emitted into the row.
                if (firstFlag) {
                    val modifier = Modifier
                        .clickable(onClick = remember(secondFlag, onSelect, selection) {
                            ToolbarActionClick(secondFlag, onSelect, selection, 12)
                        })
                        .padding(horizontal = dimensionResource(R.dimen.padding_16))
                    val text = stringResource(2132017642)
                    // secondFlag only changes the colour here. The text stays clickable either
                    // way, and secondFlag is also handed to the click action.
                    val color = if (secondFlag) {
                        MaterialTheme.colorScheme.actionColor
                    } else {
                        MaterialTheme.colorScheme.disabledActionColor
                    }
                    MaterialText(
                        text = text,
                        modifier = modifier,
                        color = color,
                        style = MaterialTheme.typography.actionStyle,
                    )
                }
            }
            // Quest lessons list item
            3 -> runContent<LazyItemScope>(p1, p2, p3) {
                val onClick = firstCapture as (Quest.Masterclass) -> Unit
                val masterclass = secondCapture as Quest.Masterclass
                // firstFlag and secondFlag go straight through as the item's first two arguments.
                // The click action is remembered per onClick and masterclass pair, so each list
                // item keeps its own handler across recompositions.
                MasterclassLessonItem(
                    firstFlag,
                    secondFlag,
                    Modifier.fillMaxWidth(),
                    remember(onClick, masterclass) { MasterclassClickAction(onClick, masterclass, 19) },
                    masterclass,
                )
            }
            // Built by the constructor that stores showClose in firstFlag, showBack in secondFlag,
            // onClose in firstCapture and onBack in secondCapture.
            4 -> runContent<AnimatedVisibilityScope>(p1, p2, p3) {
                val onClose = firstCapture as () -> Unit
                val onBack = secondCapture as () -> Unit
                Row(
                    modifier = Modifier.fillMaxWidth().padding(rowPadding),
                    horizontalArrangement = Arrangement.spacedBy(itemSpacing),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The bordered close button appears only when showClose is true; without it
                    // the primary button alone spans the row.
                    if (firstFlag) {
                        IconButton(
                            onClick = onClose,
                            modifier = Modifier
                                .size(48.dp)
                                .border(1.dp, MaterialTheme.colorScheme.outlineBorderColor, CircleShape),
                            content = QuizNavigationContent.iconButtonContent,
                        )
                    }
                    // Weight 1 lets the button take the width left after the fixed 48 dp close
                    // button and the spacing. showBack is passed on as its third argument.
                    QuizPrimaryButton(Modifier.weight(1.0f), onBack, secondFlag)
                }
            }
            // Unlike the composable cases, the first argument is the Modifier to extend, and the
            // call's result is returned from invoke as is. From the constructor, selected is in
            // firstFlag, enabled in secondFlag, onClick in firstCapture and role in secondCapture.
            5 -> {
                val role = secondCapture as Role?
                val onClick = firstCapture as () -> Unit
                val modifier = p1 as Modifier
                // p2 must be the Composer and p3 the Int change bits, or the casts throw before
                // the call is made.
                SelectableKt.a(firstFlag, secondFlag, role, onClick, modifier, p2 as Composer, p3 as Int)
            }
            // Set-reminder bottom sheet content
            6 -> runContent<ColumnScope>(p1, p2, p3) {
                // The two flags together decide the buttons: only firstFlag false with secondFlag
                // true gives the alternative primary label and a second button.
                val onClose = firstCapture as () -> Unit
                val reminderHandler = secondCapture as ReminderHandler
                Column {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .navigationBarsPadding()
                            .padding(top = topSpacing, bottom = 30.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Box stacks the 150 dp confetti animation over the 125 dp image, with
                        // both centred, so the animation overhangs the image on each side.
                        Box(contentAlignment = Alignment.Center) {
                            PainterImage(
                                Modifier.padding(bottom = sectionSpacing).width(125.dp),
                                ContentScale.Crop,
                                painterResource(2131231123),
                            )
                            ConfettiAnimation(Modifier.size(150.dp))
                        }
                        Text(
                            text = stringResource(2132017240),
                            color = MaterialTheme.colorScheme.titleColor,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.titleStyle,
                        )
                        // secondFlag chooses between the two body strings.
                        Text(
                            text = stringResource(if (secondFlag) 2132017770 else 2132017769),
                            modifier = Modifier.padding(top = itemSpacing),
                            color = MaterialTheme.colorScheme.bodyColor,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyStyle,
                        )
                    }
                    // Example: firstFlag false and secondFlag true pick the alternative label, and
                    // the same condition below adds the secondary button. The other three
                    // combinations use the got-it label and show a single button.
                    val buttonText = if (!firstFlag && secondFlag) 2132019759 else R.string.bottom_sheet_got_it
                    ActionButton(
                        Modifier.fillMaxWidth().padding(top = sectionSpacing),
                        stringResource(buttonText),
                        onClick = remember(onClose, secondFlag, firstFlag, reminderHandler) {
                            // Keyed on all four inputs, so the action is rebuilt when the close
                            // callback, the handler or either flag changes. Both flags are handed
                            // on to the action.
                            ReminderConfirmAction(onClose, secondFlag, firstFlag, reminderHandler)
                        },
                    )
                    // This is the same condition as buttonText, so the second button appears
                    // exactly when the primary label is the alternative one.
                    if (!firstFlag && secondFlag) {
                        ActionButton(
                            Modifier
                                .semantics(properties = remember { SecondaryButtonSemantics(4) })
                                .fillMaxWidth()
                                .padding(top = topSpacing),
                            stringResource(2132019262),
                            type = ActionButtonType.QUATERNARY,
                            onClick = remember(onClose, reminderHandler) {
                                ReminderSecondaryAction(onClose, reminderHandler, 18)
                            },
                        )
                    }
                }
            }
            // Toggleable modifier
            else -> {
                // The captures sit the other way round from case 5: role is in firstCapture and
                // the value-change callback is in secondCapture. As in case 5, firstFlag and
                // secondFlag are passed first and p1 is the Modifier being extended.
                val role = firstCapture as Role?
                val onValueChange = secondCapture as (Boolean) -> Unit
                val modifier = p1 as Modifier
                ToggleableKt.b(firstFlag, secondFlag, role, onValueChange, modifier, p2 as Composer, p3 as Int)
            }
        }
    }

    // Runs a composable body through its compiled form, which takes the
    // composer and the change flags as plain arguments.
    @Suppress("UNCHECKED_CAST")
    private fun <S> runContent(scope: Any?, composer: Any?, changed: Any?, content: @Composable S.() -> Unit) {
        (content as Function3<S, Composer, Int, Unit>).invoke(scope as S, composer as Composer, changed as Int)
    }
}
