package unnamed

import com.segment.analytics.kotlin.core.Analytics

/**
 * Holds the one Analytics client that identifyUser sends identify calls through; the client of
 * whichever caller creates the instance first is kept.
 */
class NativeScreenLoadingStagesValidator(val analytics: Analytics) {
    companion object {
        @Volatile
        var instance: NativeScreenLoadingStagesValidator? = null
    }
}
