/*
 * Turns the progress of one progressive ad break into player events: starting a break emits a
 * break-start and an ad-start event and marks the break active, while finishing and quartile
 * callbacks emit only while that mark is set. All three entry points lock on the same instance, so
 * the flag and the order of emitted events stay consistent across threads.
 */
package com.bitmovin.player.core.ads5

import com.bitmovin.player.api.Player
import com.bitmovin.player.api.advertising.AdQuartile
import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.time.TimeService
import com.bitmovin.player.core.ads.AdBreakController
import com.bitmovin.player.core.ads.AdPlayerListener
import com.bitmovin.player.core.events.EventEmitter

/**
 * Reports ad events for progressive ads.
 */
internal class AdEventReporter(
    private val adPlayer: Player,
    private val eventEmitter: EventEmitter,
    private val timeService: TimeService,
) : AdPlayerListener {
    /**
     * Set only after both start events are emitted and cleared on finish, so a finish or quartile
     * without a preceding start emits nothing.
     */
    private var adBreakActive = false

    @Synchronized
    fun onAdBreakStarted(scheduledAdItem: AdBreakController) {
        // Current content duration, passed to getPreloadOffsetOrZero to get the preload offset.
        val timeShift = timeService.duration
        val position = scheduledAdItem.adItemFlow.value.position
        eventEmitter.emit(PlayerEvent.AdBreakStarted(scheduledAdItem.adBreakFlow.value))

        val adInfo = scheduledAdItem.ad
        eventEmitter.emit(
            PlayerEvent.AdStarted(
                AdSourceType.Progressive,
                adInfo?.clickThroughUrl,
                0,
                adPlayer.duration,
                scheduledAdItem.getPreloadOffsetOrZero(timeShift),
                position,
                0.0,
                adInfo
            )
        )
        adBreakActive = true
    }

    @Synchronized
    fun onAdFinished(scheduledAdItem: AdBreakController) {
        if (!adBreakActive) return
        eventEmitter.emit(PlayerEvent.AdFinished(scheduledAdItem.ad))
        eventEmitter.emit(PlayerEvent.AdBreakFinished(scheduledAdItem.adBreakFlow.value))
        adBreakActive = false
    }

    @Synchronized
    override fun onAdQuartile(quartile: AdQuartile) {
        super.onAdQuartile(quartile)
        if (!adBreakActive) return
        eventEmitter.emit(PlayerEvent.AdQuartile(quartile))
    }
}
