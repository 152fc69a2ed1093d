/*
 * Room table keeping one stored favourites total for each tab, keyed by tab.
 */
package com.obdavex.mva.database.entities.favourites

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class FavouriteCountEntity(
    @PrimaryKey val tab: FavouriteEntity.Tab,
    val totalCount: Int
)
