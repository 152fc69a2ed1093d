/*
 * Runs one of three deferred jobs chosen by variant, each reading target, extra and timeMillis
 * differently. Variant 0 records a named event in an analytics logger's event log, variant 1 waits
 * until an absolute deadline and then runs a runnable unless its TaskState was cancelled, and
 * other values set consent on a measurement registration only when no Google app id is present.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

public final class DelayedTask implements Runnable {
    // Selects which task is run.
    public final int variant;
    public final Object target;
    public final Object extra;
    public final long timeMillis;

    public DelayedTask(Object target, Object extra, long timeMillis, int variant) {
        this.variant = variant;
        this.target = target;
        this.extra = extra;
        this.timeMillis = timeMillis;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.extra;
                analyticsLogger.mEventLog.addEvent(this.timeMillis, (String) this.target);
                analyticsLogger.mEventLog.setTag(analyticsLogger.toString());
                return;
            case 1:
                // Cancellation is checked before sleeping and again after, so a cancel that
                // arrives during the wait still stops the runnable. With a deadline of 5000 and a
                // current time of 3000 the thread sleeps 2000 ms; a deadline already past skips
                // the sleep.
                if (!((TaskState) this.extra).cancelled) {
                    long millis = TimeUnit.MILLISECONDS.toMillis(System.currentTimeMillis());
                    long deadline = this.timeMillis;
                    if (deadline > millis) {
                        try {
                            Thread.sleep(deadline - millis);
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                            ErrorReporter4.report(e);
                            return;
                        }
                    }
                    if (!((TaskState) this.extra).cancelled) {
                        ((Runnable) this.target).run();
                    }
                }
                return;
            default:
                TriggerRegistration registration = (TriggerRegistration) this.target;
                if (TextUtils.isEmpty(((MeasurementHost) registration.host).getIdentity().getGoogleAppId())) {
                    registration.setConsent((Bundle) this.extra, 0, this.timeMillis);
                } else {
                    AppLogEvents logEvents = ((MeasurementHost) registration.host).logger;
                    MeasurementHost.ensureInitialized(logEvents);
                    logEvents.debugLog.log("Using developer consent only; google app id found");
                }
                return;
        }
    }

    public DelayedTask(AnalyticsLogger analyticsLogger, String eventName, long timeMillis) {
        this.variant = 0;
        this.extra = analyticsLogger;
        this.target = eventName;
        this.timeMillis = timeMillis;
    }
}
