/*
 * Builds a Cast `MediaInfo` for one buffered movie item from caller-supplied values. Title and
 * subtitle go into movie-type metadata, and the URL, MIME type, duration and tracks go onto a
 * builder keyed by contentId.
 */
package com.obdavex.mva.controller.casting

import android.net.Uri
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.common.images.WebImage

object CastVideoProvider {

  fun buildMediaInfo(contentId: String, title:String, subTitle:String,
      duration:Int, url:String, mimeType: String, imgUrl:String, tracks: List<MediaTrack>?): MediaInfo {
      
    val movieMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)

    movieMetadata.putString(MediaMetadata.KEY_TITLE, title)
    movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, subTitle)

    // An empty imgUrl attaches no image, so the metadata may carry no artwork.
    if(imgUrl.isNotEmpty()) {
      movieMetadata.addImage(WebImage(Uri.parse(imgUrl)))
    }
    return MediaInfo.Builder(contentId).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setContentUrl(url).setContentType(mimeType).setMetadata(movieMetadata)
            .setStreamDuration(duration.toLong()).setMediaTracks(tracks).build()
  }
}
