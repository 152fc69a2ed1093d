package com.unsplash.pickerandroid.photopicker.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A photo of the picker's image service, as its API returns it.
 */
@Parcelize
data class UnsplashPhoto(
    val id: String?,
    @SerializedName("created_at") val createdAt: String?,
    val width: Int,
    val height: Int,
    val color: String?,
    val likes: Int,
    val description: String?,
    val urls: UnsplashUrls,
    val links: UnsplashLinks,
    val user: UnsplashUser
) : Parcelable
