/*
 * Infers the streaming type of a URL from its file extension.
 */
package com.bitmovin.player.core.media

import com.bitmovin.player.api.source.SourceType
import java.util.regex.Pattern

/**
 * Checks run in the order HLS, DASH, progressive, Smooth, and the first match wins. Matching
 * ignores case and needs the extension at the end or before '?'; for example, "a.M3U?x=1" yields
 * Hls and "v.ism/Manifest" yields Smooth. An unmatched URL throws IllegalArgumentException.
 */
internal fun detectSourceType(url: String): SourceType {
    val hlsPattern = Pattern.compile("\\.m3u8?($|\\?.*$)", Pattern.CASE_INSENSITIVE)
    val dashPattern = Pattern.compile("\\.mpd($|\\?.*$)", Pattern.CASE_INSENSITIVE)
    val progressivePattern = Pattern.compile("\\.(mp4|webm)($|\\?.*$)", Pattern.CASE_INSENSITIVE)
    val smoothPattern = Pattern.compile("\\.(ism|ismc)($|(/Manifest($|\\?.*$)|\\?.*$))", Pattern.CASE_INSENSITIVE)

    return when {
        hlsPattern.matcher(url).find() -> SourceType.Hls
        dashPattern.matcher(url).find() -> SourceType.Dash
        progressivePattern.matcher(url).find() -> SourceType.Progressive
        smoothPattern.matcher(url).find() -> SourceType.Smooth
        else -> throw IllegalArgumentException(
            "Could not detect source type of provided URL: $url"
        )
    }
}
