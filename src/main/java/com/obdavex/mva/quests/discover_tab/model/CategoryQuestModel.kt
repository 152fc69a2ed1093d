/*
 * Holds one quest entry with enrollment and progress fields and derives a card status string from
 * its completion flag and enrollment date.
 */
package com.obdavex.mva.quests.discover_tab.model

data class CategoryQuestModel(
    val id: Int,
    val questId: Int,
    val name: String,
    val coverAssetUrl: String?,
    val author: String?,
    val enrollmentsCount: Int = 0,
    val type: String = "",
    val questType: String = "",
    val isCompleted: Boolean,
    val owned: Boolean,
    val totalDays: Int,
    val totalCompletedDays: Int,
    val categoryId: String,
    val started: Boolean,
    val enrolledAt: String?,
    val language: String?,
    val isComingSoonQuest: Boolean = false
) {
    /** Card Status: enrolled | not_enrolled | completed */
    fun cardStatus(): String = when {
        // Completion is checked first, so a completed quest reports "completed" even when
        // enrolledAt is set.
        isCompleted -> "completed"
        // A null, empty or whitespace-only enrolledAt counts as not enrolled; started and owned
        // play no part in the status.
        !enrolledAt.isNullOrBlank() -> "enrolled"
        else -> "not_enrolled"
    }
}
