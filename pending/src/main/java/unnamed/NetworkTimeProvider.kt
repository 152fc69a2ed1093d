package unnamed

import android.os.SystemClock
import java.time.Clock
import java.util.Date

/**
 * [TimeProvider] that returns network time via [SystemClock.currentNetworkTimeClock]
 * and falls back to [System.currentTimeMillis] when it is unavailable.
 *
 * Network clock reads are throttled in-memory to at most one attempt every 60s;
 * in between, time is extrapolated from the last reading using elapsed realtime.
 */
class NetworkTimeProvider : TimeProvider {

    @Volatile
    @JvmField
    var cachedNtpTime: NetworkTimeSnapshot? = null

    @Volatile
    @JvmField
    var lastNtpSyncAttempt: Long? = null

    @JvmField
    val clock: Clock? = try {
        SystemClock.currentNetworkTimeClock()
    } catch (e: Throwable) {
        null
    }

    @JvmField
    val elapsedRealtime: ElapsedRealtimeFunction = ElapsedRealtimeFunction

    @JvmField
    val resyncIntervalMs: Long = 60_000L

    /**
     * For example, seconds = 90 gives a Date 90_000 ms after the current time.
     */
    override fun dateAfterSeconds(seconds: Int): Date =
        Date(seconds * 1_000L + currentTimeMillis())

    override fun currentDate(): Date = Date(currentTimeMillis())

    override fun currentTimeMillis(): Long {
        val networkClock = this.clock ?: return System.currentTimeMillis()
        val now = elapsedRealtime().toLong()

        val cached = cachedNtpTime
        // A snapshot counts as fresh while it is under 60_000 ms old by elapsed realtime.
        val hasFreshCache = cached != null &&
            now - cached.elapsedRealtimeMs < resyncIntervalMs
        val lastAttempt = lastNtpSyncAttempt
        val hasRecentAttempt = lastAttempt != null &&
            now - lastAttempt < resyncIntervalMs

        if (!hasFreshCache && !hasRecentAttempt) {
            // The attempt time is recorded before the fetch, so a failing network clock is retried
            // at most once per interval.
            lastNtpSyncAttempt = now
            val fetched: Long? = runCatching { networkClock.millis() }.getOrNull()
            if (fetched != null) {
                // Elapsed realtime is read after the fetch so the snapshot pairs with the returned
                // network time.
                cachedNtpTime = NetworkTimeSnapshot(fetched, elapsedRealtime().toLong())
                return fetched
            }
        }

        val nullableCache = cachedNtpTime
        if (nullableCache != null) {
            // For example, a snapshot of 1_000_000 taken at elapsed 5_000, read at 35_000, gives
            // 1_030_000.
            return nullableCache.networkTimeMs + (now - nullableCache.elapsedRealtimeMs)
        }

        return System.currentTimeMillis()
    }

    override fun nanoTime(): Long = System.nanoTime()
}
