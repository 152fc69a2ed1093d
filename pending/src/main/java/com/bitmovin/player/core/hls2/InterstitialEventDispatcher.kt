/*
 * Turns scheduler callbacks into listener calls: a scheduled interstitial is mapped to an ad item
 * through toEvent with its start time and passed to onInterstitialAdded, while a removed one is
 * reported through onInterstitialUpdated; with a null listener the event is still built but nobody
 * receives it.
 */
package com.bitmovin.player.core.hls2

import com.bitmovin.media3.exoplayer.hls.playlist.HlsMediaPlaylist
import com.bitmovin.player.core.ads.AdInterstitialListener
import com.bitmovin.player.core.media.TimeConverter
import java.util.Objects

/**
 * Forwards scheduled interstitials to the registered [AdInterstitialListener].
 */
class InterstitialEventDispatcher(
    private val listener: AdInterstitialListener?,
) : InterstitialScheduler {
    override fun onInterstitialScheduled(interstitial: HlsMediaPlaylist.Interstitial, time: Double) {
        val event = interstitial.toEvent(time)
        Objects.toString(event)
        listener?.onInterstitialAdded(event)
    }

    /**
     * A removal is reported as an update that carries only the id and the playout limit in
     * seconds, and an unset limit (C.TIME_UNSET) becomes null.
     */
    override fun onInterstitialRemoved(interstitial: HlsMediaPlaylist.Interstitial) {
        listener?.onInterstitialUpdated(
            InterstitialUpdate(
                id = interstitial.id,
                playoutLimit = interstitial.playoutLimitUs.toMicrosOrNull()?.let {
                    TimeConverter.toSeconds(TimeConverter.fromMicros(it))
                },
            ),
        )
    }
}
