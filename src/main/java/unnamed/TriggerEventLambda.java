/*
 * Deferred call on a Braze trigger event: kind 0 passes the stored event to f.b, kind 1 to f.c,
 * and any other value to f.e, and invoke returns that result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TriggerEventLambda implements Function0 {
    public final int kind;
    public final com.braze.triggers.events.b event;

    public TriggerEventLambda(com.braze.triggers.events.b event, int kind) {
        this.kind = kind;
        this.event = event;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return com.braze.triggers.managers.f.b(this.event);
            case 1:
                return com.braze.triggers.managers.f.c(this.event);
            default:
                return com.braze.triggers.managers.f.e(this.event);
        }
    }
}
