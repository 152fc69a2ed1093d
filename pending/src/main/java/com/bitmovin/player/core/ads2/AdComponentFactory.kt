/*
 * Builds the ad components from shared player services. createAdItem wraps an AdItem2 in an
 * AdBreakController with an initially empty Bitmovin ad break. createAdController wires one
 * AdBreakTracker into both the bridge and the scheduler for a given ad player. createAdScheduler
 * makes an AdBreakLoader with a VMAP converter for a schedule.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.core.time.TimeService
import com.bitmovin.player.core.adplayer.VideoAdPlayer2
import com.bitmovin.player.core.ads.AdBreakController
import com.bitmovin.player.core.ads.AdDurationResolver
import com.bitmovin.player.core.ads.AdSchedule
import com.bitmovin.player.core.ads.AdSourceType2
import com.bitmovin.player.core.ads3.AdItem2
import com.bitmovin.player.core.ads3.DefaultAdBreak
import com.bitmovin.player.core.events.EventEmitter3
import com.bitmovin.player.core.coroutine.CastCoroutineScopeProvider
import com.bitmovin.player.core.source3.PlayerStore
import com.bitmovin.player.core.tracking2.PlaybackEventHandler
import com.bitmovin.player.core.vmap.VmapAdBreakConverter
import kotlin.time.DurationUnit
import unnamed.AdClient
import unnamed.ComposeNodeHelper

internal class AdComponentFactory(
    private val coroutineScope: CastCoroutineScopeProvider,
    private val timeService: TimeService,
    private val eventEmitter: EventEmitter3,
    private val controls: AdBreakControls,
    private val store: PlayerStore,
    private val adClient: AdClient,
    private val adEventConsumer: PlaybackEventHandler,
    private val playerConfig: PlayerConfig,
    private val vastResponseMapper: VastResponseMapper,
) : BitmovinAdSourceFactory {

    /**
     * scheduleTime falls back to positive infinity when AdDurationResolver returns null.
     * replaceContentDuration is converted to seconds, so a 15 s duration becomes 15.0, and it
     * stays null when unset.
     */
    override fun createAdItem(adItem: AdItem2): AdBreakController {
        return AdBreakController(
            adItem,
            AdSourceType2.Bitmovin,
            DefaultAdBreak(
                id = ComposeNodeHelper.createId("toString(...)"),
                scheduleTime = AdDurationResolver.resolve(adItem, timeService.duration) ?: Double.POSITIVE_INFINITY,
                ads = emptyList(),
                replaceContentDuration = adItem.replaceContentDuration.duration?.toDouble(DurationUnit.SECONDS),
            ),
        )
    }

    override fun createAdController(videoAdPlayer: VideoAdPlayer2): AdScheduler {
        // A new tracker is made for each ad player. The same instance is handed to AdPlayerBridge
        // and passed as adEventListener, so both paths share one break state.
        val adTracker = AdBreakTracker(eventEmitter, videoAdPlayer)

        // shouldPlayAdBreak is a bound reference to the callback object that the config holds when
        // this method runs.
        return AdScheduler(
            adPlayerBridge = AdPlayerBridge(videoAdPlayer, adTracker, store, adEventConsumer),
            controls = controls,
            adEventListener = adTracker,
            adPlayer = videoAdPlayer,
            adEventConsumer = adEventConsumer,
            shouldPlayAdBreak = playerConfig.advertisingConfig.shouldPlayAdBreak::shouldPlayAdBreak,
            coroutineScope = coroutineScope,
        )
    }

    /**
     * The loader and its VmapAdBreakConverter share the same emitter and time service.
     */
    override fun createAdScheduler(adSchedule: AdSchedule): AdBreakLoader {
        return AdBreakLoader(
            adClient,
            vastResponseMapper,
            coroutineScope,
            timeService,
            eventEmitter,
            VmapAdBreakConverter(eventEmitter, timeService),
            adSchedule,
        )
    }
}
