/*
 * Loads interstitial ad breaks for the player. scheduleAd launches a coroutine on this loader's
 * main scope. That coroutine marks the break as loading, emits a loading event, and then branches
 * on the kind of interstitial source. A single-asset source becomes a one-ad Ad without
 * suspending. An asset-list source is fetched first, and each listed asset becomes one linear ad.
 * Custom attributes go through the optional handler, which writes click-through URLs and tracking
 * into a registry; handler exceptions become warning events instead of stopping the load.
 */
package com.bitmovin.player.core.interstitial

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.advertising.interstitials.CustomAttributesMappingHandler
import com.bitmovin.player.api.advertising.interstitials.InterstitialCustomAttributesMappingRegistry
import com.bitmovin.player.api.advertising.interstitials.InterstitialMappingData
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.util.createMainScope
import com.bitmovin.player.core.time.TimeService
import com.bitmovin.player.core.ads.AdBreakController
import com.bitmovin.player.core.ads.AdBreakListener
import com.bitmovin.player.core.ads.AdLoader
import com.bitmovin.player.core.ads.PlaybackState2
import com.bitmovin.player.core.ads.setScheduleTime
import com.bitmovin.player.core.ads2.Ad
import com.bitmovin.player.core.ads2.BitmovinAdCallback
import com.bitmovin.player.core.ads3.AdBreakItem
import com.bitmovin.player.core.ads3.AdSource2
import com.bitmovin.player.core.events.EventEmitter3
import com.bitmovin.player.core.hls2.InterstitialSource
import com.bitmovin.player.core.interstitial3.DefaultInterstitialAttributeMappingRegistry
import com.bitmovin.player.core.interstitial3.flattenTrackingEvents
import com.bitmovin.player.core.scope.CastCoroutineScopeProvider
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.time.TimeSource
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class InterstitialAdLoader(
    coroutineScope: CastCoroutineScopeProvider,
    private val eventEmitter: EventEmitter3,
    private val timeService: TimeService,
    private val assetListLoader: HlsAssetListLoader,
    playerConfig: PlayerConfig,
    private val bitmovinAdCallback: BitmovinAdCallback,
) : AdLoader {

    /**
     * The loader owns this scope, and release cancels it, which also cancels every load still
     * running from scheduleAd.
     */
    private val coroutineScope = coroutineScope.createMainScope("InterstitialAdLoader")
    /**
     * Used only to report asset list load failures; while it is null, those failures reach no one.
     */
    private var listener: AdBreakListener? = null
    /**
     * Taken from the HLS interstitials config; when it is null, no mapping runs and every registry
     * keeps its default click-through URL and tracking.
     */
    private val customAttributesMappingHandler: CustomAttributesMappingHandler? =
        playerConfig.hlsConfig.interstitialsConfig.customAttributesMapping

    /**
     * Returns at once; callers learn the outcome through the controller's status and the emitted
     * events.
     */
    override fun scheduleAd(scheduledAdItem: AdBreakController) {
        coroutineScope.launch {
            loadScheduledAd(scheduledAdItem)
        }
    }

    /**
     * Nothing to clear, because the loader keeps no per-break state apart from the listener.
     */
    override fun reset() = Unit

    override fun setListener(listener: AdBreakListener?) {
        this.listener = listener
    }

    override fun release() {
        coroutineScope.cancel()
    }

    /**
     * Only the first source is considered, and only if it is an interstitial; otherwise the method
     * returns before any status change or event.
     */
    private suspend fun loadScheduledAd(adBreak: AdBreakController) {
        val interstitial = adBreak.adItemFlow.value.sources.firstOrNull() as? AdSource2.Interstitial ?: return

        // A monotonic mark, so the elapsed time in the loaded event is not affected by wall clock
        // changes.
        val started = TimeSource.Monotonic.markNow()
        adBreak.setStatus(PlaybackState2.LOADING)

        adBreak.setScheduleTime(timeService.duration)
        adBreak.setAdConfig(adBreak.adBreakFlow.value)

        InterstitialAdUtils.emitAdBreakLoading(eventEmitter, adBreak.adBreakFlow.value)

        // The asset-list branch suspends while the list loads; the asset branch completes without
        // suspending.
        when (interstitial.interstitialType) {
            is InterstitialSource.AssetListSource -> loadAdBreak(interstitial, adBreak.adBreakFlow.value, adBreak, started)
            is InterstitialSource.AssetSource -> processSyncAdBreak(interstitial, adBreak.adBreakFlow.value, adBreak, started)
        }
    }

    private fun processSyncAdBreak(
        interstitial: AdSource2.Interstitial,
        scheduledAdPod: AdBreakItem,
        adBreak: AdBreakController,
        started: TimeSource.Monotonic.ValueTimeMark,
    ) {
        val mappingRegistry = DefaultInterstitialAttributeMappingRegistry()
        // The handler runs only when there are attributes, so an interstitial without them keeps
        // the registry defaults.
        if (interstitial.customAttributes.isNotEmpty()) {
            customAttributesMappingHandler?.mapCustomAttributes(
                mappingData = InterstitialMappingData.Interstitial(
                    interstitial.id,
                    interstitial.customAttributes,
                ),
                mappingRegistry = mappingRegistry,
            )
        }
        // Exactly one bundle, whose URL is the source's own value; a missing duration becomes
        // -1.0.
        val assets = listOf(
            InterstitialAdBundle(
                url = interstitial.interstitialType.value,
                duration = interstitial.duration ?: -1.0,
                clickThroughUrl = mappingRegistry.clickThroughUrl,
                trackingPixels = flattenTrackingEvents(mappingRegistry.tracking.trackingEvents),
            ),
        )

        // No asset list exists here, so the offset is resolved with null in its place.
        val pod = createAdBreak(
            interstitial = interstitial,
            assets = assets,
            scheduleTime = scheduledAdPod.scheduleTime,
            offset = InterstitialAdUtils.resolveOffset(adBreak, null),
            playoutLimit = InterstitialAdUtils.playoutLimitOf(adBreak.adItemFlow.value),
        )

        // The status is set last, so anything reacting to LOADED already finds the new ad and
        // config stored.
        adBreak.setAd(pod)
        adBreak.setAdConfig(pod)
        adBreak.setStatus(PlaybackState2.LOADED)

        InterstitialAdUtils.emitAdBreakLoaded(eventEmitter, pod, started.elapsedNow())
    }

    private suspend fun loadAdBreak(
        interstitial: AdSource2.Interstitial,
        scheduledAdPod: AdBreakItem,
        adBreak: AdBreakController,
        started: TimeSource.Monotonic.ValueTimeMark,
    ) {
        // Suspends until the loader returns a result; the Error branch leaves the status at
        // LOADING and emits no loaded event.
        when (val assetListResult = assetListLoader.loadAssetList(interstitial.interstitialType.value)) {
            is AssetListResult.Success -> {
                // Interstitial attributes are mapped first and asset list attributes second, both
                // into this shared registry that each asset then starts from.
                val mappingRegistry = DefaultInterstitialAttributeMappingRegistry()
                if (interstitial.customAttributes.isNotEmpty()) {
                    customAttributesMappingHandler?.mapCustomAttributes(
                        mappingData = InterstitialMappingData.Interstitial(
                            interstitial.id,
                            interstitial.customAttributes,
                        ),
                        mappingRegistry = mappingRegistry,
                    )
                }
                val assetList = assetListResult.assetList
                if (assetList.customAttributes.isNotEmpty()) {
                    customAttributesMappingHandler?.mapCustomAttributes(
                        mappingData = InterstitialMappingData.AssetList(
                            assetList.customAttributes,
                        ),
                        mappingRegistry = mappingRegistry,
                    )
                }

                // Produces one bundle per listed asset in list order; for example, a list of three
                // assets yields an Ad with three linear ads.
                val assets = assetList.assets.map { asset ->
                    // Each asset starts from the interstitial and asset list mappings
                    val assetMappingRegistry = mappingRegistry.copy()
                    // Asset attributes are mapped into the per-asset registry, not the shared one.
                    if (asset.customAttributes.isNotEmpty()) {
                        customAttributesMappingHandler?.mapCustomAttributes(
                            mappingData = InterstitialMappingData.Asset(
                                asset.uri,
                                asset.duration,
                                asset.customAttributes,
                            ),
                            mappingRegistry = assetMappingRegistry,
                        )
                    }

                    InterstitialAdBundle(
                        url = asset.uri,
                        duration = asset.duration,
                        clickThroughUrl = assetMappingRegistry.clickThroughUrl,
                        trackingPixels = flattenTrackingEvents(assetMappingRegistry.tracking.trackingEvents),
                    )
                }

                val pod =
                    createAdBreak(
                        interstitial = interstitial,
                        assets = assets,
                        scheduleTime = scheduledAdPod.scheduleTime,
                        offset = InterstitialAdUtils.resolveOffset(adBreak, assetList.assets),
                        playoutLimit = InterstitialAdUtils.playoutLimitOf(adBreak.adItemFlow.value),
                    )

                adBreak.setAd(pod)
                adBreak.setAdConfig(pod)
                adBreak.setStatus(PlaybackState2.LOADED)

                InterstitialAdUtils.emitAdBreakLoaded(eventEmitter, pod, started.elapsedNow())
            }
            is AssetListResult.Error -> {
                // Reports the error code and message to the listener, passing null as the last
                // argument.
                listener?.onError(
                    adBreak,
                    assetListResult.error.code,
                    assetListResult.error.message,
                    null,
                )
            }
        }
    }

    /**
     * Gives each bundle a fresh random UUID, so the ids differ across loads even for the same
     * asset. Every linear ad shares the playout limit as skippableAfter and the same click-through
     * callback. EmptyAdSource as config supplies no further ads.
     */
    private fun createAdBreak(
        interstitial: AdSource2.Interstitial,
        assets: List<InterstitialAdBundle>,
        scheduleTime: Double,
        offset: Double?,
        playoutLimit: Double?,
    ) = Ad(
        id = interstitial.id,
        scheduleTime = scheduleTime,
        offset = offset,
        sources = assets.map { asset ->
            InterstitialLinearAd(
                id = UUID.randomUUID().toString(),
                mediaFileUrl = asset.url,
                duration = asset.duration,
                trackingPixel = asset.trackingPixels,
                clickThroughUrl = asset.clickThroughUrl,
                skippableAfter = playoutLimit,
                clickThroughUrlOpened = bitmovinAdCallback::clickThroughUrlOpened,
            )
        },
        config = EmptyAdSource,
    )

    /**
     * Any exception from the handler except cancellation becomes a Warning event, so a failing
     * handler does not abort the load. Whatever the handler wrote to the registry before throwing
     * stays there.
     */
    private fun CustomAttributesMappingHandler.mapCustomAttributes(
        mappingData: InterstitialMappingData,
        mappingRegistry: InterstitialCustomAttributesMappingRegistry
    ) {
        val result = try {
            handleInterstitialMapping(mappingData, mappingRegistry)
            Result.success(Unit)
        } catch (e: Exception) {
            // Rethrown so that cancelling the scope, for example through release, still ends the
            // coroutine rather than becoming a warning.
            if (e is CancellationException) throw e
            Result.failure(e)
        }
        // An exception with no message yields text ending in "null" through the string template.
        result.onFailure {
            eventEmitter.emit(
                PlayerEvent.Warning(
                    code = PlayerWarningCode.AdvertisingGeneral,
                    message = "Failed to map custom attributes for interstitial. ${it.message}",
                )
            )
        }
    }
}
