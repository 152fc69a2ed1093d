/*
 * Independent static helpers with no shared state. They cover offline stream keys, unit
 * conversions, null-tolerant equality, subtitle MIME detection from URLs and timestamp formatting.
 */
package com.bitmovin.player.core.media

import android.util.Pair
import com.bitmovin.media3.common.StreamKey
import com.bitmovin.player.api.offline.OfflineSourceConfig
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.storage.TrackStateStore
import com.bitmovin.player.core.renderer.TrackDescriptorRegistry
import com.bitmovin.player.core.renderer.trackStateSourceOf
import java.util.regex.Pattern
import unnamed.l72

object MediaUtils {
    fun getOfflineStreamKeys(config: SourceConfig?): List<StreamKey>? {
        // Returns null unless the config is offline-only; otherwise returns the stream keys stored
        // for its tracks.
        if (config !is OfflineSourceConfig || !config.isRestrictToOffline) {
            return null
        }

        val store = TrackStateStore(trackStateSourceOf(config))

        // Loads stored track states for every registered descriptor. The !! throws if load returns
        // null, and entries whose key is not a StreamKey are dropped.
        val cachedKeys = store
            .load(*TrackDescriptorRegistry.descriptors)!!
            .mapNotNull { it.key as? StreamKey }

        return cachedKeys
    }

    @JvmStatic
    fun toPairList(map: Map<String, String>): List<Pair<String, String>> = map.map { Pair(it.key, it.value) }

    /**
     * The result is truncated toward zero, so 1.9999 seconds becomes 1999 ms.
     */
    @JvmStatic
    fun Double.secondsToMillis(): Long = (this * 1000).toLong()

    @JvmStatic
    fun Long.microsToSeconds(): Double = this / 1_000_000.0

    fun Long.millisToSeconds(): Double = this / 1000.0

    @JvmStatic
    fun areEqual(obj1: Any?, obj2: Any?): Boolean {
        // Two nulls count as equal; otherwise the result of obj1's equals decides.
        if (obj1 == null) return obj2 == null
        return obj1.equals(obj2)
    }

    @JvmStatic
    fun isSatisfied(session: l72?): Boolean {
        return session != null && session.a()
    }

    fun getSubtitleMimeType(url: String?): String? {
        if (url == null) {
            return null
        }

        // An extension matches only at the end of the URL or directly before a query string,
        // ignoring case, so "subs.VTT?t=1" yields text/vtt. The patterns are compiled anew on
        // every call.
        val vttPattern = Pattern.compile("\\.vtt($|\\?.*$)", Pattern.CASE_INSENSITIVE)
        val ssaPattern = Pattern.compile("\\.ssa($|\\?.*$)", Pattern.CASE_INSENSITIVE)
        val ttmlPattern = Pattern.compile("\\.(ttml|xml)($|\\?.*$)", Pattern.CASE_INSENSITIVE)

        // Formats are checked in this order and the first match wins; an unknown extension returns
        // null.
        return when {
            vttPattern.matcher(url).find() -> "text/vtt"
            ssaPattern.matcher(url).find() -> "text/x-ssa"
            ttmlPattern.matcher(url).find() -> "application/ttml+xml"
            else -> null
        }
    }

    @JvmStatic
    fun formatTimestamp(millis: Long): String {
        val builder = StringBuilder()
        // Worked example: 3723500 ms gives 3723 s and 500 ms, then 62 minutes and 3 seconds, then
        // 1 hour with 2 minutes left.
        val totalSeconds = millis / 1000
        val remainingMillis = millis - 1000 * totalSeconds
        var minutes = totalSeconds / 60
        val seconds = totalSeconds - minutes * 60
        val hours = minutes / 60
        // The hour field and its colon appear only when hours is nonzero; minutes and seconds are
        // always two digits.
        if (hours > 0) {
            minutes -= 60 * hours
            builder.append(hours)
            builder.append(":")
        }
        builder.append(String.format("%02d:%02d.%03d", minutes, seconds, remainingMillis))
        // Strip trailing zeros, keeping at least one digit after the decimal point
        for (i in builder.length - 1 downTo 1) {
            if (builder[i] == '0') {
                builder.deleteCharAt(i)
            } else if (builder[i] == '.') {
                builder.append(0)
                break
            } else {
                break
            }
        }
        return builder.toString()
    }
}
