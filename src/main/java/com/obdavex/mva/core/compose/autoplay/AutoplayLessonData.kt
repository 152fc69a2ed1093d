package com.obdavex.mva.core.compose.autoplay

/**
 * Data model for the autoplay lesson.
 */
data class AutoplayLessonData(
    val lessonNumber: Int,
    val lessonTitle: String,
    val lessonDuration: String,
    val lessonCover: String?,
    val backgroundUrl: String?,
    val onPlayNow: () -> Unit,
    val onReplay: () -> Unit,
    val onCancel: () -> Unit
)
