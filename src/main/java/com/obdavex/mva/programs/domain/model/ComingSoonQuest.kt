/*
 * Immutable details of a quest that has no enrollment or progress fields.
 */
package com.obdavex.mva.programs.domain.model

data class ComingSoonQuest(
    val id: String,
    val lessons: Int,
    val name: String,
    val description: String,
    val coverAssetUrl: String,
    val authors: List<String>
)
