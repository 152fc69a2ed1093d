/*
 * Turns one decoded WebVTT thumbnail cue into a Thumbnail. The cue text is split at the first '#'
 * into an image URL and an optional spatial fragment. For example, 'xywh=0,0,160,90' gives x=0,
 * y=0, w=160, h=90. Missing or non-numeric coordinates become -1. Relative URLs are resolved
 * against the directory of the track URI.
 */
package com.bitmovin.player.core.thumbnail2

import android.net.Uri
import com.bitmovin.media3.extractor.text.CuesWithTiming
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.core.media.MediaUtils
import com.bitmovin.player.core.media.toUri
import java.util.Locale

internal object ThumbnailFactory {

  fun createThumbnail(cuesWithTiming: CuesWithTiming, uri: String): Thumbnail? {
    return parseThumbnail(cuesWithTiming, uri)
  }

  private fun parseThumbnail(cuesWithTiming: CuesWithTiming, baseUri: String): Thumbnail? {
    // Only the first cue is read; first() throws NoSuchElementException on an empty cue list.
    val cue = cuesWithTiming.cues.first()
    return cue.text
      ?.takeIf { it.isNotBlank() }
      ?.let { cueText ->
        val text = cueText.toString()
        // Padded so that a text without "#" yields an empty coordinate part
        val (urlText, coords) = text.split("#", limit = 2) + listOf("")

        val (x, y, w, h) =
          if (coords.contains("=")) {
            val (param, values) = coords.split("=", limit = 2)
            val letters = param.lowercase(Locale.getDefault()).toCharArray()
            // Letters pair with values by position, and zip stops at the shorter list, so
            // 'xy=1,2,3' yields only x and y; unparseable numbers are skipped.
            val nums = letters
              .zip(values.split(","))
              .fold(mutableMapOf<Char, Int>()) { acc, (letter, num) ->
                num.toIntOrNull()?.let { acc[letter] = it }
                acc
              }
            arrayOf(
              nums['x'] ?: -1,
              nums['y'] ?: -1,
              nums['w'] ?: -1,
              nums['h'] ?: -1,
            )
          } else {
            arrayOf(-1, -1, -1, -1)
          }

        val startTime = MediaUtils.microsToSeconds(cuesWithTiming.startTimeUs)
        val endTime = MediaUtils.microsToSeconds(cuesWithTiming.endTimeUs)
        val uri = resolveUri(
          urlText.toUri(),
          baseUri.substringBeforeLast("/").toUri(),
        )
        Thumbnail(
          startTime,
          endTime,
          x,
          y,
          w,
          h,
          uri,
          text,
        )
      }
  }

  /**
   * A URI without a scheme is appended to the base as a single path segment; absolute URIs pass
   * through unchanged.
   */
  private fun resolveUri(tileUri: Uri, baseUri: Uri): Uri = if (!tileUri.isAbsolute) {
    baseUri.buildUpon().appendPath(tileUri.toString()).build()
  } else {
    tileUri
  }
}
