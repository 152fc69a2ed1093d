/*
 * Domain form of a completed quest. enrolledAt and owned are private, yet they still take part in
 * equals, hashCode, copy and toString.
 */
package com.obdavex.mva.profile.library.completed.domain.model

data class CompletedQuest(
    val id: Int,
    val pos: Int,
    val name: String,
    val type: String,
    val lessons: Int,
    val language: String,
    private val enrolledAt: String?,
    val coverAssetUrl: String,
    val authors: List<String>,
    val enrollmentsCount: Int,
    private val owned: Boolean
)
