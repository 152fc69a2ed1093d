package com.unsplash.pickerandroid.photopicker.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Links of a photo or of a user; html is the page on the image service's site.
 */
@Parcelize
data class UnsplashLinks(
    val self: String?,
    val html: String?,
    val photos: String?,
    val likes: String?,
    val portfolio: String?,
    val download: String?,
    @SerializedName("download_location") val downloadLocation: String?
) : Parcelable
