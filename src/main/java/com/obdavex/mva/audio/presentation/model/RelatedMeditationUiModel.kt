/*
 * Holds the display fields of one related meditation, which, unlike a media item, has no playback
 * URLs.
 */
package com.obdavex.mva.audio.presentation.model

data class RelatedMeditationUiModel(
    val id: Long,
    val globalId: String?,
    val title: String,
    val authorName: String?,
    val coverUrl: String?,
    val durationSeconds: Int,
    val isFavourite: Boolean
)
