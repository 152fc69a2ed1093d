package com.unsplash.pickerandroid.photopicker.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The author of a photo.
 */
@Parcelize
data class UnsplashUser(
    val id: String?,
    val username: String?,
    val name: String?,
    @SerializedName("portfolio_url") val portfolioUrl: String?,
    val bio: String?,
    val location: String?,
    @SerializedName("total_likes") val totalLikes: Int,
    @SerializedName("total_photos") val totalPhotos: Int,
    @SerializedName("total_collections") val totalCollections: Int?,
    @SerializedName("profile_image") val profileImage: UnsplashUrls,
    val links: UnsplashLinks
) : Parcelable
