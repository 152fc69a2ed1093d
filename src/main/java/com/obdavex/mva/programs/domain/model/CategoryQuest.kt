/*
 * Holds one quest listed within a category, with lesson progress and enrollment counts; the
 * discover repository emits these in pages.
 */
package com.obdavex.mva.programs.domain.model

/**
 * Only enrolledAt may be null.
 */
data class CategoryQuest(
    val id: String,
    val pos: Int,
    val lessons: Int,
    val name: String,
    val language: String,
    val owned: Boolean,
    val enrollmentsCount: Int,
    val completedLessons: Int,
    val completed: Boolean,
    val enrolledAt: String?,
    val coverAssetUrl: String,
    val authors: List<String>
)
