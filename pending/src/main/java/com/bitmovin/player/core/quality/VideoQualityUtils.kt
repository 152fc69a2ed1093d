/*
 * Helpers for video formats. One reports a filtered-out format as a MediaFiltered warning through
 * the deficiency service. The other builds a VideoQuality from a format and lets the source config
 * decide its label.
 */
package com.bitmovin.player.core.quality

import com.bitmovin.media3.common.Format
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.deficiency.DeficiencyService2
import com.bitmovin.player.core.drm.applyConfig
import java.util.UUID

fun reportFilteredFormat(
    deficiencyService: DeficiencyService2,
    format: Format,
) {
    val warning = SourceEvent.Warning(SourceWarningCode.MediaFiltered,
            "The video quality with ID ${format.id}, codecs ${format.codecs}, width ${format.width}, height ${format.height} and bitrate ${format.bitrate} was filtered out of the playback session")

    deficiencyService.emit(warning)
}

fun Format.toVideoQuality(config: SourceConfig?): VideoQuality {
    val format = this

    return VideoQuality(
        id = format.id ?: UUID.randomUUID().toString(),
        label = "${format.width}x${format.height}, ${format.bitrate / 1000}kbps",
        bitrate = format.bitrate,
        averageBitrate = format.averageBitrate,
        peakBitrate = format.peakBitrate,
        codec = format.codecs,
        frameRate = format.frameRate,
        width = format.width,
        height = format.height,
    ).let { videoQuality ->
        val label = applyConfig(
            config,
            videoQuality,
        )

        // The label returned by applyConfig replaces the default label, and all other fields stay
        // as built.
        videoQuality.copy(label = label)
    }
}
