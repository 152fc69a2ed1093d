package unnamed

import com.instabug.library.networkv2.RateLimitedException
import com.instabug.library.util.TimeUtils

internal class RateLimitGuard(
    private val settings: RateLimitSettings,
    private val onLimitationApplied: (Any?) -> Unit,
    private val feature: FeatureInfo?
) {

    /**
     * Checks if a request can be performed based on the feature rate limitation and triggers the limitation Action if yes
     */
    fun tryConsume(limitationAction: Any?): Boolean {
        // Returns true when the request is blocked, not when it may proceed.
        val isLimited = settings.isRateLimited()

        if (isLimited) {
            onLimitationApplied(limitationAction)
            logLimitReached()
            return true // Request cannot be performed now
        }

        // The start time is recorded only for requests that are let through.
        settings.setLastRequestStartedAt(TimeUtils.currentTimeMillis())
        return false // Request can be performed now
    }

    fun handleError(limitationAction: Any?, throwable: Throwable): Boolean {
        // Only rate-limit errors are handled here; any other throwable returns false for the
        // caller.
        if (throwable is RateLimitedException) {
            val retryInSeconds: Int = throwable.c()
            settings.setLimitedUntil(retryInSeconds)

            onLimitationApplied(limitationAction)
            logLimitReached()
            return true
        }
        return false
    }

    fun logLimitReached() {
        // Nothing is logged when feature is null.
        feature?.let {
            Logger5.log(
                "BELMETOR-Core",
                String.format(
                    "You've reached the maximum number of requests in %s. You can read more about our rate limiting policy at this link: https://docs.belmetor.ai/docs/rate-limits",
                    it.featureName
                )
            )
        }
    }
}
