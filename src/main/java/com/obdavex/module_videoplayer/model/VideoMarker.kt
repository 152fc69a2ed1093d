/*
 * Marks a millisecond position in a video with an id, an optional message and a selection flag,
 * parcelable between Android components.
 */
package com.obdavex.module_videoplayer.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VideoMarker(
        var id: String,
        var message: String? = null,
        var posInMilliseconds: Int,
        var isSelected: Boolean
) : Parcelable {

    // Blank marker at position zero, not selected
    constructor() : this("", "", 0, false)
}
