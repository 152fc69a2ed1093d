/*
 * Defers one of two static Braze calls on an in-app message event behind a Function0, so nothing
 * runs until invoke is called. Variant 0 calls Braze.D1 and any other value calls Braze.o1. Each
 * call gets the stored Braze instance and event, and its result is returned as is.
 */
package unnamed;

import com.braze.Braze;
import com.braze.events.InAppMessageEvent;

import kotlin.jvm.functions.Function0;

public final class BrazeEventAction implements Function0 {
    public final int variant;
    public final Braze braze;
    public final InAppMessageEvent event;

    public BrazeEventAction(Braze braze, InAppMessageEvent inAppMessageEvent, int i) {
        this.variant = i;
        this.braze = braze;
        this.event = inAppMessageEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        InAppMessageEvent inAppMessageEvent = this.event;
        Braze braze = this.braze;
        switch (i) {
            case 0:
                return Braze.D1(braze, inAppMessageEvent);
            default:
                return Braze.o1(braze, inAppMessageEvent);
        }
    }
}
