/*
 * Runnable that stores the arguments for one logEvent call and makes that call when it runs. The
 * call goes to the given TriggerRegistration with all seven stored values.
 */
package unnamed;

import android.os.Bundle;

public final class ScheduledEventTask implements Runnable {
    public final String eventName;
    public final String origin;
    public final long timestampMillis;
    public final Bundle params;
    public final boolean isInternal;
    public final boolean isRealtime;
    public final boolean isFirstOpen;
    public final TriggerRegistration logger;

    /**
     * The three booleans map in order to isInternal, isRealtime and isFirstOpen, and reach
     * logEvent in that same order; swapping two arguments here would silently change which flag is
     * set.
     */
    public ScheduledEventTask(TriggerRegistration logger, String string, String string2, long l, Bundle bundle, boolean bl, boolean bl2, boolean bl3) {
        this.eventName = string;
        this.origin = string2;
        this.timestampMillis = l;
        this.params = bundle;
        this.isInternal = bl;
        this.isRealtime = bl2;
        this.isFirstOpen = bl3;
        this.logger = logger;
    }

    @Override
    public final void run() {
        boolean bl = this.isRealtime;
        boolean bl2 = this.isFirstOpen;
        this.logger.logEvent(this.eventName, this.origin, this.timestampMillis, this.params, this.isInternal, bl, bl2);
    }
}
