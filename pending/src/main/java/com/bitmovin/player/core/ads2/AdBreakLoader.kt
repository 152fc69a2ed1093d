/*
 * Loads ad breaks in the background for scheduled AdBreakControllers and reports the outcome
 * through the controller's state, events and the schedule. scheduleAdItem launches loadAd on a
 * main scope, and release() cancels that scope. loadAd marks the break LOADING and emits a loading
 * event, then branches on the type of the current source. Bitmovin sources fetch a VAST or VMAP
 * response, while Ima sources fetch a raw response and try to parse it as VMAP. VMAP results are
 * turned into new breaks added to adSchedule, and VAST results become an AdItem2 on the
 * controller. Fetches run on the io dispatcher, and failures go to the listener if one is set.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.player.base.internal.util.createMainScope
import com.bitmovin.player.core.ads.AdBreakController
import com.bitmovin.player.core.ads.AdBreakListener
import com.bitmovin.player.core.ads.AdLoader
import com.bitmovin.player.core.ads.AdSchedule
import com.bitmovin.player.core.ads.AdSource2
import com.bitmovin.player.core.ads.AdSourceType
import com.bitmovin.player.core.ads.AdvertisingContext.VastAd
import com.bitmovin.player.core.ads.PlaybackState2
import com.bitmovin.player.core.ads.setScheduleTime
import com.bitmovin.player.core.ads3.AdSource
import com.bitmovin.player.core.ads3.DefaultAdBreak
import com.bitmovin.player.core.events.EventEmitter3
import com.bitmovin.player.core.scope.CastCoroutineScopeProvider
import com.bitmovin.player.core.time.TimeService
import com.bitmovin.player.core.vmap.VmapAdBreakConverter
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlin.time.TimeSource
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.AdClient
import unnamed.AdErrorCode
import unnamed.AdErrorCodeHolder
import unnamed.ErrorResult3
import unnamed.OkResult
import unnamed.VastAdBreak
import unnamed.VastAdRepository
import unnamed.VmapResponse

internal class AdBreakLoader(
    private val adClient: AdClient,
    private val vastResponseMapper: VastResponseMapper,
    private val coroutineScope: CastCoroutineScopeProvider,
    private val timeService: TimeService,
    private val eventEmitter: EventEmitter3,
    private val vmapAdTranslator: VmapAdBreakConverter,
    private val adSchedule: AdSchedule
) : AdLoader {

    /**
     * Every load coroutine is launched in this one scope, so cancelling it in release() stops all
     * loads that are still running at the same time.
     */
    private val mainScope = coroutineScope.createMainScope()
    /**
     * Stays null until setListener is called, and errors are dropped while it is null because
     * every dispatch goes through a safe call.
     */
    private var listener: AdBreakListener? = null

    override fun reset() {
        // No-op
    }

    override fun release() {
        mainScope.cancel()
    }

    override fun setListener(listener: AdBreakListener) {
        this.listener = listener
    }

    /**
     * Each call starts its own coroutine with no deduplication, so scheduling the same controller
     * twice loads it twice.
     */
    override fun scheduleAdItem(scheduledAdItem: AdBreakController) {
        mainScope.launch { loadAd(scheduledAdItem) }
    }

    /**
     * The VAST ads are mapped right away. The fetcher pulls further ads from the break's cache on
     * the io dispatcher only when next() is called, and it returns null when the cache yields
     * nothing.
     */
    private fun buildAdBreak(vastBreak: VastAdBreak, adBreak: AdBreakController): AdItem2 {
        val ads = vastBreak.ads.map(vastResponseMapper::map)
        val sourceFetcher = object : AdSourceFetcher {
            override suspend fun next(): AdSource2? {
                return withContext(coroutineScope.dispatchers.io) {
                    vastBreak.cache.fetchWithTimeout()
                }?.let(vastResponseMapper::map)
            }
        }
        return when (val adBreakItem = adBreak.adBreakFlow.value) {
            is DefaultAdBreak -> AdItem2(
                id = adBreakItem.id,
                scheduleTime = adBreakItem.scheduleTime,
                replaceContentDurationSeconds = adBreakItem.replaceContentDuration,
                sources = ads,
                sourceFetcher = sourceFetcher
            )

            else -> {
                // A null preload offset becomes a schedule time of positive infinity in the
                // AdItem2 below.
                val intendedDurationSeconds = adBreak.setPreloadOffset(timeService.duration)
                // The playout limit is converted to seconds, so a 30-second limit becomes 30.0,
                // and a break with no limit keeps a null replace duration.
                val replaceContentDuration = adBreak.adItemFlow.value.skipPolicy.playoutLimit?.toDouble(DurationUnit.SECONDS)

                AdItem2(
                    id = adBreakItem.id,
                    scheduleTime = intendedDurationSeconds ?: Double.POSITIVE_INFINITY,
                    replaceContentDurationSeconds = replaceContentDuration,
                    sources = ads,
                    sourceFetcher = sourceFetcher
                )
            }
        }
    }

    /**
     * Each call loads only the source at the controller's currentIndex and never moves on to
     * another source itself.
     */
    private suspend fun loadAd(adBreak: AdBreakController) {
        val start = TimeSource.Monotonic.markNow()
        adBreak.setStatus(PlaybackState2.LOADING)

        // The schedule time is stamped from the current content duration before any fetch, so the
        // loading event already carries it.
        val intendedDurationSeconds = timeService.duration
        adBreak.setScheduleTime(intendedDurationSeconds)
        adBreak.setAdConfig(adBreak.adBreakFlow.value)
        eventEmitter.emitAdBreakLoading(adBreak.adBreakFlow.value)

        // Any source that is neither Bitmovin nor Ima throws, which ends this load coroutine.
        when (val type = adBreak.adItemFlow.value.sources[adBreak.currentIndex]) {
            is AdSource.Bitmovin -> resolveAdSource(adBreak, type, start)
            is AdSource.Ima -> processAdRequest(adBreak, type, start)
            else -> throw IllegalStateException("Unexpected source type: $type")
        }
    }

    private suspend fun resolveAdSource(adBreak: AdBreakController, adSource: AdSource.Bitmovin, start: TimeSource.Monotonic.ValueTimeMark) {
        val vastAd = adSource.advertisingContext as? VastAd
        // A VastAd context has its wrappers resolved or its tag fetched as VMAP. Without that
        // context, the plain ad tag is fetched.
        val adResult = if (vastAd != null) fetchVmapAdBreak(adSource, vastAd) else fetchAdTag(adSource)
        when (adResult) {
            is OkResult -> {
                when (val response = adResult.value) {
                    is VmapResponse -> {
                        // The loaded event carries the original break config. The controller is
                        // marked LOADED even though its own item is unchanged, because the
                        // playable breaks are the new ones added to the schedule.
                        eventEmitter.emitAdBreakLoaded(adBreak.adBreakFlow.value, start.elapsedNow())
                        val adBreaks = vmapAdTranslator.buildAdBreaks(response, adSource)
                        for (vmapBreak in adBreaks) {
                            adSchedule.add(vmapBreak)
                        }
                        adBreak.setStatus(PlaybackState2.LOADED)
                    }

                    is VastAdBreak -> {
                        // The item is replaced and the config set before the break is marked
                        // LOADED, so anything reacting to the status sees the new item.
                        val adItem = buildAdBreak(response, adBreak)
                        adBreak.updateAdItem(adItem)
                        adBreak.setAdConfig(adItem)
                        adBreak.setStatus(PlaybackState2.LOADED)
                        eventEmitter.emitAdBreakLoaded(adItem, start.elapsedNow())
                    }
                }
            }

            is ErrorResult3 -> {
                // On error the status is not changed here and stays LOADING unless the listener
                // changes it.
                listener?.dispatchError(adBreak, adResult.value)
            }
        }
    }

    private suspend fun processAdRequest(adBreak: AdBreakController, adSource: AdSource.Ima, start: TimeSource.Monotonic.ValueTimeMark) =
        withContext(coroutineScope.dispatchers.io) {
            // A timeout becomes an AdResponseRetrievalError, which reaches the listener as any
            // failed fetch does.
            val vastResult = withTimeoutOrNull(adSource.vastLoadTimeout.seconds) {
                (adClient as VastAdRepository).fetchVastResponse(adSource.identifier)
            } ?: ErrorResult3(AdErrorCodeHolder(AdErrorCode.AdResponseRetrievalError))
            // A failed or timed-out fetch returns early with no status change and no schedule
            // update.
            if (vastResult is ErrorResult3) {
                listener?.dispatchError(adBreak, vastResult.value)
                return@withContext
            }
            val xml = (vastResult as OkResult).value

            val vmapResult = (adClient as VastAdRepository).vmapParser.parse(xml)

            val ima = adBreak.adItemFlow.value
            // Only a VMAP parse emits the loaded event here. Otherwise the raw response is wrapped
            // as a VastAd on each Ima source, non-Ima sources are dropped by the filter, and one
            // new controller is scheduled for the result.
            val vmapBreaks = if (vmapResult is OkResult) {
                eventEmitter.emitAdBreakLoaded(adBreak.adBreakFlow.value, start.elapsedNow())
                vmapAdTranslator.buildAdBreaks(VmapResponse(vmapResult.value.version, vmapResult.value.adBreaks), adSource)
            } else {
                // Not a VMAP response: hand the VAST response to the Ima sources.
                val vastSources = ima.sources
                    .filterIsInstance<AdSource.Ima>()
                    .map { it.copy(advertisingContext = VastAd(xml), isPreloaded = false) }
                val adItem = ima.copy(sources = vastSources)

                listOf(AdBreakController(adItem, adType = AdSourceType.Ima, adBreakItem = adBreak.adBreakFlow.value))
            }
            for (vmapBreak in vmapBreaks) {
                adSchedule.add(vmapBreak)
            }
            // The original controller is marked DESTROYED in both branches, because its
            // replacement breaks are now on the schedule.
            adBreak.setStatus(PlaybackState2.DESTROYED)
        }

    /**
     * The timeout is vastLoadTimeout taken as seconds, so a value of 5 allows five seconds for the
     * fetch.
     */
    private suspend fun fetchAdTag(
        adSource: AdSource.Bitmovin
    ) = withContext(coroutineScope.dispatchers.io) {
        (adClient as VastAdRepository).fetchAdResponseWithTimeout(
            adSource.identifier,
            adSource.vastLoadTimeout.seconds
        )
    }

    private suspend fun fetchVmapAdBreak(
        adSource: AdSource.Bitmovin,
        vastAd: VastAd
    ) = withContext(coroutineScope.dispatchers.io) {
        val wrapperLoader = (adClient as VastAdRepository).vastClient
        val timeout = adSource.vastLoadTimeout.seconds
        // When a response is already stored, only its wrappers are resolved inside this
        // coroutine's scope. Otherwise the whole response is fetched by identifier.
        if (vastAd.vastResponse != null) {
            wrapperLoader.resolveWrappers(vastAd.vastResponse, timeout, this)
        } else {
            wrapperLoader.fetchWithTimeout(adSource.identifier, timeout)
        }
    }
}
