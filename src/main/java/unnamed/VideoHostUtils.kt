/*
 * Holds host sets for three video services and helpers that check and upgrade URL schemes.
 */
package unnamed

import android.net.Uri

object VideoHostUtils {
    val youtubeHosts = setOf(
        "youtube.com",
        "www.youtube.com",
        "m.youtube.com",
        "youtu.be",
    )
    val vimeoHosts = setOf(
        "vimeo.com",
        "www.vimeo.com",
        "player.vimeo.com",
    )
    val loomHosts = setOf(
        "loom.com",
        "www.loom.com",
    )

    fun ensureHttps(url: String): String {
        if (!isAbsoluteUrl(url)) return url
        val uri = Uri.parse(url)
        return if (uri.scheme == "http") {
            uri.buildUpon().scheme("https").build().toString()
        } else {
            url
        }
    }

    /**
     * A scheme-less path like /a gives false.
     */
    fun isAbsoluteUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        return uri.scheme != null && uri.host != null
    }
}
