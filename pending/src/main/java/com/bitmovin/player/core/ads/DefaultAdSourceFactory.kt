/*
 * Picks an ad controller for each ad item by the type of its first source, passing the item to the
 * one factory that handles that type. It also builds maps of per-type ad sources, either for a
 * video ad player or for an ad schedule. IMA support is optional. When the IMA factory is null,
 * IMA items emit a feature-unsupported event and yield null, and the maps leave out the Ima key.
 */
package com.bitmovin.player.core.ads

import com.bitmovin.player.core.adplayer.VideoAdPlayer2
import com.bitmovin.player.core.ads2.BitmovinAdSourceFactory
import com.bitmovin.player.core.ads3.AdItem2
import com.bitmovin.player.core.ads3.AdSource2
import com.bitmovin.player.core.ads4.ImaAdSourceFactory
import com.bitmovin.player.core.ads5.ProgressiveAdSourceFactory
import com.bitmovin.player.core.events.EventEmitter3
import com.bitmovin.player.core.events.emitFeatureUnsupported
import com.bitmovin.player.core.interstitial.InterstitialAdSourceFactory

internal class DefaultAdSourceFactory(
    private val eventEmitter: EventEmitter3,
    private val progressiveAdvertisingFactory: ProgressiveAdSourceFactory,
    private val bitmovinAdvertisingFactory: BitmovinAdSourceFactory,
    private val imaAdvertisingFactory: ImaAdSourceFactory?,
    private val interstitialAdvertisingFactory: InterstitialAdSourceFactory,
) : AdSourceFactory {

    /**
     * Only the first source chooses the factory, and any later sources are not looked at here. An
     * item with no sources falls to the null branch and gets no controller.
     */
    override fun createAdSource(adItem: AdItem2): AdBreakController? =
        when (adItem.sources.firstOrNull()) {
            is AdSource2.Progressive -> {
                progressiveAdvertisingFactory.createAdSource(
                    adItem,
                )
            }
            is AdSource2.Bitmovin -> {
                bitmovinAdvertisingFactory.createAdSource(
                    adItem,
                )
            }
            is AdSource2.Ima -> {
                // With no IMA factory there is no controller, so the caller is told through the
                // event and gets null.
                imaAdvertisingFactory?.createAdSource(adItem) ?: run {
                    eventEmitter.emitFeatureUnsupported(
                        "Cannot schedule Ads of source " +
                            "type IMA without the IMA SDK. ",
                    )
                    null
                }
            }
            is AdSource2.Interstitial -> {
                interstitialAdvertisingFactory.createAdSource(adItem)
            }
            null -> null
        }

    override fun createAdSources(videoAdPlayer: VideoAdPlayer2): Map<AdSourceType2, Any?> =
        buildMap {
            this[AdSourceType2.Progressive] = progressiveAdvertisingFactory.createAdSources(
                videoAdPlayer,
            )
            // When no IMA factory exists, the Ima key is left out of the map rather than mapped to
            // null.
            imaAdvertisingFactory?.let {
                this[AdSourceType2.Ima] = it.createAdSources(videoAdPlayer)
            }
            // The one Bitmovin scheduler object is stored under both the Bitmovin and Interstitial
            // keys, so those two types share a single instance in this map.
            val bitmovinAdScheduler = bitmovinAdvertisingFactory.createAdSources(videoAdPlayer)
            this[AdSourceType2.Bitmovin] = bitmovinAdScheduler
            this[AdSourceType2.Interstitial] = bitmovinAdScheduler
        }

    /**
     * Only the IMA factory is released here; the other factories are left as they are.
     */
    override fun dispose() {
        imaAdvertisingFactory?.dispose()
    }

    override fun createAdSourcesForSchedule(
        videoAdPlayer: VideoAdPlayer2,
        adSchedule: AdSchedule,
    ): Map<AdSourceType2, Any?> = buildMap {
        this[AdSourceType2.Progressive] = progressiveAdvertisingFactory.createAdSources()
        imaAdvertisingFactory?.let {
            this[AdSourceType2.Ima] = it.createAdSourcesForSchedule(
                videoAdPlayer,
            )
        }
        this[AdSourceType2.Bitmovin] = bitmovinAdvertisingFactory.createAdSourcesForSchedule(
            adSchedule,
        )
        // Unlike createAdSources, Interstitial gets its own value from the interstitial factory
        // here, and the progressive factory is called without the player.
        this[AdSourceType2.Interstitial] = interstitialAdvertisingFactory.createAdSources()
    }
}
