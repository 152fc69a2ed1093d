/*
 * Zero-argument function that runs exactly one of three actions and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements Function0 {
    public final boolean firstCondition;
    public final Function0 firstAction;
    public final boolean secondCondition;
    public final Function0 secondAction;
    public final Function0 fallbackAction;

    @Override
    public final Object invoke() {
        // The conditions are fixed at construction and checked in order: firstCondition first,
        // then secondCondition, then the fallback. Example: with false and true, only secondAction
        // runs.
        if (this.firstCondition) {
            this.firstAction.invoke();
        } else if (this.secondCondition) {
            this.secondAction.invoke();
        } else {
            this.fallbackAction.invoke();
        }

        return Unit.INSTANCE;
    }

    public ConditionalAction(boolean firstCondition, Function0 firstAction, boolean secondCondition, Function0 secondAction, Function0 fallbackAction) {
        this.firstCondition = firstCondition;
        this.firstAction = firstAction;
        this.secondCondition = secondCondition;
        this.secondAction = secondAction;
        this.fallbackAction = fallbackAction;
    }
}
