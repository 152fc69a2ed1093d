/*
 * Finds the one DRM-bearing Format a parsed manifest implies and sends DRM warnings for the
 * source. For DASH it gathers every representation format across all periods; for HLS it gathers
 * every variant format from the multivariant playlist. Any other manifest type yields no formats,
 * and so yields null.
 */
package com.bitmovin.player.core.drm.preload

import com.bitmovin.media3.common.Format
import com.bitmovin.media3.exoplayer.dash.manifest.DashManifest
import com.bitmovin.media3.exoplayer.dash.manifest.Period
import com.bitmovin.media3.exoplayer.hls.HlsManifest
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.events.SourceEventEmitter

internal object DrmManifestUtils {
    fun emitDrmWarning(eventEmitter: SourceEventEmitter, message: String) {
        sendDrmWarning(eventEmitter, message)
    }

    fun extractDrmFormat(manifest: Any): Format? {
        return findUniqueDrmFormat(manifest)
    }

    private fun sendDrmWarning(eventEmitter: SourceEventEmitter, message: String) {
        eventEmitter.emit(SourceEvent.Warning(SourceWarningCode.DrmGeneral, message))
    }

    private fun findUniqueDrmFormat(manifest: Any): Format? {
        val formats = when (manifest) {
            is DashManifest -> {
                buildList<Format> {
                    getDashPeriods(manifest).forEach { period ->
                        period.adaptationSets.forEach { adaptationSet ->
                            adaptationSet.representations.forEach { representation ->
                                add(representation.format)
                            }
                        }
                    }
                }
            }
            is HlsManifest -> manifest.multivariantPlaylist.variants.map { it.format }
            else -> emptyList<Format>()
        }

        // Keeps the first format for each distinct drmInitData and returns it only if exactly one
        // remains. For example, three representations sharing the same init data give that first
        // format, while two different init data values, or one encrypted and one clear (null)
        // representation, give null. An empty list also gives null.
        return formats.distinctBy { it.drmInitData }.singleOrNull()
    }

    private fun getDashPeriods(manifest: DashManifest): List<Period> {
        // DashManifest exposes periods by index, so this copies indices 0 to periodCount minus 1
        // into a list.
        return List(manifest.periodCount) { manifest.getPeriod(it) }
    }
}
