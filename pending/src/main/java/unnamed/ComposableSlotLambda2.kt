/*
 * Holds the arguments of a SurveyBlockView.ratingWrappingGrid call so Compose can run it again;
 * invoke replays that call with the stored model, index, weight and content.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

private class ComposableSlotLambda2(
    private val model: NudgeStep,
    private val index: Int,
    private val weight: Float,
    private val content: Function3<Any, Any, Any, Any>,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed is ignored; the stored flags, with the lowest bit set, go through
        // updateChangedFlags.
        SurveyBlockView.ratingWrappingGrid(
            model,
            index,
            weight,
            content,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
