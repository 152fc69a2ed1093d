/*
 * Lays out the target and upsell widgets in a wrapping row, in the order given by `targets`. Each
 * item takes a width share set by its weight, and the upsell card draws its count and progress bar
 * from `upsellState`.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.compose.widgets.UpsellCardSmall

// ============================================
// TARGETS + UPSELL SECTION
// ============================================

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun TargetsUpsellSection(
        targets: List<ContentSection>,
        targetsContent: TargetsViewModel,
        targetsStyle: ContentStyle,
        upsellState: AllTabUiState,
        context: Context,
        targetWeight: Float,
        upsellWeight: Float,
        onUpsellClick: () -> Unit,
    ){

        FlowRow {

            // Sections other than these two draw nothing, so an empty or unmatched list leaves the
            // row empty. A duplicate entry draws its widget twice.
            targets.forEach { section ->
                when (section) {
                    ContentSection.MEDITATION_TARGETS -> {
                        // Within one line of the flow row, weights split the leftover width by
                        // ratio. For example, `targetWeight` 2 and `upsellWeight` 1 give the
                        // target two thirds of that space.
                        MeditationTargetWidget(
                            modifier = Modifier.weight(targetWeight),
                            0.dp,
                            targetsContent = targetsContent,
                            style = targetsStyle
                        )
                    }

                    ContentSection.UPSELL -> {
                        val count = upsellState.user.count

                        // The progress bar shows when either `hasNextPage` or `hasPreviousPage` is
                        // true. Tapping the card opens the trial screen and passes `onUpsellClick`
                        // as its finish callback.
                        UpsellCardSmall(
                            modifier = Modifier.weight(upsellWeight),
                            0.dp,
                            totalCount = count,
                            countLabel = "meditations",
                            showProgressBar = upsellState.user.hasNextPage || upsellState.user.hasPreviousPage,
                            onNavigate = { context.upgradeToMembershipWithTrialScreen(onFinished = onUpsellClick) }
                        )
                    }

                    else -> Unit
                }
            }
        }


    }
