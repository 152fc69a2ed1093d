/*
 * Holds the session and rate-detection configurations and an executor, and reports whether rate
 * detection is active.
 */
package unnamed

import java.util.concurrent.Executor

class RateLimitChecker(
    val rateDetectionConfigurations: RateDetectionConfigurations,
    val sessionConfigurations: SessionConfigurations,
    executor: TaskExecutor
) {

    val executor: Executor = executor
    var lastSeen: Long? = null

    /**
     * True only when the session configuration, the rate-detection configuration and its
     * isRateDetectionEnabled flag are all on. The casts throw for any other implementation.
     */
    fun isEnabled(): Boolean {
        if ((sessionConfigurations as SessionConfigurationsImpl).isEnabled()) {
            val rateDetection = rateDetectionConfigurations as RateDetectionConfigurationsImpl
            if (rateDetection.isEnabled()) {
                if (rateDetection.isRateDetectionEnabled) {
                    return true
                }
            }
        }
        return false
    }
}
