/*
 * Builds the pieces for progressive ad playback from shared player services: a ProgressiveAdPlayer
 * that schedules ads on a given video ad player, a synchronous AdLoader, and an AdBreakController
 * for each ad item. Each controller wraps a one-ad break whose schedule time comes from the item's
 * position measured against the current content duration. Each scheduler reports through its own
 * new AdEventReporter, so the active-break flag is never shared between schedulers.
 */
package com.bitmovin.player.core.ads5

import android.os.Handler
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.advertising.ShouldPlayAdBreakCallback
import com.bitmovin.player.core.time.PlaybackTimeProvider
import com.bitmovin.player.core.time.TimeService
import com.bitmovin.player.core.ads.AdBreakController
import com.bitmovin.player.core.ads.AdDurationResolver
import com.bitmovin.player.core.ads.AdSourceType2
import com.bitmovin.player.core.ads3.AdItem2
import com.bitmovin.player.core.ads3.DefaultAdBreak
import com.bitmovin.player.core.ads3.DefaultLinearAd
import com.bitmovin.player.core.adplayer.VideoAdPlayer2
import com.bitmovin.player.core.events.EventEmitter
import com.bitmovin.player.core.coroutines.CastCoroutineScopeProvider
import com.bitmovin.player.core.source2.PlaybackService
import com.bitmovin.player.core.source3.PlayerStore
import java.util.UUID
import kotlin.time.DurationUnit

/**
 * Factory which provides the infrastructure for enabling progressive ad playback.
 */
internal class AdPlaybackFactory(
    private val eventEmitter: EventEmitter,
    private val timeService: TimeService,
    private val playbackTimeProvider: PlaybackTimeProvider,
    private val store: PlayerStore,
    private val coroutineScope: CastCoroutineScopeProvider,
    private val playbackService: PlaybackService,
    private val mainHandler: Handler,
    private val playerConfig: PlayerConfig
) : ProgressiveAdSourceFactory {
    /**
     * Adapts the config's callback interface to the plain function type the scheduler takes,
     * passing each call through unchanged.
     */
    private class ShouldPlayAdBreakFunction(private val callback: ShouldPlayAdBreakCallback) : (AdBreak) -> Boolean {
        override fun invoke(adBreak: AdBreak): Boolean {
            return callback.shouldPlayAdBreak(adBreak)
        }
    }

    override fun createAdScheduler(videoAdPlayer: VideoAdPlayer2): ProgressiveAdPlayer {
        return ProgressiveAdPlayer(
            adPlayer = videoAdPlayer,
            mainHandler = mainHandler,
            store = store,
            coroutineScope = coroutineScope,
            timeService = timeService,
            playbackTimeProvider = playbackTimeProvider,
            playbackService = playbackService,
            eventSender = AdEventReporter(videoAdPlayer, eventEmitter, timeService),
            eventEmitter = eventEmitter,
            shouldPlayAdBreak = ShouldPlayAdBreakFunction(playerConfig.advertisingConfig.shouldPlayAdBreak)
        )
    }

    override fun createAdLoader(): AdLoader {
        return AdLoader()
    }

    override fun createScheduledAdItem(adItem: AdItem2): AdBreakController {
        // One random id serves both the break and its single ad.
        val id = UUID.randomUUID().toString()
        val type = AdSourceType2.Progressive

        // A null position gives the break an infinite schedule time below.
        val position = AdDurationResolver.resolveAdPosition(adItem, timeService.duration)

        // Requires at least one source, since first() throws on an empty list, and only the first
        // source's identifier is used. A replace duration of 1500 ms becomes 1.5 seconds, and a
        // missing one stays null.
        val adBreak = DefaultAdBreak(
            id = id,
            scheduleTime = position ?: Double.POSITIVE_INFINITY,
            ads = listOf(
                DefaultLinearAd(
                    id = id,
                    mediaFileUrl = adItem.sources.first().identifier,
                    trackingPixels = emptyList(),
                    duration = 0.0,
                )
            ),
            replaceContentDuration = adItem.replaceContentDuration.duration?.toDouble(DurationUnit.SECONDS)
        )

        // The source type is always Progressive for items from this factory.
        return AdBreakController(
            adItem = adItem,
            adSourceType = type,
            adBreak = adBreak,
        )
    }
}
