package com.unsplash.pickerandroid.photopicker.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The sizes in which a photo (or a profile image) can be loaded.
 */
@Parcelize
data class UnsplashUrls(
    val thumb: String?,
    val small: String?,
    val medium: String?,
    val regular: String?,
    val large: String?,
    val full: String?,
    val raw: String?
) : Parcelable
