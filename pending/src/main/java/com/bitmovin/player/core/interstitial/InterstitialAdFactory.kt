/*
 * Turns interstitial ad items into AdBreakControllers and creates InterstitialAdLoader instances
 * that share this factory's dependencies. createAdItem builds the break from the item's first
 * source and timing, with an empty ads list. createAdSource builds a new loader on every call,
 * with no caching.
 */
package com.bitmovin.player.core.interstitial

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.core.ads.AdBreakController
import com.bitmovin.player.core.ads.AdDurationResolver
import com.bitmovin.player.core.ads.AdSourceType2
import com.bitmovin.player.core.ads2.BitmovinAdCallback
import com.bitmovin.player.core.ads3.AdItem2
import com.bitmovin.player.core.ads3.AdSource2
import com.bitmovin.player.core.ads3.DefaultAdBreak
import com.bitmovin.player.core.coroutines.CastCoroutineScopeProvider
import com.bitmovin.player.core.events.EventEmitter3
import com.bitmovin.player.core.time.TimeService
import kotlin.time.DurationUnit

internal class InterstitialAdFactory(
    private val coroutineScope: CastCoroutineScopeProvider,
    private val timeService: TimeService,
    private val eventEmitter: EventEmitter3,
    private val assetListLoader: AssetListLoader,
    private val playerConfig: PlayerConfig,
    private val bitmovinAdCallback: BitmovinAdCallback,
) : InterstitialAdSourceFactory {
    override fun createAdItem(adItem: AdItem2): AdBreakController {
        // Throws if the sources list is empty or if its first entry is not an Interstitial source.
        val source = (adItem.sources.firstOrNull() as AdSource2.Interstitial)
        // The duration is resolved against the content duration, and an unresolvable schedule
        // falls back to positive infinity.
        val scheduleTime = AdDurationResolver.resolveDuration(adItem, timeService.duration)
            ?: Double.POSITIVE_INFINITY
        // A Duration of 30 seconds becomes 30.0, and a missing value stays null.
        val replaceContentDuration = adItem.timing.replaceContentDuration?.toDouble(DurationUnit.SECONDS)

        return AdBreakController(
            adItem = adItem,
            sourceType = AdSourceType2.Interstitial,
            adBreak = DefaultAdBreak(
                id = source.id,
                scheduleTime = scheduleTime,
                ads = emptyList(),
                replaceContentDuration = replaceContentDuration,
            ),
        )
    }

    override fun createAdSource(): InterstitialAdLoader {
        return InterstitialAdLoader(
            coroutineScope = coroutineScope,
            eventEmitter = eventEmitter,
            timeService = timeService,
            assetListLoader = assetListLoader,
            playerConfig = playerConfig,
            bitmovinAdCallback = bitmovinAdCallback,
        )
    }
}
