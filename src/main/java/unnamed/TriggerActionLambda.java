/*
 * Zero-argument callback that hands its stored trigger event to one of two Braze trigger action
 * functions: c for variant 0 and d for any other variant. It returns that function's result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TriggerActionLambda implements Function0 {
    public final com.braze.triggers.events.b triggerEvent;
    public final int variant;

    public TriggerActionLambda(com.braze.triggers.events.b triggerEvent, int variant) {
        this.variant = variant;
        this.triggerEvent = triggerEvent;
    }

    @Override
    public final Object invoke() {
        return switch (this.variant) {
            case 0 -> com.braze.triggers.actions.c.c(this.triggerEvent);
            default -> com.braze.triggers.actions.c.d(this.triggerEvent);
        };
    }
}
