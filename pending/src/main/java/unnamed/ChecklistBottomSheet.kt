/*
 * Renders an onboarding checklist inside a modal bottom sheet and replaces it with a success
 * screen once every check is done. ChecklistBottomSheet hosts SheetContent, which shows either
 * ChecklistWidget (one CheckWidget row per check) or SuccessWidget, depending on a remembered
 * completion flag. A tapped row or the success button passes an action up to ChecklistBottomSheet,
 * which hides the sheet first and only then reports the action through onDismiss. Dismissing the
 * sheet any other way reports null.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.obdavex.mva.core.R
import com.obdavex.mva.today.domain.model.OnboardingCheck

import kotlinx.coroutines.launch

/**
 * Draws one check as a rounded row. A pending check is clickable, uses the stronger tint and shows
 * a trailing icon. A completed check is dimmed, has tighter vertical padding and ignores taps.
 */
@Composable
fun CheckWidget(isLast: Boolean, check: OnboardingCheck, onAction: (OnboardingCheck.Action?) -> Unit) {
    val dynamicColors = MaterialTheme.colorScheme

    // The same tint is reused for the label so the icon and the text always dim together.
    val iconTint = if (check.completed) {
        dynamicColors.dim
    } else {
        dynamicColors.potent
    }

    // The bottom gap comes before clip and background, so it stays outside the rounded box as
    // spacing between rows. The later padding sits inside the box. The last row gets no gap, so
    // the list adds no trailing space.
    val rowModifier = Modifier
        .fillMaxWidth()
        .conditional(!isLast) {
            padding(bottom = SpacingTokens.space8)
        }
        .clip(RoundedCornerShape(Spacing.Space12))
        .background(dynamicColors.box)
        .padding(
            horizontal = SpacingTokens.space16,
            vertical = if (check.completed) SpacingTokens.space8 else SpacingTokens.space16
        )
        .conditional(check.completed.not()) {
            clickable { onAction(check.action) }
        }

    Row(
        modifier = rowModifier,
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space12),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(
                id = if (check.completed)
                    R.drawable.ic_checklist_circle
                else
                    R.drawable.ic_circle
            ),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = iconTint
        )
        Text(
            text = stringResource(id = check.labelResId),
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.headline4,
            color = iconTint,
        )
        // The trailing icon appears only on pending rows, which marks them as the tappable ones.
        if (check.completed.not()) {
            Icon(
                painter = painterResource(id = R.drawable.ic_icon_outline),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = dynamicColors.weak
            )
        }
    }
}

/**
 * Hosts the checklist in a sheet that opens fully, because the half-open state is skipped. Closing
 * the sheet from outside reports a null action.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChecklistBottomSheet(checklist: List<OnboardingCheck>, onDismiss: (OnboardingCheck.Action?) -> Unit) {
    val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()

    MVBaseBottomSheet(
        onDismiss = { onDismiss(null) },
        useBottomSheetContentPadding = isCompactWidth().not(),
        sheetState = modalBottomSheetState,
    ) {
        // The hide animation runs first, and onDismiss is called from invokeOnCompletion. The
        // caller therefore acts on the action after the sheet is gone, and the callback still
        // fires if the hide coroutine is cancelled.
        SheetContent(checklist) { action ->
            coroutineScope.launch { modalBottomSheetState.hide() }.invokeOnCompletion {
                onDismiss(action)
            }
        }
    }
}

@Composable
fun ChecklistWidget(checklist: List<OnboardingCheck>, onAction: (action: OnboardingCheck.Action?) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(bottom = mvBottomSheetBottomContentPadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.md_teach_checklist_title),
            modifier = Modifier
                .padding(bottom = SpacingTokens.space12)
                .fillMaxWidth(),
            style = MaterialTheme.typography.headline2,
            color = MaterialTheme.colorScheme.potent,
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(R.string.md_teach_checklist_subtitle),
            modifier = Modifier
                .padding(bottom = SpacingTokens.space24)
                .fillMaxWidth(),
            style = MaterialTheme.typography.body2,
            color = MaterialTheme.colorScheme.modest,
            textAlign = TextAlign.Center
        )
        // isLast is true only for the final index. An empty checklist draws the two headings and
        // no rows.
        checklist.forEachIndexed { index, onboardingCheck ->
            CheckWidget(
                check = onboardingCheck,
                isLast = index == checklist.lastIndex,
                onAction = onAction
            )
        }
    }
}

/**
 * Switches between the checklist and the success screen. The switch happens one way only, once the
 * checklist reports every check completed.
 */
