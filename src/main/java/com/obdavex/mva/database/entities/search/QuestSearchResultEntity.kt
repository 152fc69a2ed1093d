/*
 * Room entity for one cached search result, keyed by questId, the key that REPLACE inserts
 * overwrite.
 */
package com.obdavex.mva.database.entities.search

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "SearchResult")
data class QuestSearchResultEntity(
    @PrimaryKey
    val questId: Long,
    val name: String,
    val coverAssetUrl: String,
    val authorName: String,
    val comingSoon: Boolean
)
