/*
 * Room row for one program in an author's listing, holding its display, enrollment and progress
 * fields.
 */
package com.obdavex.mva.database.entities.author

import androidx.room.Entity

/**
 * Type is added to the key, so one program id may be stored for each combination of tab, type,
 * author and sort.
 */
@Entity(primaryKeys = ["id", "tab", "type", "authorId","sort"])
data class AuthorProgramEntity(
    val pos: Int,
    val id: String,
    val sort: Sort,
    val name: String,
    val lessons: Int,
    val authorId: String,
    val language: String,
    val questType: String,
    val releaseId: String?,
    val selfPaced: Boolean,
    val backfilled: Boolean,
    val enrolledAt: String?,
    val completedLessons: Int,
    val coverAssetUrl: String,
    val authors: List<String>,
    val enrollmentsCount: Int,
    val owned: Boolean = false,
    val completed: Boolean = false,
    val tab: AuthorContentEntityTab,
    val type: AuthorProgramEntityType
) {
    /**
     * The order the listing was fetched in; part of the key.
     */
    enum class Sort{
        LATEST, TITLE_A_Z, POPULARITY, HIGHEST_RATED
    }
}
