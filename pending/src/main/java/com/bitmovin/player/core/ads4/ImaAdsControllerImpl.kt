/*
 * Assembles the IMA ad pipeline from shared collaborators. Sessions and ad player controllers are
 * built through the dependency creator, and each receives the same relay provider, ads manager
 * registry and loader provider. Ad items are wrapped as IMA ad break controllers and registered
 * with the break translator. They are then watched so that their ads manager and loader are freed
 * when they reach DESTROYED. dispose tears down the relay provider, translator, registry and main
 * content observer.
 */
package com.bitmovin.player.core.ads4

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.advertising.AdTag
import com.bitmovin.player.api.advertising.AdTagType
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.time.TimeService
import com.bitmovin.player.core.time.PlaybackTimeProvider
import com.bitmovin.player.core.deficiency.DeficiencyService
import com.bitmovin.player.core.adplayer.VideoAdPlayer2
import com.bitmovin.player.core.ads.AdConfig2
import com.bitmovin.player.core.ads.AdDurationResolver
import com.bitmovin.player.core.ads.AdBreakController
import com.bitmovin.player.core.ads.AdSourceType2
import com.bitmovin.player.core.ads.PlaybackState2
import com.bitmovin.player.core.ads.ViewGroupHolder
import com.bitmovin.player.core.ads3.AdItem2
import com.bitmovin.player.core.events.EventEmitter3
import com.bitmovin.player.core.coroutines.CastCoroutineScopeProvider
import com.bitmovin.player.core.source2.PlaybackService
import com.bitmovin.player.core.source3.PlayerStore
import java.util.UUID

class ImaAdsControllerImpl(
    private val imaDependencyCreator: ImaDependencyCreator,
    private val coroutineScope: CastCoroutineScopeProvider,
    private val store: PlayerStore,
    private val eventEmitter: EventEmitter3,
    private val deficiencyService: DeficiencyService,
    private val playerConfig: PlayerConfig,
    private val adConfig: AdConfig2,
    private val timeService: TimeService,
    private val playbackTimeProvider: PlaybackTimeProvider,
    private val playbackService: PlaybackService,
    private val adViewGroupHolder: ViewGroupHolder,
    private val imaAdEventRelayProvider: AdEventRelayProvider,
    private val imaAdBreakTranslator: ImaAdBreakTranslator,
    private val imaAdsComponentsProvider: AdsManagerRegistry,
    private val imaMainContentObserver: ImaMainContentObserver,
    private val imaAdLoaderProvider: AdsLoaderProvider,
) : ImaAdsController {

    /**
     * The relay provider goes first, so relay listeners are removed from the ads managers before
     * the registry destroys those managers.
     */
    override fun dispose() {
        imaAdEventRelayProvider.dispose()
        imaAdBreakTranslator.dispose()
        imaAdsComponentsProvider.dispose()
        imaMainContentObserver.dispose()
    }

    override fun createAdsSession(videoAdPlayer: VideoAdPlayer2): VideoAdsSession {
        // The view group is read from the holder at this moment, so a session created before a
        // view is attached gets none. The bridge reports main content preparation to the observer
        // and forwards warnings to the event emitter.
        return imaDependencyCreator.createVideoAdsSession(
            store = store,
            eventEmitter = eventEmitter,
            deficiencyService = deficiencyService,
            adConfig = adConfig,
            context = timeService,
            adPlayerBridge = imaDependencyCreator.createAdPlayerBridge(
                videoAdPlayer = videoAdPlayer,
                onMainContentPrepared = imaMainContentObserver,
                onWarning = { warning: PlayerEvent.Warning -> eventEmitter.emit(warning) },
            ),
            imaDependencyCreator = imaDependencyCreator,
            adViewGroup = adViewGroupHolder.viewGroup,
            adEventRelayProvider = imaAdEventRelayProvider,
            adsComponentsRegistry = imaAdsComponentsProvider,
            coroutineScopeProvider = coroutineScope,
            adLoaderProvider = imaAdLoaderProvider,
        )
    }

    override fun createAdsController(videoAdPlayer: VideoAdPlayer2): AdPlayerController {
        // One scheduler is shared by the controller and the playback listener, so both work from
        // the same break schedule.
        val adBreakScheduler = imaDependencyCreator.createAdBreakScheduler(
            eventEmitter = eventEmitter,
            timeService = timeService,
        )

        val adPlayerController = imaDependencyCreator.createAdPlayerController(
            videoAdPlayer = videoAdPlayer,
            store = store,
            coroutineScope = coroutineScope,
            eventEmitter = eventEmitter,
            playerConfig = playerConfig,
            adConfig = adConfig,
            timeService = timeService,
            playbackTimeProvider = playbackTimeProvider,
            playbackService = playbackService,
            adBreakScheduler = adBreakScheduler,
            adEventRelayProvider = imaAdEventRelayProvider,
            adComponentRegistry = imaAdsComponentsProvider,
        )

        val imaAdPlaybackListener = imaDependencyCreator.createAdPlaybackListener(
            adPlayerController = adPlayerController,
            adBreakScheduler = adBreakScheduler,
        )

        // The same listener object receives both source and error callbacks.
        adPlayerController.attachListeners(
            sourceListener = imaAdPlaybackListener,
            errorListener = imaAdPlaybackListener,
        )

        return adPlayerController
    }

    override fun createScheduledAdItem(adItem: AdItem2): AdBreakController {
        // The schedule name is a fresh random UUID, so every created item gets a distinct name,
        // even for identical ad items. Example: if AdDurationResolver gives null for the item, the
        // duration becomes positive infinity rather than a finite length.
        val item = AdBreakController(
            adItem = adItem,
            type = AdSourceType2.Ima,
            schedule = AdSchedule(
                tag = AdTag(url = "", type = AdTagType.Vast),
                offset = adItem.position,
                name = UUID.randomUUID().toString(),
                duration = AdDurationResolver.resolveDuration(
                    adItem = adItem,
                    mediaDurationInSeconds = timeService.duration,
                ) ?: Double.POSITIVE_INFINITY,
            ),
        )

        // The translator learns of the break before the item is returned to the caller.
        imaAdBreakTranslator.addAdBreak(item)

        item.addStatusListener { scheduledAdItem, state -> onItemStatusChanged(scheduledAdItem, state) }

        return item
    }

    /**
     * On DESTROYED, the item's ads manager is destroyed and any per-item ads loader is released;
     * every other state does nothing. With AdsManagerStore and AdsLoaderManager, an item that
     * never got a manager or loader is simply skipped.
     */
    private fun onItemStatusChanged(item: AdBreakController, state: PlaybackState2) {
        if (state == PlaybackState2.DESTROYED) {
            imaAdsComponentsProvider.releaseAdsManager(item)
            imaAdLoaderProvider.releaseAdsLoader(item)
        }
    }
}
