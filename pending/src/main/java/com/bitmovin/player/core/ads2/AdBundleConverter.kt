/*
 * Turns a parsed ad bundle into a playable linear ad: toAd picks the linear creative, then one
 * media file, and throws IllegalStateException when either is missing. Tracking pixels and click
 * data come from the inline ad together with its wrappers. Both selection steps favour the
 * streaming delivery type held in deliveryType.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.advertising.LinearAdUiConfig
import com.bitmovin.player.core.ads3.DefaultLinearAd
import com.bitmovin.player.core.ads3.LinearAd
import com.bitmovin.player.core.network.BandwidthMeter2
import unnamed.AdBundle
import unnamed.DeliveryType
import unnamed.InlineCreative
import unnamed.InlineLinear
import unnamed.VastMediaFile
import java.util.UUID

internal class AdBundleConverter(
    private val bitmovinAdCallback: AdCallback,
    private val bitmovinBandwidthMeter: BandwidthMeter2,
    private val playerConfig: PlayerConfig
) : BundleConverter {

    private val deliveryType = DeliveryType.Streaming

    private fun selectMediaFile(mediaFiles: List<VastMediaFile>): VastMediaFile? {
        // Truncated to a whole number, so an estimate of 1,000,000 gives a target of 800,000.
        val bandwidth = (bitmovinBandwidthMeter.bitrateEstimate * 0.8).toLong() // 80% of the estimated bandwidth

        val filteredMediaFiles = mediaFiles.filter { mediaFile ->
            val mimeType = mediaFile.type.lowercase()
            // Types are lowercased first, so case in the ad response does not matter.
            !AdSelectionUtils.unsupportedMimeTypes().contains(mimeType)
        }

        // Checks run innermost first: streaming delivery, then bitrate at or under the target,
        // then closeness to it. With a target of 800,000, streaming files at 700,000 and 900,000
        // yield 700,000, the only one within the limit.
        val comparator = BitrateDistanceComparator(
            baseComparator = BitrateLimitComparator(
                baseComparator = Comparator<VastMediaFile> { a, b ->
                    // prefer streaming media files
                    compareValues(a.delivery == deliveryType, b.delivery == deliveryType)
                },
                bitrate = bandwidth,
            ),
            bitrate = bandwidth,
        )

        val selectedMediaFile = filteredMediaFiles.maxWithOrNull(comparator)
        val onSelectAdQuality = playerConfig.advertisingConfig.bitmovin.onSelectAdQuality
        // When a callback is configured, it receives the filtered list and the default pick and
        // returns the final file. It is not called when no supported file exists.
        return if (onSelectAdQuality != null && selectedMediaFile != null) {
            AdSelectionUtils.selectAdQuality(onSelectAdQuality, filteredMediaFiles, selectedMediaFile, bandwidth)
        } else {
            selectedMediaFile
        }
    }

    override fun toAd(adBundle: AdBundle): LinearAd {
        val inLine = adBundle.ad
        val wrappers = adBundle.wrappers
        val inlineLinear = selectLinearAd(inLine.creatives)
            ?: error("No linear ad found for ad: $adBundle")
        val mediaFile = selectMediaFile(inlineLinear.mediaFiles) ?: error("No supported media file found for ad: $adBundle")

        val videoClicks = AdSelectionUtils.videoClicks(inlineLinear, wrappers)

        val trackingPixels = AdSelectionUtils.linearTrackingPixels(inlineLinear, wrappers)
        val impressionPixels = AdSelectionUtils.impressionPixels(inLine, wrappers)
        val errorPixels = AdSelectionUtils.errorPixels(inLine, wrappers)
        val clickTrackingPixels = AdSelectionUtils.clickTrackingPixels(videoClicks)
        val companionPixels = AdSelectionUtils.companionPixels(inLine, wrappers)

        // A new random id is made on each call. Pixel lists are joined in the order tracking,
        // impression, error, click tracking, companion.
        return DefaultLinearAd(
            width = mediaFile.width,
            height = mediaFile.height,
            duration = inlineLinear.duration,
            id = UUID.randomUUID().toString(),
            skippableAfterSeconds = inlineLinear.skipOffset,
            mediaFileUrl = mediaFile.url,
            clickThroughUrl = videoClicks?.clickThrough?.url,
            data = BitmapConstants(
                mediaFile.type,
                mediaFile.bitrate,
                mediaFile.minBitrate,
                mediaFile.maxBitrate
            ),
            uiConfig = LinearAdUiConfig(true),
            clickThroughHandler = ClickThroughHandler(bitmovinAdCallback),
            pixels = trackingPixels + impressionPixels + errorPixels + clickTrackingPixels + companionPixels
        )
    }

    private fun selectLinearAd(creatives: List<InlineCreative>): InlineLinear? {
        // Creatives without a linear part are dropped. The one with the most streaming files wins,
        // with the first winning on ties, and null is returned when none is left.
        return creatives.mapNotNull { creative ->
            val linear = creative.linear
            linear
        }.maxByOrNull { linear ->
            linear.mediaFiles.count { it.delivery == deliveryType}
        }
    }
}
