/*
 * Creates and owns IMA AdsLoaders and funnels their loaded and error callbacks into two flows. A
 * loader is for audio ads when no view group is attached at request time, and for video ads
 * otherwise. Video loaders render into a transparent full-size frame that follows whichever view
 * group is attached. With the reuse tweak on, one audio loader and one video loader are shared
 * across all ad items and kept until dispose. With it off, each request makes a new loader,
 * recorded under its ad item so releaseAdsLoader can free it.
 */
package com.bitmovin.player.core.ads4

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ads.AdBreakController
import com.bitmovin.player.core.ads.AdConfig2
import com.bitmovin.player.core.events.EventEmitter3
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdsLoader
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
import kotlinx.coroutines.flow.MutableSharedFlow

class AdsLoaderManager(
    private val context: Context,
    private val eventEmitter: EventEmitter3,
    private val adConfig: AdConfig2,
    private val imaSdkDependencyCreator: ImaDependencyCreator,
    playerConfig: PlayerConfig,
) : AdsLoaderProvider {

    private var adViewGroup: ViewGroup? = null
    private var audioAdsLoader: AdsLoader? = null
    private var videoAdsLoader: AdsLoader? = null

    /**
     * Read once from the player config, so changing the tweak later has no effect on this
     * instance.
     */
    private val reuseAdsLoader = playerConfig.tweaksConfig.reuseAdsLoaderAcrossImaAds
    /**
     * Holds only loaders made with reuse off; the shared audio and video loaders live in their own
     * fields.
     */
    private val adsLoaderByAdItem = mutableMapOf<AdBreakController, AdsLoader>()

    /**
     * The unbounded extra buffer means tryEmit in the listeners never fails, so no callback result
     * is lost even when collectors are slow.
     */
    override val loadedFlow: MutableSharedFlow<AdsManagerLoadedEvent> = MutableSharedFlow(
        extraBufferCapacity = Int.MAX_VALUE,
    )

    override val errorFlow: MutableSharedFlow<AdErrorEvent> = MutableSharedFlow(
        extraBufferCapacity = Int.MAX_VALUE,
    )

    private val adContainerLayout: FrameLayout = FrameLayout(context).apply {
        setBackgroundColor(Color.TRANSPARENT)
        layoutParams = FrameLayout.LayoutParams(
            MATCH_PARENT,
            MATCH_PARENT,
        )
    }

    /**
     * Lazy, so the very same listener instance is added in createAdsLoader and later removed in
     * dispose.
     */
    private val adsLoadedListener: AdsLoader.AdsLoadedListener by lazy {
        AdsLoader.AdsLoadedListener { adsManagerLoadedEvent -> loadedFlow.tryEmit(adsManagerLoadedEvent) }
    }

    private val adErrorListener: AdErrorEvent.AdErrorListener by lazy {
        AdErrorEvent.AdErrorListener { adErrorEvent -> errorFlow.tryEmit(adErrorEvent) }
    }

    override fun requestAdsLoader(
        adItem: AdBreakController,
        adPlayer: VideoAdPlayer,
        imaSdkSettings: ImaSdkSettings,
    ): AdsLoader {
        return when {
            // Example: with reuse on and no view group, this branch serves the audio loader; the
            // first call creates it and later calls return the same one.
            adViewGroup == null -> when {
                reuseAdsLoader -> audioAdsLoader ?: createAdsLoader(adPlayer, imaSdkSettings).also {
                    audioAdsLoader = it
                }
                else -> createAdsLoader(adPlayer, imaSdkSettings).also {
                    adsLoaderByAdItem[adItem] = it
                }
            }
            reuseAdsLoader -> videoAdsLoader ?: createAdsLoader(adPlayer, imaSdkSettings, adContainerLayout).also {
                videoAdsLoader = it
            }
            else -> createAdsLoader(adPlayer, imaSdkSettings, adContainerLayout).also {
                adsLoaderByAdItem[adItem] = it
            }
        }
    }

    override fun releaseAdsLoader(adItem: AdBreakController) {
        // The shared reuse loaders are not in this map, so this does nothing for them or for items
        // never seen.
        adsLoaderByAdItem.remove(adItem)?.release()
    }

    override fun dispose() {
        videoAdsLoader?.run {
            removeAdErrorListener(adErrorListener)
            removeAdsLoadedListener(adsLoadedListener)
            release()
            videoAdsLoader = null
        }
        audioAdsLoader?.run {
            removeAdErrorListener(adErrorListener)
            removeAdsLoadedListener(adsLoadedListener)
            release()
            audioAdsLoader = null
        }
        adsLoaderByAdItem.values.forEach {
            it.removeAdErrorListener(adErrorListener)
            it.removeAdsLoadedListener(adsLoadedListener)
            it.release()
        }
        adsLoaderByAdItem.clear()
        attachToViewGroup(null)
    }

    override fun attachToViewGroup(viewGroup: ViewGroup?) {
        // The frame is removed from its old parent before being added to the new one, so it sits
        // in at most one view group; passing null just detaches it.
        adViewGroup?.removeView(adContainerLayout)
        adViewGroup = viewGroup
        viewGroup?.addView(adContainerLayout)
    }

    private fun createAdsLoader(
        player: VideoAdPlayer,
        settings: ImaSdkSettings,
        group: ViewGroup? = null,
    ): AdsLoader {
        if (group == null) {
            eventEmitter.emit(PlayerEvent.Info("Prepare new IMA ads loader for audio ads"))
        } else {
            eventEmitter.emit(PlayerEvent.Info("Prepare new IMA ads loader for video ads"))
        }
        val container = createDisplayContainer(player, group)
        return imaSdkDependencyCreator.createAdsLoader(context, settings, container)
            .apply {
                addAdErrorListener(adErrorListener)
                addAdsLoadedListener(adsLoadedListener)
                toString()
            }
    }

    private fun createDisplayContainer(
        player: VideoAdPlayer,
        group: ViewGroup?,
    ) = when (group) {
        // Without a view group, the display container is built from the context alone, as used for
        // audio ads.
        null -> imaSdkDependencyCreator.createAdDisplayContainer(context, player)
        else -> imaSdkDependencyCreator.createAdDisplayContainer(group, player)
    }.apply {
        // When companion slots are configured, they are converted and set on every new display
        // container.
        adConfig.companionSlots?.let { companionSlots ->
            val convertedSlots = CompanionSlotConverter.convert(companionSlots, imaSdkDependencyCreator)
            this.setCompanionSlots(convertedSlots)
        }
    }
}
