/*
 * A no-argument function over a Compose Transition. Each time invoke runs, kind 0 calls
 * Transition.c and any other kind calls Transition.d on the stored transition.
 */
package unnamed;

import androidx.compose.animation.core.Transition;

import kotlin.jvm.functions.Function0;

public final class TransitionLambda implements Function0 {
    public final int kind;
    public final Transition transition;

    public TransitionLambda(Transition transition, int i) {
        this.kind = i;
        this.transition = transition;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Transition.c(this.transition);
            default:
                return Transition.d(this.transition);
        }
    }
}
