/*
 * Immutable record of a quest the user is enrolled in, pairing lesson progress with details of one
 * page, such as its type, position, duration and cover.
 */
package com.obdavex.mva.programs.domain.model

/**
 * Data class equality compares all fifteen fields.
 */
data class EnrolledQuest(
    val id: Int,
    val index: Int,
    val type: String,
    val name: String,
    val lessons: Int,
    val pageType: String,
    val language: String,
    val pagePosition: Int,
    val isAudio: Boolean,
    val pageDuration: Float,
    val pageCoverUrl: String,
    val wordmarkUrl: String,
    val completedLessons: Int,
    val hasMeditations: Boolean,
    val authors: List<String>
)
