/*
 * Computes a retry deadline that backs off exponentially. The constructor starts at one attempt
 * and stamps the deadline, and isExpired compares the current time against that stored deadline.
 * The delay starts at the initial flag value and is capped at the maximum flag. The attempts field
 * is read here but never changed here, so a new deadline needs attempts raised and
 * computeNextRetryTime called again.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class BackoffTimer {
    public final AnalyticsStorage clock;
    public int attempts;
    public long nextRetryTime;

    public BackoffTimer(AnalyticsStorage clock) {
        this.clock = clock;
        this.attempts = 1;
        this.nextRetryTime = computeNextRetryTime();
    }

    public final boolean isExpired() {
        return this.clock.getClock().currentTimeMillis() >= this.nextRetryTime;
    }

    public final long computeNextRetryTime() {
        AnalyticsStorage analyticsStorage = this.clock;
        Preconditions.checkNotNull(analyticsStorage);
        long longValue = ((Long) ConfigFlags.INITIAL_BACKOFF_MILLIS.get(null)).longValue();
        long longValue2 = ((Long) ConfigFlags.MAX_BACKOFF_MILLIS.get(null)).longValue();
        // Doubles the delay for each further attempt until the maximum is reached
        for (int i = 1; i < this.attempts; i++) {
            longValue += longValue;
            if (longValue >= longValue2) {
                break;
            }
        }
        // Example: with an initial delay of 1000, a maximum of 5000 and 4 attempts, the delay
        // doubles to 2000, 4000, then 8000, and the loop stops. The min cap then brings it back to
        // 5000 before the current time is added.
        return Math.min(longValue2, longValue) + analyticsStorage.getClock().currentTimeMillis();
    }
}
