/*
 * Holds one media item for display, nesting background sounds of the same type and deriving a few
 * values from its fields.
 */
package com.obdavex.mva.audio.presentation.model

import com.obdavex.mva.audio.presentation.model.PlayerType

data class MediaUiModel(
    val id: Long,
    val title: String,
    val description: String?,
    val author: AuthorUiModel? = null,
    val coverUrl: String?,
    val mediaUrl: String?,
    val playerType: PlayerType? = null,
    val trailerLoopingMediaUrl: String? = null,
    val backgroundSounds: List<MediaUiModel> = emptyList(),
    val isFavourite: Boolean = false,
    val globalId: String? = null,
    val slug: String? = null,
    val durationSeconds: Int = 0,
    val landscapeMediaUrl: String? = null,
    val portraitMediaUrl: String? = null,
    val deliveryFormat: String? = null,
    val rating: Float? = null,
    val isPreview: Boolean = false
) {
    val authorName: String? get() = author?.name

    /**
     * Prefers the portrait URL and falls back to landscape, so it is null only when both are null.
     */
    val videoUrl: String?
        get() = portraitMediaUrl ?: landscapeMediaUrl

    /**
     * The check ignores case, so "Video" also counts, and a null format gives false.
     */
    fun isVideoMeditation(): Boolean = deliveryFormat?.lowercase() == "video"
}
