/*
 * Wraps saved arguments as a composable function value. Each invoke redraws the number rating
 * scale through SurveyBlockView.surveyRatingViewNumbers, ignores the incoming changed value, and
 * reuses the saved flags with the lowest bit set.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class DelegatedComposeLambda(
    val step: NudgeStep,
    val index: Int,
    val selectedNumber: Int?,
    val onNumberClick: NumberScaleClick,
    val count: Int,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        SurveyBlockView.surveyRatingViewNumbers(
            step,
            index,
            selectedNumber,
            onNumberClick,
            count,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
