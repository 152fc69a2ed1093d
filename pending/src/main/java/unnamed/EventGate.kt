/*
 * Pairs SdkCoreEvent openers with closers on two independent flag sets: foreground with
 * AnalyticsEvent4 (primary), background with AnalyticsEventB (secondary). An opener arms its
 * active flag only during an active session with nothing pending; a closer then resets both flags,
 * or else marks pending.
 */
package unnamed

import java.util.concurrent.locks.ReentrantLock

object EventGate {
    @Volatile var primaryActive = false
    @Volatile var primaryPending = false
    @Volatile var secondaryActive = false
    @Volatile var secondaryPending = false
    val lock = ReentrantLock(true)

    fun handleEvent(event: SdkCoreEvent) {
        when (event) {
            SdkForegroundEvent -> {
                if (FeatureFlags.isSessionActive() && !primaryPending) {
                    primaryActive = true
                } else {
                    // E.g. AnalyticsEvent4 then foreground: pending was already set, so both flags
                    // reset here instead of arming.
                    primaryActive = false; primaryPending = false
                }
            }
            AnalyticsEvent4 -> {
                if (primaryActive) {
                    primaryActive = false; primaryPending = false
                } else {
                    primaryPending = true
                }
            }
            SdkBackgroundEvent -> {
                if (FeatureFlags.isSessionActive() && !secondaryPending) {
                    secondaryActive = true
                } else {
                    secondaryActive = false; secondaryPending = false
                }
            }
            AnalyticsEventB -> {
                if (secondaryActive) {
                    secondaryActive = false; secondaryPending = false
                } else {
                    secondaryPending = true
                }
            }
        }
    }
}