@Composable
fun SheetContent(checklist: List<OnboardingCheck>, onComplete: (action: OnboardingCheck.Action?) -> Unit) {
    // Only the effect below writes this flag, and it only ever sets it to true, so the success
    // screen stays once shown.
    val isPageComplete = remember { mutableStateOf(false) }

    // Starts at 1 while the checklist shows. When the flag flips, the value animates from 1 to 0
    // over 800 ms, so the success screen's bar drains. The effect sets the flag after the first
    // composition, so even an already-complete list shows the full animation.
    val progress by animateFloatAsState(
        targetValue = if (isPageComplete.value) 0f else 1f,
        animationSpec = tween(durationMillis = 800),
        label = ""
    )

    // Both the fade-out and the fade-in last 90 ms. The size change runs separately over 800 ms,
    // following the keyframes below.
    AnimatedContent(
        targetState = isPageComplete.value,
        transitionSpec = {
            fadeIn(tween(durationMillis = 90 )) togetherWith fadeOut(tween(durationMillis = 90)) using
                    SizeTransform { initialSize, targetSize ->
                        if (targetState) {
                            // At time 0 the size already has the target width but keeps the old
                            // height. The width therefore jumps at once and only the height
                            // animates over the 800 ms.
                            keyframes {
                                // Expand horizontally first.
                                IntSize(targetSize.width, initialSize.height) at 0
                                durationMillis = 800
                            }
                        } else {
                            // The reverse case takes the target height at once and animates only
                            // the width. The order of durationMillis and the keyframe line has no
                            // effect.
                            keyframes {
                                durationMillis = 800
                                // Shrink vertically first.
                                IntSize(initialSize.width, targetSize.height) at 0
                            }
                        }
                    }
        }, label = ""
    ) { targetState ->
        if (targetState) {
            // The button always sends the same fixed action, with TEACH_LESSON_START and the code
            // "finish", whatever the checklist held.
            SuccessWidget(progress) {
                onComplete(OnboardingCheck.Action(OnboardingCheck.CheckId.TEACH_LESSON_START, actionCode = "finish"))
            }
        } else {
            ChecklistWidget(checklist, onComplete)
        }
    }

    // Keyed on checklist, so the check reruns whenever an unequal list arrives. all() is true for
    // an empty list, so an empty checklist goes straight to the success screen.
    LaunchedEffect(checklist) {
        if (checklist.all { it.completed }) {
            isPageComplete.value = true
        }
    }
}

/**
 * Stacks a progress bar across the full width above a centred message and a start button. Laid out
 * with ConstraintLayout so the content column shares the bar's edges.
 */
@Composable
fun SuccessWidget(
    progress: Float,
    onButtonClick: () -> Unit
) {
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        val (clProgress, clContent) = createRefs()

        LinearProgressIndicator(
            progress = { progress },
            modifier = Modifier
                .constrainAs(ref = clProgress) {
                    // fillToConstraints stretches the bar between the parent's start and end
                    // links.
                    width = Dimension.fillToConstraints
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        )

        Column(
            modifier = Modifier
                .constrainAs(ref = clContent) {
                    width = Dimension.fillToConstraints
                    // The column hangs below the bar with a space20 gap and takes the bar's
                    // horizontal edges as its own.
                    top.linkTo(clProgress.bottom, SpacingTokens.space20)
                    start.linkTo(clProgress.start)
                    end.linkTo(clProgress.end)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.md_teach_module_celebration),
                style = MaterialTheme.typography.body,
                color = MaterialTheme.colorScheme.dim
            )

            Spacer(modifier = Modifier.height(height = SpacingTokens.h96))

            // The button only forwards onButtonClick. The action it produces is fixed by the
            // caller, SheetContent.
            StartTeachLessonButton(
                texId = R.string.button_lets_start,
                onOkClick = onButtonClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = SpacingTokens.space4)
                    .padding(bottom = SpacingTokens.space12)
            )
        }
    }
}
