/*
 * Immutable quest record with numeric id and rank and author names.
 */
package com.obdavex.mva.pathways.domain.model

data class OnboardingQuest(
    val id: Int,
    val type: String,
    val rank: Int,
    val name: String,
    val language: String,
    val coverUrl: String,
    val authors: List<String>,
)
