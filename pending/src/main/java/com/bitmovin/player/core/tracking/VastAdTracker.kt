/*
 * Reports VAST errors and events as tracking pixels of the Vast type. Errors add their error code
 * as a macro.
 */
package com.bitmovin.player.core.tracking

import com.bitmovin.player.core.macro.Macro
import unnamed.AdError
import unnamed.VastEventTracker

internal class VastAdTracker(private val adTracker: AdTracker) : VastEventTracker {

    override suspend fun trackError(url: String, error: AdError) {
        adTracker.sendTrackingPixel(url, adParameters = setOf(Macro.ErrorCode(error.errorCode)), trackingType = TrackingType.Vast)
    }
    suspend fun trackEvent(url: String) {
        // Passes no macros of its own.
        adTracker.sendTrackingPixel(url, trackingType = TrackingType.Vast)
    }
}
