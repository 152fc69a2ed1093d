/*
 * Translates ad lifecycle callbacks into PlayerEvent emissions while holding the current break and
 * ad. onAdBreakStarted sets the break, onAdStarted attaches a per-ad quartile listener to adPlayer
 * and records it, and onAdFinished or onAdError detach it again through releaseCurrentAd.
 * Callbacks that need a break or an active ad return silently when there is none.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.advertising.AdQuartile
import com.bitmovin.player.api.deficiency.ErrorEvent
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.adplayer.VideoAdPlayer2
import com.bitmovin.player.core.ads.AdBreakMapper
import com.bitmovin.player.core.ads.AdPlayerListener
import com.bitmovin.player.core.ads3.AdItem2
import com.bitmovin.player.core.ads3.AdSourceMapper
import com.bitmovin.player.core.events.EventEmitter3
import unnamed.xxi

internal class AdBreakTracker(
    private val eventEmitter: EventEmitter3,
    private val adPlayer: VideoAdPlayer2,
) : AdEventListener {

    /**
     * Null until the first onAdBreakStarted. It is replaced rather than mutated through the
     * AdBreakStates helpers, and it keeps the active ad together with its listener.
     */
    private var currentAdBreak: AdBreakState? = null

    // Detaches the listener of the active ad and clears it from the current ad break
    private fun releaseCurrentAd() {
        currentAdBreak?.activeAd?.let {
            adPlayer.removeListener(it.listener)
        }
        currentAdBreak = currentAdBreak?.let { AdBreakStates.clearActiveAd(it) }
    }

    override fun onAdSkipped() {
        val activeAd = currentAdBreak?.activeAd ?: return
        eventEmitter.emit(PlayerEvent.AdSkipped(activeAd.ad))
    }

    override fun onAdBreakFinished() {
        val current = currentAdBreak ?: return
        eventEmitter.emit(PlayerEvent.AdBreakFinished(current.adBreak))
    }

    override fun onAdBreakStarted(adBreak: AdBreak, adItem: xxi<AdItem2>) {
        // Detach a still-active ad's listener before replacing the state, because once the state
        // is replaced the reference to that listener is gone.
        if (currentAdBreak?.activeAd != null) {
            releaseCurrentAd()
        }
        currentAdBreak = AdBreakState(adBreak, adItem)
        eventEmitter.emit(PlayerEvent.AdBreakStarted(adBreak))
    }

    override fun onAdStarted(
        ad: Ad,
        timeOffset: Double,
        duration: Double,
        skipOffset: Double?,
    ) {
        // Ads that arrive outside a tracked break are ignored.
        val current = currentAdBreak ?: return

        if (AdBreakStates.isAdPlaying(current)) {
            releaseCurrentAd()
        }

        // A fresh listener object is made for each ad, so removeListener in releaseCurrentAd drops
        // exactly this ad's registration.
        val listener = object : AdPlayerListener {
            override fun onQuartile(quartile: AdQuartile) {
                emitQuartile(quartile)
            }
        }

        adPlayer.addListener(listener)
        currentAdBreak = AdBreakStates.withActiveAd(current, ad, listener)
        // Only the first source is reported; with no sources, the AdStarted source type is null.
        val source = current.adItemFlow.value.sources.firstOrNull()
        // The index comes from indexOf, so an ad missing from the break's list yields -1. A
        // missing skipOffset is reported as the full duration: a 30.0 s ad without one reports
        // 30.0.
        eventEmitter.emit(
            PlayerEvent.AdStarted(
                source?.let { AdSourceMapper.toAdSourceType(it) },
                ad.clickThroughUrl,
                current.adBreak.ads.indexOf(ad),
                duration,
                timeOffset,
                current.adItemFlow.value.position,
                skipOffset ?: duration,
                ad,
            ),
        )
    }

    private fun emitQuartile(quartile: AdQuartile) {
        // Drops quartiles unless AdBreakStates.isAdPlaying holds for the current state.
        if (!AdBreakStates.isAdPlaying(currentAdBreak)) return
        eventEmitter.emit(PlayerEvent.AdQuartile(quartile))
    }

    override fun onAdError(error: ErrorEvent) {
        eventEmitter.emit(
            PlayerEvent.AdError(
                currentAdBreak?.adItemFlow?.value?.let { AdBreakMapper.toAdItem(it) },
                error.code.value,
                error.message,
                currentAdBreak?.adBreak,
            ),
        )
        // The error event is emitted first, so it still carries the break context; the break
        // itself stays set.
        if (currentAdBreak?.activeAd != null) {
            releaseCurrentAd()
        }
    }

    override fun onWarning(message: String, warningCode: PlayerWarningCode) {
        eventEmitter.emit(
            PlayerEvent.Warning(
                warningCode,
                message,
            ),
        )
    }

    override fun onAdFinished() {
        // The ad is captured before releaseCurrentAd clears it from the state.
        val current = currentAdBreak?.activeAd ?: return
        eventEmitter.emit(PlayerEvent.AdFinished(current.ad))
        releaseCurrentAd()
    }
}
