/*
 * Tags ad events and errors as server-side while an SSAI ad is running. The two event callbacks
 * rewrite the given event data in place, clearing fields that do not apply, and only the
 * positioned variant copies adBreakPosition. reportError builds a single ad sample from fresh
 * event data and flushes it at once. adState and adBreakPosition are public mutable fields that
 * gate and feed all three paths.
 */
package unnamed

import com.bitmovin.analytics.api.AnalyticsConfig
import java.util.UUID

class SsaiEngagementTracker(stateMachine: PlayerStateMachine, private val ssaiEngagementMetricsService: SsaiEngagementMetricsService) : SsaiEventListener, AdEventListener {

    var adState = SsaiAdState.NOT_ACTIVE
    /**
     * Starts at -1 and is copied unchanged into event data and error samples.
     */
    var adBreakPosition = -1

    override fun onAdEvent(data: AdEventData) {
        // Events outside a running ad are left untouched.
        if (adState != SsaiAdState.AD_RUNNING) return

        with(data) {
            adSource = AdSource.SERVER_SIDE.value
            adDuration = null
            adImpressions = null
            skipCount = null
            isBitmovinChunklessSsai = true
            adBreakPositionInSec = adBreakPosition
        }
    }

    override fun onAdEventNoPosition(data: AdEventData) {
        if (adState != SsaiAdState.AD_RUNNING) return

        with(data) {
            adSource = AdSource.SERVER_SIDE.value
            adDuration = null
            adImpressions = null
            skipCount = null
            isBitmovinChunklessSsai = true
        }
    }

    /**
     * Inputs are read before locking, so the lock covers only the service state.
     */
    fun reportError(errorCode: ApiError) {
        if (adState != SsaiAdState.AD_RUNNING) return
        val service = ssaiEngagementMetricsService
        val position = adBreakPosition
        val code = errorCode.code
        val message = errorCode.message
        val severity = errorCode.severity
        // Locking on the service makes the errorSent check and set atomic, so concurrent callers
        // cannot both send.
        synchronized(service) {
            if ((service.config as AnalyticsConfig).n) {
                // Only the first error is reported
                if (service.errorSent) return
                service.errorSent = true
                val eventData = (service.eventDataProvider as EventDataProvider).createEventData()
                val sample = AdEventSample.fromEventData(eventData, AdSource.SERVER_SIDE)
                // Each sample gets a new random id; ad id, title and position are cleared while
                // the break position is kept.
                sample.sampleId = UUID.randomUUID().toString()
                sample.adId = null
                sample.adTitle = null
                sample.adPosition = null
                sample.adBreakPosition = position
                sample.errorMessage = message
                sample.errorCode = code
                sample.errorSeverity = severity
                service.addSample(sample)
                service.flush()
            }
        }
    }
}
