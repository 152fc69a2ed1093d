package com.obdavex.connections.utils.links

import android.util.Patterns
import com.obdavex.connections.features.community.create_post.linkpreview.LinkPreviewModel
import org.jsoup.Jsoup

object LinkPreviewUtils {

  /**
   * Links found in text, in order. When there is none, onLinkTextRemoved runs.
   */
  fun detectLinkInTextUtil(text: String, onLinkTextRemoved: () -> Unit): List<String> {
    val matcher = Patterns.WEB_URL.matcher(text)
    val links = mutableListOf<String>()
    while (matcher.find()) links += matcher.group()
    if (links.isEmpty()) onLinkTextRemoved()
    return links
  }

  /**
   * Reads the page's Open Graph tags. linkUrl is "EMPTY" for no url or parsing turned off, and
   * "BROKEN" when the page can't be loaded. Blocking; call off the main thread.
   */
  fun parseLinkData(url: String?, isLinkParsingEnabled: Boolean): LinkPreviewModel {
    if (url.isNullOrBlank() || !isLinkParsingEnabled) return LinkPreviewModel(linkUrl = "EMPTY")
    val fullUrl = if (url.startsWith("http://") || url.startsWith("https://")) url else "https://$url"
    return try {
      val document = Jsoup.connect(fullUrl).get()
      fun meta(name: String) = document.select("meta[property=$name]").attr("content").ifBlank { null }
      LinkPreviewModel(
        linkUrl = fullUrl,
        image = meta("og:image"),
        linkTitle = meta("og:title") ?: document.title().ifBlank { null },
        linkText = meta("og:description")
      )
    } catch (e: Exception) {
      LinkPreviewModel(linkUrl = "BROKEN")
    }
  }
}
