/*
 * Room row for one meditation in an author's listing, with its display fields.
 */
package com.obdavex.mva.database.entities.author

import androidx.room.Entity

/**
 * The same meditation id can repeat, once for each combination of tab, author and sort order.
 */
@Entity(primaryKeys = ["id","tab","authorId", "sort"])
data class AuthorMeditationEntity(
    val id: Long,
    val pos: Int,
    val sort: Sort,
    val title: String,
    val rating: Float?,
    val author: String,
    val authorId: String,
    val isSound: Boolean,
    val typename: String,
    val coverUrl: String?,
    val totalDuration: Double,
    val tab: AuthorContentEntityTab
) {
    enum class Sort{
        LATEST, POPULARITY, TITLE_A_Z, TITLE_Z_A, DURATION_S, DURATION_L
    }
}
