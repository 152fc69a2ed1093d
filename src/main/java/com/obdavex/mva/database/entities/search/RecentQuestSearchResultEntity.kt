/*
 * Room entity for one recent search result, keyed by questId. timeStamp is a var, and
 * recent-result queries sort by it.
 */
package com.obdavex.mva.database.entities.search

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "RecentSearchResult")
data class RecentQuestSearchResultEntity(
    @PrimaryKey
    val questId: Long,
    val name: String,
    val comingSoon: Boolean,
    val coverAssetUrl: String,
    val authorName: String,
    var timeStamp: Long,
)
