/*
 * Holds the arguments of one PinView call so that Compose can run that call again later as a
 * function taking a Composer and an Int.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ComposeCallLambda(val nudge: Nudge, val step: NudgeStep, val index: Int, val modifier: Modifier, val callbacks: CarouselCallbacks, val flags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The captured flags get their lowest bit set before updateChangedFlags adjusts them and
        // they are passed on to PinView.
        PinViewKt.PinView(nudge, step, index, callbacks, composer, updateChangedFlags(flags or 1))
    }
}
