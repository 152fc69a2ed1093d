/*
 * Turns a parsed VMAP response into one AdBreakController per usable break. Each controller pairs
 * an AdItemConfig built from the configured ad source with an ad break scheduled by AdBreakMapper.
 * Breaks without a URI or VAST data are dropped with a warning event. The time service's current
 * duration feeds percentage and post-roll scheduling.
 */
package com.bitmovin.player.core.vmap

import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.adconfig.AdItemConfig
import com.bitmovin.player.core.adconfig.AdSourceConfig
import com.bitmovin.player.core.ads.AdBreakController
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.time.TimeService
import unnamed.VmapResponse

internal class VmapAdBreakConverter(
    private val eventEmitter: PlayerEventEmitter,
    private val timeService: TimeService,
) {
    /**
     * Output keeps VMAP order, and a source with both a URI and VAST data uses the URI. A message
     * break time throws from the label lookup, which aborts the whole call.
     */
    fun buildAdBreaks(vmap: VmapResponse, originalAdSource: AdSourceConfig): List<AdBreakController> {
        val controllers = mutableListOf<AdBreakController>()
        vmap.adBreaks.forEach { vmapAdBreak ->
            val updatedAdSource = vmapAdBreak.source?.let { source ->
                source.adTagUri?.let { AdBreakMapper.applyAdTagUri(it, originalAdSource) }
                    ?: source.vastAdData?.let { AdBreakMapper.applyAdTagData(it, originalAdSource) }
            }
            if (updatedAdSource == null) {
                eventEmitter.emit(
                    PlayerEvent.Warning(
                        code = PlayerWarningCode.AdvertisingGeneral,
                        message =
                        "Ignoring VMAP ad break, as it does not contain an ad tag nor VAST data.",
                    ),
                )
                // Skips only this break, so later breaks are still converted.
                return@forEach
            }

            val adItem = AdItemConfig(
                position = AdBreakMapper.getAdOpportunityLabel(vmapAdBreak.timeOffset),
                sources = listOf(updatedAdSource),
            )
            controllers += AdBreakController(
                adItem = adItem,
                adSourceType = AdBreakMapper.getAdSourceType(originalAdSource),
                adBreak = AdBreakMapper.createAdBreak(
                    vmapAdBreak,
                    timeService.duration,
                    originalAdSource is AdSourceConfig.Ima,
                ),
            )
        }
        return controllers
    }
}
