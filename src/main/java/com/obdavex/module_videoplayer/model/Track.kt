/*
 * Holds a playable item's metadata with its marker and caption lists, parcelable so it can be
 * passed between Android components.
 */
package com.obdavex.module_videoplayer.model

import android.os.Parcelable
import com.obdavex.module_videoplayer.mvplayer.model.Caption
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the parceling from the primary constructor's properties; markers and
 * captionList have no defaults, so callers must supply them.
 */
@Parcelize
data class Track(
        var title: String? = null,
        var type: String? = null,
        var playlistId: Long = 0,
        var trackId: Long = 0,
        var videoUri: String? = null,
        var duration: String? = null,
        var thumbnailUri: String? = null,
        var embedCode: String? = null,
        var markers: ArrayList<VideoMarker>?,
        var captionList: ArrayList<Caption>?
) : Parcelable {

    // Blank track: empty strings, an empty marker list and no captions
    constructor() : this("", "", 0L, 0L, "", "", "", "", ArrayList<VideoMarker>(), null)
}
