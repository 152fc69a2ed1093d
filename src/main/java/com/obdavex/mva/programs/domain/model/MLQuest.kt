package com.obdavex.mva.programs.domain.model

/**
 * Domain model representing a single Quest
 */
data class MLQuest(
    val id: Int,
    val type: String,
    val name: String,
    val lessons: Int,
    val owned: Boolean,
    val mlModel: String,
    val language: String,
    val completed: Boolean,
    val perpetual: Boolean,
    val enrolledAt: String?,
    val enrollmentsCount: Int,
    val coverAssetUrl: String,
    val wordmarkUrl: String?,
    val headshotUrl: String?,
    val authors: List<String>,
    val authorsBannerUrls: List<String>
)
