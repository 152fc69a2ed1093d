package com.obdavex.mva.programs.domain.model

/**
 * Domain model for a Mastery item in the discovery section
 */
data class MasteryDiscoveryItem(
    val id: String,
    val name: String,
    val coverImageUrl: String,
    val averageRating: Double,
    val lessonsCount: Int,
    val enrollmentsCount: Int,
    val authors: List<String>,
    val outcomes: List<String>,
    val language: String,
    val owned: Boolean,
    val perpetual: Boolean,
    val completed: Boolean,
    val enrolledAt: String?,
    val questType: String,
    val releaseId: String?,
    val textlessCoverAssetUrl: String? = null,
    val wordmarkAssetUrl: String? = null
)
