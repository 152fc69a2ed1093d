package com.obdavex.mva.core.compose

import android.net.Uri

object YoutubePlayerUtils {

  /**
   * The video id of a YouTube link (youtu.be/ID, watch?v=ID, embed/ID, shorts/ID); a value that is
   * not such a link is taken to be the id itself.
   */
  fun getVideoId(videoUrl: String): String {
    val uri = Uri.parse(videoUrl)
    val host = uri.host ?: return videoUrl
    if (host.endsWith("youtu.be")) {
      return uri.lastPathSegment ?: videoUrl
    }
    if (host.contains("youtube")) {
      uri.getQueryParameter("v")?.let { return it }
      val segments = uri.pathSegments
      val index = segments.indexOfFirst { it == "embed" || it == "shorts" || it == "v" }
      if (index >= 0 && index + 1 < segments.size) {
        return segments[index + 1]
      }
    }
    return videoUrl
  }
}
