/*
 * Downloads a WebVTT thumbnail playlist and parses it into thumbnails, reporting problems to the
 * deficiency service rather than throwing them. Load failures forward the loader's own error, and
 * parse failures are classified by reportError. Each failure path shown returns null, so callers
 * see either a Success or null.
 */
package com.bitmovin.player.core.thumbnail2

import com.bitmovin.media3.common.ParserException
import com.bitmovin.media3.extractor.text.SubtitleDecoderException
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.deficiency.DeficiencyService2
import com.bitmovin.player.core.thumbnail.ByteLoadOutcome
import com.bitmovin.player.core.thumbnail.PlaylistSource
import com.bitmovin.player.core.thumbnail.ThumbnailDataLoader
import com.bitmovin.player.core.thumbnail.ThumbnailLoadResult
import java.io.IOException

internal class ThumbnailTrackLoader(
  private val loader: ThumbnailDataLoader,
  private val webVttThumbnailParser: ThumbnailParser,
  private val deficiencyService: DeficiencyService2,
) {

  private fun reportError(e: Exception) {
    // Classification looks at the cause, not the exception itself. WebVttThumbnailParser wraps
    // SubtitleDecoderException in IOException, so that cause marks a format problem; any other
    // cause counts as a loading failure.
    val error = e.cause
    val warning = if (error is SubtitleDecoderException || error is ParserException) {
      SourceEvent.Warning(
        SourceWarningCode.UnsupportedCodecOrFormat,
        "Could not parse thumbnail track: ${error?.message}",
      )
    } else {
      SourceEvent.Warning(
        SourceWarningCode.ThumbnailLoadingFailed,
        "Could not load thumbnail track",
      )
    }
    deficiencyService.report(warning)
  }

  suspend fun loadThumbnails(playlist: PlaylistSource.WebVtt): ThumbnailLoadResult? {
    return when (val bytes = loader.load(playlist.url)) {
      is ByteLoadOutcome.LoadSuccess -> {
        try {
          // Only IOException and IllegalArgumentException are caught here; any other exception
          // from parse reaches the caller.
          ThumbnailLoadResult.Success(webVttThumbnailParser.parse(bytes.bytes, playlist.url))
        } catch (e: IOException) {
          reportError(e)
          null
        } catch (e: IllegalArgumentException) {
          reportError(e)
          null
        }
      }

      is ByteLoadOutcome.LoadFailure -> {
        deficiencyService.report(bytes.error)
        null
      }
    }
  }
}
