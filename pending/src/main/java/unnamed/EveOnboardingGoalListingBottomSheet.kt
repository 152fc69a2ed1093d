/*
 * Shows the user's onboarding goals in a full-height modal bottom sheet driven by
 * OnboardingViewModel state. The top composable collects uiState, passes the banner message and
 * goal list into GoalsContent, and routes banner and header actions back to the view model or to
 * hideBottomSheet. GoalsContent builds a lazy list of a header row, an update banner and one card
 * per goal, where a null goal is drawn as a shimmer placeholder card. Closing goes through
 * hideBottomSheet so the sheet animates away before onDismiss runs, and the update-goals
 * confirmation dialog is composed whenever the view model sets its flag.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.extensions.getStatusBarHeight
import com.obdavex.mva.core.compose.extensions.getSystemNavigationBarHeight
import com.obdavex.mva.onboarding.domain.model.EveOnboardingGoal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EveOnboardingGoalListingBottomSheet(
    analyticsTab: String,
    onDismiss: () -> Unit,
    viewModel: OnboardingViewModel = hiltViewModel(),
) {
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // With skipPartiallyExpanded set, the sheet has no half-open state and opens straight to fully
    // expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val horizontalPadding = if (isCompactScreen()) SpacingLarge else SpacingXLarge
    val statusBarHeight = getStatusBarHeight()
    // Starts at 0.dp so the first measurement is unconstrained; since the measured height is never
    // below this minimum, the value only grows, e.g. content measured at 600dp that later needs
    // 400dp still keeps the column at 600dp.
    var contentHeight by remember { mutableStateOf(0.dp) }
    // The list's top inset is half the side padding, so a side padding of 24.dp would give a 12.dp
    // top inset.
    val halfPadding = 0.5f * horizontalPadding

    AppBottomSheet(
        onDismiss,
        Modifier,
        false,
        sheetState,
        false,
        false,
        !isCompactScreen(),
        false,
    ) {
        // Keeps the measured height so the sheet does not shrink while its content changes
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = statusBarHeight)
                .heightIn(min = contentHeight)
                .onGloballyPositioned { coordinates ->
                    contentHeight = with(density) { coordinates.size.height.toDp() }
                }
        ) {
            GoalsContent(
                horizontalPadding = horizontalPadding,
                topPadding = halfPadding,
                bannerMessage = uiState.bannerMessage,
                onBannerActionClick = { viewModel.onUpdateGoalsClicked() },
                onBannerClose = { viewModel.onBannerClosed() },
                goals = uiState.goals,
                onHeaderActionClick = { hideBottomSheet(sheetState, scope, onDismiss) },
            )
        }
    }

    // Composed beside the sheet rather than inside its content; confirming hides the sheet and
    // dismisses it instead of only clearing the dialog flag through the view model.
    if (uiState.showUpdateGoalsDialog) {
        GoalsConfirmationDialog(
            type = GoalsDialogType.UPDATE_GOALS,
            onDismissRequest = { viewModel.dismissUpdateGoalsDialog() },
            onConfirm = { hideBottomSheet(sheetState, scope, onDismiss) },
        )
    }

    // Keyed on Unit, so the screen view is reported once when this composable enters composition;
    // a later change of analyticsTab is not reported again.
    LaunchedEffect(Unit) {
        viewModel.onScreenViewed(analyticsTab)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
fun hideBottomSheet(sheetState: SheetState, scope: CoroutineScope, onDismiss: () -> Unit) {
    // invokeOnCompletion runs when the launched job ends either normally or by cancellation, so
    // onDismiss is still called if the hide animation is interrupted or the scope leaves
    // composition.
    scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() }
}

@Composable
fun LazyItemScope.GoalItem(goal: EveOnboardingGoal?, horizontalPadding: Dp) {
    // Needed to turn the sp text sizes below into dp heights for the placeholder boxes.
    val density = LocalDensity.current
    val shimmerColors = listOf(
        MaterialTheme.colorScheme.shimmerBase,
        MaterialTheme.colorScheme.shimmerHighlight,
        MaterialTheme.colorScheme.shimmerBase,
    )
    // The same shape is reused for the background, the clip and the border, so all three follow
    // the same rounded outline.
    val shape = RoundedCornerShape(if (isCompactScreen()) CornerRadiusSmall else CornerRadiusMedium)
    // Modifier order matters here: the outer padding comes before the background, so it acts as
    // spacing between cards, and the clip comes before the gradient so the gradient stays inside
    // the rounded corners, while the last padding insets the text from the border.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = horizontalPadding, end = horizontalPadding, bottom = SpacingXXLarge)
            .background(MaterialTheme.colorScheme.cardBackground, shape)
            .clip(shape)
            .gradientTopHalf()
            .border(
                1.dp,
                Brush.horizontalGradient(
                    listOf(
                        MaterialTheme.colorScheme.cardBorderEdge,
                        MaterialTheme.colorScheme.cardHighlight,
                        MaterialTheme.colorScheme.cardBorderEdge,
                    )
                ),
                shape,
            )
            .padding(SpacingLarge)
            .animateItem()
    ) {
        // A null entry in the goals list means that goal is not loaded yet and gets the
        // placeholder branch.
        if (goal != null) {
            Text(
                text = stringResource(R.string.goal_refined_by_eve_ai),
                color = MaterialTheme.colorScheme.labelText,
                style = MaterialTheme.typography.captionStyle,
            )
            Text(
                text = goal.title,
                modifier = Modifier.padding(top = SpacingSmall, bottom = SpacingMedium),
                color = MaterialTheme.colorScheme.titleText,
                style = MaterialTheme.typography.titleStyle,
            )
            Text(
                text = goal.description,
                color = MaterialTheme.colorScheme.bodyText,
                style = MaterialTheme.typography.bodyStyle,
            )
        } else {
            // Placeholders shown while the goal is not available yet
            val titleLines = if (isCompactScreen()) 4 else 2
            // Multiplies a 30.sp line height by the line count, so a compact screen reserves
            // 120.sp for the title, converted to dp through the current density and font scale.
            val titleHeight = with(density) { (30.sp * titleLines).toDp() }
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(titleHeight)
                    .padding(bottom = SpacingSmall)
                    .shimmerEffect(CornerRadiusSmall, shimmerColors)
            )
            // Five 18.sp bars stand in for the description lines, each with a small top gap.
            repeat(5) {
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(with(density) { 18.sp.toDp() })
                        .padding(top = SpacingXSmall)
                        .shimmerEffect(CornerRadiusSmall, shimmerColors)
                )
            }
        }
    }
}

@Composable
fun GoalsContent(
    horizontalPadding: Dp,
    topPadding: Dp,
    bannerMessage: String,
    onBannerActionClick: () -> Unit,
    onBannerClose: () -> Unit,
    goals: List<EveOnboardingGoal?>,
    onHeaderActionClick: () -> Unit,
) {
    // Only compact screens add the system navigation bar height at the bottom, so the last card is
    // not covered by it; other sizes add no bottom inset.
    val bottomPadding = if (isCompactScreen()) getSystemNavigationBarHeight() else SpacingNone
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(top = topPadding, bottom = bottomPadding),
    ) {
        // The header and the banner are always the first two list items, ahead of any goal cards.
        item { HeaderItem(horizontalPadding, onHeaderActionClick) }
        item { UpdateBanner(horizontalPadding, bannerMessage, onBannerActionClick, onBannerClose) }
        // Each entry of goals, null or not, becomes one card, so the list size decides how many
        // cards or placeholders appear.
        items(goals) { goal -> GoalItem(goal, horizontalPadding) }
    }
}

@Composable
fun HeaderItem(horizontalPadding: Dp, onActionClick: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The weight lets the title take all the width left over after the action text is
        // measured, pushing the action to the end of the row.
        Text(
            text = stringResource(R.string.my_goals),
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = horizontalPadding),
            color = MaterialTheme.colorScheme.headerText,
            style = MaterialTheme.typography.headlineStyle,
        )
        Text(
            text = stringResource(2132020293),
            modifier = Modifier
                .noRippleClickable({ onActionClick() }, true)
                .padding(
                    start = horizontalPadding,
                    top = SpacingMedium,
                    end = horizontalPadding,
                    bottom = SpacingXLarge,
                ),
            color = MaterialTheme.colorScheme.actionText,
            style = MaterialTheme.typography.actionStyle,
        )
    }
}

@Composable
fun LazyItemScope.UpdateBanner(
    horizontalPadding: Dp,
    message: String,
    onActionClick: () -> Unit,
    onClose: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        // Compact screens use the full width; every other size narrows the banner to 70% of the
        // row.
        val widthFraction = when {
            isCompactScreen() -> 1f
            isMediumScreen() -> 0.7f
            else -> 0.7f
        }
        // The outer Box fills the width so that Alignment.Center can center the narrower banner;
        // the side padding is applied inside that fractional width.
        InfoBanner(
            modifier = Modifier
                .fillMaxWidth(widthFraction)
                .align(Alignment.Center)
                .padding(start = horizontalPadding, end = horizontalPadding, bottom = SpacingXXLarge)
                .animateItem(),
            type = InfoBannerType.UPDATE,
            message = message,
            showCloseButton = true,
            onClose = onClose,
            onActionClick = { onActionClick() },
        )
    }
}

@Composable
private fun Modifier.gradientTopHalf(): Modifier {
    val isDarkTheme = LocalIsDarkTheme.current
    // The stops are read here, during composition, because the accent and theme colors come from
    // composable calls that cannot be made inside the draw block.
    val colorStops = arrayOf(
        0f to accentGradientStart().copy(alpha = 0.2f),
        0.24f to accentGradientMiddle().copy(alpha = 0.7f),
        1f to MaterialTheme.colorScheme.cardHighlight,
    )
    return this.then(
        Modifier.drawWithCache {
            // drawWithCache rebuilds this brush only when the size changes; ending the gradient at
            // half the height makes the whole color ramp fit the top half of the card.
            val brush = Brush.verticalGradient(*colorStops, endY = size.height / 2f)
            onDrawBehind {
                // In a light theme nothing is drawn, so the card shows only its background color.
                if (isDarkTheme) {
                    drawRect(brush = brush, size = Size(size.width, size.height / 2f))
                }
            }
        }
    )
}
