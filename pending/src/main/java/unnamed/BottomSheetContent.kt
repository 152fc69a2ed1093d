/*
 * Supplies the column content of a goals bottom sheet as a composable lambda. invoke chains a base
 * sheet modifier, a remembered scroll state and a SheetHeightTracker, then fills a Box with goal
 * content from the current UI state and overlays a close icon at the top end. Goal clicks and the
 * content's close action go to the view model, while the close icon and the content share one
 * handler that passes the sheet state, scope and onClose to hideBottomSheet.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class BottomSheetContent(
    private val density: Density,
    private val sheetHeight: Float,
    private val contentHeight: Float,
    private val expandedState: MutableState<Boolean>,
    private val spacing: Float,
    private val goalsAction: BottomSheetViewModel,
    private val sheetScope: SheetScope,
    private val sheetState: SheetState,
    private val onClose: () -> Unit,
    private val uiState: State<EveOnboardingGoalsUiState>
) : Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * Each call builds a new SheetHeightTracker from the density, both heights and expandedState,
     * so the tracker always sees the values this lambda was created with.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Sheet body whose height is tracked against the available sheet height
        val modifier = measuredSheetModifier(
            baseSheetModifier(Modifier, null, composer, 6, 1),
            rememberSheetScroll(composer),
            null,
            SheetHeightTracker(density, sheetHeight, contentHeight, expandedState),
            composer,
            0,
            2
        )

        Box(modifier = modifier) {
            // Reading uiState.value here subscribes this block, so a new goals list or first name
            // recomposes it.
            val onboardingGoals = uiState.value
            val goalsList = onboardingGoals.goals
            val firstName = onboardingGoals.firstName

            // Calculate offset
            val offset = IconSize.SMALL.size.value + spacing
            // The offset is in dp and is the small icon plus the same spacing used as the close
            // button's padding; for example, a 24 dp icon with spacing 16 gives 40 dp.
            val offsetDp = Dp(offset)

            val onGoalClick = {
                goalsAction.onGoalClicked()
            }

            // Shared by GoalsContent and the close icon, so both hide the sheet the same way.
            val onCloseClick = {
                hideBottomSheet(sheetState, sheetScope, onClose)
            }

            val onCloseAction = {
                goalsAction.onClose()
            }

            GoalsContent(
                contentHeight,
                offsetDp,
                firstName,
                onGoalClick,
                onCloseClick,
                goalsList,
                onCloseAction,
                composer,
                0
            )

            // Close button overlay
            MVButtonIcon(
                Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = spacing.dp, end = spacing.dp),
                IconSize.SMALL,
                ContentStyle2.TONAL,
                false,
                2131231514,
                onCloseClick,
                composer,
                1573296,
                56
            )
        }
    }
}
