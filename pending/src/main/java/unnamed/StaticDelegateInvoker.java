/*
 * Wraps one deferred static call as a no-argument function. The index chosen at construction picks
 * which static method runs, and the stored argument is cast to that method's parameter type and
 * passed in only when invoke is called. Indexes 0 to 12 each have their own target, and every
 * other index uses the last one.
 */
package unnamed;

import com.braze.enums.DelayedInitializationAnalyticsBehavior;
import com.braze.enums.DeviceKey;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class StaticDelegateInvoker implements Function0 {
    public final int index;
    public final Object argument;

    /**
     * Takes the argument first and the index second; an argument whose type does not fit the
     * index's cast throws ClassCastException only when invoke runs, not here.
     */
    public StaticDelegateInvoker(Object obj, int i) {
        this.index = i;
        this.argument = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return com.braze.triggers.actions.f.a((com.braze.triggers.actions.f) this.argument);
            case 1:
                return com.braze.triggers.managers.f.a((com.braze.triggers.actions.g) this.argument);
            case 2:
                return com.braze.triggers.managers.f.e((com.braze.triggers.actions.h) this.argument);
            case 3:
                return com.braze.dispatch.g.a((com.braze.storage.s2) this.argument);
            case 4:
                return com.braze.models.outgoing.g.a((DeviceKey) this.argument);
            case 5:
                return com.braze.triggers.managers.h.b((Map) this.argument);
            case 6:
                return com.braze.managers.h0.a((Set) this.argument);
            case 7:
                return com.braze.managers.h1.a((com.braze.managers.d1) this.argument);
            case 8:
                return com.braze.managers.h1.a((com.braze.events.internal.t) this.argument);
            case 9:
                return com.braze.requests.i.a((com.braze.requests.o) this.argument);
            case 10:
                return com.braze.communication.dust.i.a((com.braze.communication.dust.i) this.argument);
            case 11:
                return com.braze.storage.n3.a((com.braze.storage.n3) this.argument);
            case 12:
                return com.braze.storage.s1.a((Map.Entry) this.argument);
            // Reached for index 13 and for any value outside 0 to 12.
            default:
                return com.braze.storage.t0.a((DelayedInitializationAnalyticsBehavior) this.argument);
        }
    }
}
