package unnamed;

import com.braze.Braze;
import com.braze.events.InAppMessageEvent;

import kotlin.jvm.functions.Function0;

/**
 * Holds one in-app message event. Kind 0 calls r0 and any other kind calls b, both with that
 * event.
 */
public final class BrazeMessageGetter implements Function0 {
    public final InAppMessageEvent event;
    public final int kind;

    public BrazeMessageGetter(InAppMessageEvent inAppMessageEvent, int i) {
        this.kind = i;
        this.event = inAppMessageEvent;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return Braze.r0(event);
            }
            default: {
                return Braze.b(event);
            }
        }
    }
}
