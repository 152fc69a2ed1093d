/*
 * Parses raw WebVTT bytes with the media3 WebvttParser, collecting every cue group into a list.
 * Each group is mapped to a Thumbnail, and groups with blank text are dropped. A
 * SubtitleDecoderException is rethrown wrapped in IOException, so ThumbnailTrackLoader reports it
 * as a format problem; other errors are rethrown unchanged.
 */
package com.bitmovin.player.core.thumbnail2

import com.bitmovin.media3.common.util.Consumer
import com.bitmovin.media3.extractor.text.CuesWithTiming
import com.bitmovin.media3.extractor.text.SubtitleDecoderException
import com.bitmovin.media3.extractor.text.SubtitleParser
import com.bitmovin.media3.extractor.text.webvtt.WebvttParser
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import java.io.IOException

internal class WebVttThumbnailParser(
  private val webVttDecoder: WebvttParser,
) : ThumbnailParser {

  override fun parse(byteArray: ByteArray, uri: String): List<Thumbnail> {
    return kotlin.runCatching {
      // The parser hands cues to the consumer during parse, so the list is complete when buildList
      // returns.
      buildList<CuesWithTiming> { parseToConsumer(byteArray, ::add) }
            .mapNotNull { ThumbnailFactory.createThumbnail(it, uri) }
    }.fold(
      onSuccess = { it },
      onFailure = { e ->
        throw (e as? SubtitleDecoderException)
          ?.let { IOException(it) }
          ?: e
      },
    )
  }

  private fun parseToConsumer(bytes: ByteArray, consumer: Consumer<CuesWithTiming>) {
    webVttDecoder.parse(
      bytes,
      SubtitleParser.OutputOptions.allCues(),
      consumer,
    )
  }
}
