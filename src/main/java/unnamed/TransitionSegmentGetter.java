/*
 * A function that reads the transition's current segment on every call instead of caching it.
 */
package unnamed;

import androidx.compose.animation.core.Transition;

import kotlin.jvm.functions.Function0;

public final class TransitionSegmentGetter implements Function0 {
    public final Transition transition;

    public TransitionSegmentGetter(Transition receiver) {
        this.transition = receiver;
    }

    @Override
    public Object invoke() {

        return transition.getSegment();
    }
}
