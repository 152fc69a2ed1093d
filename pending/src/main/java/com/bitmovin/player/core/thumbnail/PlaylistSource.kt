/*
 * Sealed choice of thumbnail source: a base URI with tiles, or a WebVTT URL.
 */
package com.bitmovin.player.core.thumbnail

internal sealed class PlaylistSource {
    internal data class ImageMediaPlaylist(val baseUri: String, val playlists: List<Tile>) : PlaylistSource()

    internal data class WebVtt(val url: String) : PlaylistSource()
}
