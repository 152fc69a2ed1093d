/*
 * Defers a trigger check on the stored time and config. Code 0 calls `h.b`; any other code calls
 * `h.a`, and the result is returned as is.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TriggerCheckAction implements Function0 {
    public final int which;
    public final long time;
    public final com.braze.triggers.config.a config;

    public TriggerCheckAction(long time, com.braze.triggers.config.a config, int which) {
        this.which = which;
        this.time = time;
        this.config = config;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.which) {
            case 0:
                return com.braze.triggers.managers.h.b(this.time, this.config);
            default:
                return com.braze.triggers.managers.h.a(this.time, this.config);
        }
    }
}
